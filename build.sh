#!/bin/sh
set -e
mvn -q dependency:copy-dependencies -DincludeTypes=aar -Dmdep.prependGroupId -DoutputDirectory=target/aar
mkdir -p target/r target/classes
res="-S src/main/res"
pkgs=""
for a in target/aar/*.aar; do
    d=${a%.aar}
    unzip -qo "$a" -d "$d"
    unzip -qo "$d/classes.jar" -d target/classes
    case "$d" in *-28.0.0|*basement*) [ -d "$d/res" ] && res="$res -S $d/res";; esac
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $res \
    -I /usr/share/android-framework-res/framework-res.apk -J target/r -F target/app.apk --extra-packages "${pkgs#:}"
javac -d target/classes $(find target/r -name R.java)
mvn test

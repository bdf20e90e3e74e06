/*
 * Hosts the barcode reader fragment and registers itself as its listener, so a scan arrives
 * through onScanned. There the scanned text either opens as a web address or goes to a search, and
 * the activity then closes. The other listener callbacks only print a log line and change nothing.
 */
package com.fenvatix.whatsupclonemessanger;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseArray;
import android.view.WindowManager;

import com.google.android.gms.vision.barcode.Barcode;
import com.fenvatix.whatsupclonemessanger.barcode.COM_FENVATIX_WHATS_BarcodeReader;
import com.fenvatix.whatsupclonemessanger.camera.COM_FENVATIX_WHATS_CameraSource;

import java.util.List;

public class COM_FENVATIX_WHATS_Scan extends AppCompatActivity implements COM_FENVATIX_WHATS_BarcodeReader.BarcodeReaderListener {
    COM_FENVATIX_WHATS_BarcodeReader reader;
    COM_FENVATIX_WHATS_CameraSource camera;
    Context context;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_fenvatix_whats_activity_scan);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Keeps the screen awake while the camera waits for a code.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        context = getApplicationContext();
        // If the layout holds no fragment with this id, reader stays null, no listener is set and
        // no scan callbacks arrive.
        reader = (COM_FENVATIX_WHATS_BarcodeReader) getSupportFragmentManager().findFragmentById(R.id.barcode_fragment);

        if (reader != null) {
            reader.setListener(this);
        }
    }

    @Override
    public void onScanned(Barcode barcode) {

        camera = reader.getCamera();
        System.out.println("AAA : OnScanned");
        System.out.println("AAA : " + barcode.displayValue);
        String result = barcode.displayValue;
        reader.playBeep();
        // Open links directly; anything else is searched for
        Uri scanned = Uri.parse(result);
        if((result.contains("https://") || result.contains("www")) && isWebLink(scanned)) {

            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(scanned.getScheme() == null ? Uri.parse("https://" + result) : scanned);
            startActivity(i);

        } else {

            Intent i = new Intent(Intent.ACTION_VIEW);
            // The encoded scanned text is appended to the R.string.google prefix.
            i.setData(Uri.parse(getString(R.string.google) + Uri.encode(result)));
            startActivity(i);
        }
        // Closes the activity after starting the viewer, so each launch handles one scan.
        finish();
    }

    /**
     * Treats a missing scheme as a web link, which lets bare "www" text reach the prefixing branch
     * above.
     */
    private static boolean isWebLink(Uri uri) {
        String scheme = uri.getScheme();
        return scheme == null
                || "http".equalsIgnoreCase(scheme)
                || "https".equalsIgnoreCase(scheme);
    }

    /**
     * Multiple-code, error, bitmap and permission callbacks only log.
     */
    @Override
    public void onScannedMultiple(List<Barcode> barcodes) {

        System.out.println("AAA : OnMultipleScanned");

    }

    @Override
    public void onScanError(String errorMessage) {

        System.out.println("AAA : OnScanError");

    }

    @Override
    public void onBitmapScanned(SparseArray<Barcode> sparseArray) {

        System.out.println("AAA : OnBitmapScanned");

    }

    @Override
    public void onCameraPermissionDenied() {

        System.out.println("AAA : OnCamera");

    }

}

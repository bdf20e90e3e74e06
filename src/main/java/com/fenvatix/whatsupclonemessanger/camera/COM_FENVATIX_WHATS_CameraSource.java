/*
 * Wraps the vision camera source so that callers only build it, start it on a surface and stop it,
 * while frames go to the given detector.
 */
package com.fenvatix.whatsupclonemessanger.camera;

import android.content.Context;
import android.view.SurfaceHolder;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;

import java.io.IOException;

/**
 * Previews the camera on a surface and feeds a detector.
 */
public class COM_FENVATIX_WHATS_CameraSource {
    private CameraSource mCameraSource;

    public COM_FENVATIX_WHATS_CameraSource(Context context, Detector<?> detector) {
        // Autofocus is on, which helps the detector read small or close barcodes.
        mCameraSource = new CameraSource.Builder(context, detector).setAutoFocusEnabled(true).build();
    }

    public void start(SurfaceHolder holder) throws IOException {
        // Throws IOException if the camera cannot be opened; the holder's surface must already
        // exist.
        mCameraSource.start(holder);
    }

    public void stop() {
        mCameraSource.stop();
    }
}

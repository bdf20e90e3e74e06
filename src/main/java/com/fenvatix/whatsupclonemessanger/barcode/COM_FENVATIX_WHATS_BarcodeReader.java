/*
 * A fragment that shows a live camera preview, detects barcodes in it, and reports each new one to
 * a listener. When the view is created, the pipeline is wired as surface, then camera, then
 * detector, then a multiprocessor that makes a tracker per barcode, then overlay outline and this
 * fragment. The camera starts and stops with the preview surface's lifetime. Only onScanned and
 * onScanError are ever invoked here.
 */
package com.fenvatix.whatsupclonemessanger.barcode;

import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.fenvatix.whatsupclonemessanger.camera.COM_FENVATIX_WHATS_CameraSource;
import com.fenvatix.whatsupclonemessanger.camera.COM_FENVATIX_WHATS_GraphicOverlay;

import java.io.IOException;
import java.util.List;

/**
 * Previews the camera, outlining and reporting the barcodes it finds.
 */
public class COM_FENVATIX_WHATS_BarcodeReader extends Fragment implements SurfaceHolder.Callback,
        COM_FENVATIX_WHATS_BarcodeGraphicTracker.BarcodeGraphicTrackerListener {
    /**
     * Must be set through setListener before the surface is created or a barcode arrives, since
     * both paths call it directly.
     */
    private BarcodeReaderListener mListener;
    private COM_FENVATIX_WHATS_CameraSource mCameraSource;

    public interface BarcodeReaderListener {
        void onScanned(Barcode barcode);
        void onScannedMultiple(List<Barcode> barcodes);
        void onBitmapScanned(SparseArray<Barcode> sparseArray);
        void onScanError(String errorMessage);
        void onCameraPermissionDenied();
    }

    public void setListener(BarcodeReaderListener listener) {
        mListener = listener;
    }

    /**
     * Null until onCreateView has run.
     */
    public COM_FENVATIX_WHATS_CameraSource getCamera() {
        return mCameraSource;
    }

    public void playBeep() {
        // Plays a 150 ms beep at full volume on the music stream, building a new generator on each
        // call.
        new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME).startTone(ToneGenerator.TONE_PROP_BEEP, 150);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        COM_FENVATIX_WHATS_GraphicOverlay<COM_FENVATIX_WHATS_BarcodeGraphic> overlay = new COM_FENVATIX_WHATS_GraphicOverlay<>(getActivity());
        SurfaceView preview = new SurfaceView(getActivity());
        // The overlay is returned as the root view, so the preview surface fills it and outlines
        // draw on top of it.
        overlay.addView(preview);
        BarcodeDetector detector = new BarcodeDetector.Builder(getActivity()).build();
        // The multiprocessor asks the factory for a separate tracker for each barcode, and each
        // tracker reports back through this fragment.
        detector.setProcessor(new MultiProcessor.Builder<>(new COM_FENVATIX_WHATS_BarcodeTrackerFactory(overlay, this)).build());
        mCameraSource = new COM_FENVATIX_WHATS_CameraSource(getActivity(), detector);
        // Starting the camera is deferred until the callback confirms the surface exists.
        preview.getHolder().addCallback(this);
        return overlay;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // The camera needs a live surface to start, which is why this happens here and not in
            // onCreateView.
            mCameraSource.start(holder);
        } catch (IOException e) {
            // A start failure is passed on as a message rather than thrown.
            mListener.onScanError(e.getMessage());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Releases the camera whenever the preview surface is torn down, for example when the
        // fragment's view goes away.
        mCameraSource.stop();
    }

    @Override
    public void onDetectedQrCode(Barcode barcode) {
        mListener.onScanned(barcode);
    }
}

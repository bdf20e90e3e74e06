package com.fenvatix.whatsupclonemessanger.barcode;

import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;
import com.fenvatix.whatsupclonemessanger.camera.COM_FENVATIX_WHATS_GraphicOverlay;

/**
 * Factory for creating a tracker and associated graphic to be associated with a new barcode.  The
 * multi-processor uses this factory to create barcode trackers as needed -- one for each barcode.
 */
class COM_FENVATIX_WHATS_BarcodeTrackerFactory implements MultiProcessor.Factory<Barcode> {
    private COM_FENVATIX_WHATS_GraphicOverlay<COM_FENVATIX_WHATS_BarcodeGraphic> mGraphicOverlay;
    private COM_FENVATIX_WHATS_BarcodeGraphicTracker.BarcodeGraphicTrackerListener listener;

    /**
     * The overlay and listener given here are shared by every tracker this factory creates.
     */
    COM_FENVATIX_WHATS_BarcodeTrackerFactory(COM_FENVATIX_WHATS_GraphicOverlay<COM_FENVATIX_WHATS_BarcodeGraphic> barcodeGraphicOverlay,
                                                      COM_FENVATIX_WHATS_BarcodeGraphicTracker.BarcodeGraphicTrackerListener listener) {
        mGraphicOverlay = barcodeGraphicOverlay;
        this.listener = listener;
    }

    /**
     * The multi-processor calls this once for each newly detected barcode.
     */
    @Override
    public Tracker<Barcode> create(Barcode barcode) {
        // Each barcode gets its own graphic, so trackers never draw through the same graphic.
        COM_FENVATIX_WHATS_BarcodeGraphic graphic = new COM_FENVATIX_WHATS_BarcodeGraphic(mGraphicOverlay);
        return new COM_FENVATIX_WHATS_BarcodeGraphicTracker(mGraphicOverlay, graphic, listener);
    }
}

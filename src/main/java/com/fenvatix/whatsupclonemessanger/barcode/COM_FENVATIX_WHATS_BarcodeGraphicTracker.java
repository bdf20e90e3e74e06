/*
 * Handles one tracked barcode from the vision pipeline: when the item is first seen, it places its
 * graphic on the barcode's bounds, adds that graphic to the overlay, and then reports the barcode
 * to its listener. The overlay and the listener are supplied by whoever creates the tracker.
 */
package com.fenvatix.whatsupclonemessanger.barcode;

import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;
import com.fenvatix.whatsupclonemessanger.camera.COM_FENVATIX_WHATS_GraphicOverlay;

/**
 * Outlines and reports each new barcode.
 */
class COM_FENVATIX_WHATS_BarcodeGraphicTracker extends Tracker<Barcode> {
    private COM_FENVATIX_WHATS_GraphicOverlay<COM_FENVATIX_WHATS_BarcodeGraphic> mOverlay;
    private COM_FENVATIX_WHATS_BarcodeGraphic mGraphic;
    private BarcodeGraphicTrackerListener mListener;

    /**
     * Receives each barcode once, when tracking of it begins, not on every later frame.
     */
    interface BarcodeGraphicTrackerListener {
        void onDetectedQrCode(Barcode barcode);
    }

    COM_FENVATIX_WHATS_BarcodeGraphicTracker(COM_FENVATIX_WHATS_GraphicOverlay<COM_FENVATIX_WHATS_BarcodeGraphic> overlay,
            COM_FENVATIX_WHATS_BarcodeGraphic graphic, BarcodeGraphicTrackerListener listener) {
        mOverlay = overlay;
        mGraphic = graphic;
        mListener = listener;
    }

    @Override
    public void onNewItem(int id, Barcode item) {
        // Bounds are set before the graphic is added, so it is drawn at this barcode's position.
        mGraphic.setBounds(item.getBoundingBox());
        mOverlay.add(mGraphic);
        // The listener is called last, after the outline has been queued, and with the same
        // barcode object the detector produced.
        mListener.onDetectedQrCode(item);
    }
}

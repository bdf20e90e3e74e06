/*
 * A stroked shape drawable that a tracker moves onto a detected barcode's bounding box and adds to
 * the camera overlay.
 */
package com.fenvatix.whatsupclonemessanger.barcode;

import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;

import com.fenvatix.whatsupclonemessanger.camera.COM_FENVATIX_WHATS_GraphicOverlay;

/**
 * Outlines one barcode's bounds.
 */
class COM_FENVATIX_WHATS_BarcodeGraphic extends ShapeDrawable {
    COM_FENVATIX_WHATS_BarcodeGraphic(COM_FENVATIX_WHATS_GraphicOverlay<COM_FENVATIX_WHATS_BarcodeGraphic> overlay) {
        // Stroke rather than fill, so the preview stays visible inside the outline.
        getPaint().setStyle(Paint.Style.STROKE);
    }
}

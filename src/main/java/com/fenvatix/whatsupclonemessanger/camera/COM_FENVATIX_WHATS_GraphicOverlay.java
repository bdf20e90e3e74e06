/*
 * A frame layout that draws graphics on its view overlay, above the child views such as a camera
 * preview.
 */
package com.fenvatix.whatsupclonemessanger.camera;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

/**
 * Draws graphics over the camera preview; add them from any thread.
 */
public class COM_FENVATIX_WHATS_GraphicOverlay<T extends Drawable> extends FrameLayout {
    public COM_FENVATIX_WHATS_GraphicOverlay(Context context) {
        super(context);
    }

    public void add(T graphic) {
        // Posting runs the add on the UI thread, so tracker callbacks may call this from the
        // detector's thread.
        post(() -> getOverlay().add(graphic));
    }
}

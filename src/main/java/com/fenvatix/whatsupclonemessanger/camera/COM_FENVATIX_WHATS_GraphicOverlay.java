package com.fenvatix.whatsupclonemessanger.camera;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

/**
 * Holds the camera preview and draws graphics over it; trackers add them from the detector's thread.
 */
public class COM_FENVATIX_WHATS_GraphicOverlay<T extends Drawable> extends FrameLayout {
    public COM_FENVATIX_WHATS_GraphicOverlay(Context context) {
        super(context);
    }

    public void add(T graphic) {
        post(() -> getOverlay().add(graphic));
    }
}

/*
 * A plain SurfaceView subclass with the three usual constructors. It adds no behaviour, so it can
 * be declared in layouts for the players to draw on.
 */
package com.dradabex.allapp.ui.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * The surface the iVMS live and playback players draw on.
 */
public class CustomSurfaceView extends SurfaceView {

    public CustomSurfaceView(Context context) {
        super(context);
    }

    public CustomSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

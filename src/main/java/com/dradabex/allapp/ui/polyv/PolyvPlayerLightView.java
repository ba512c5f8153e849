package com.dradabex.allapp.ui.polyv;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Shows the brightness while the left side of the player is swiped.
 */
public class PolyvPlayerLightView extends PolyvIndicatorView {

    public PolyvPlayerLightView(Context context) {
        this(context, null);
    }

    public PolyvPlayerLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewLightValue(int brightness, boolean end) {
        showText("亮度 " + brightness + "%", end);
    }
}

package com.dradabex.allapp.ui.polyv;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Shows the volume while the right side of the player is swiped.
 */
public class PolyvPlayerVolumeView extends PolyvIndicatorView {

    public PolyvPlayerVolumeView(Context context) {
        this(context, null);
    }

    public PolyvPlayerVolumeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewVolumeValue(int volume, boolean end) {
        showText("音量 " + volume + "%", end);
    }
}

package com.dradabex.allapp.ui.polyv;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Shows where a horizontal swipe will seek to, against the video's length.
 */
public class PolyvPlayerProgressView extends PolyvIndicatorView {
    private int mMaxValue;

    public PolyvPlayerProgressView(Context context) {
        this(context, null);
    }

    public PolyvPlayerProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewMaxValue(int maxValue) {
        mMaxValue = maxValue;
    }

    public void resetMaxValue() {
        mMaxValue = 0;
    }

    /**
     * position and duration in milliseconds; forward tells a forward swipe from a backward one.
     */
    public void setViewProgressValue(int position, int duration, boolean end, boolean forward) {
        if (duration > 0) {
            mMaxValue = duration;
        }
        showText((forward ? "快进 " : "快退 ") + formatTime(position) + " / " + formatTime(mMaxValue), end);
    }
}

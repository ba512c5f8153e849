/*
 * Base overlay for gesture feedback on the player; it inflates one text view and starts hidden.
 * showText sets the text and shows it, and when the gesture is marked finished a delayed runnable
 * hides it 300 ms later. formatTime is a shared helper that the media controller also uses.
 */
package com.dradabex.allapp.ui.polyv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dradabex.allapp.R;

/**
 * A short text over the player while a gesture changes something (brightness, volume, position);
 * it goes away shortly after the gesture ends.
 */
class PolyvIndicatorView extends FrameLayout {
    private static final int HIDE_DELAY = 300;

    private final TextView mTextView;
    private final Runnable mHide = new Runnable() {
        @Override
        public void run() {
            setVisibility(GONE);
        }
    };

    PolyvIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.polyv_player_indicator, this);
        mTextView = findViewById(R.id.tv_indicator);
        setVisibility(GONE);
    }

    void showText(CharSequence text, boolean end) {
        // Cancelling first keeps a hide scheduled by an earlier finished gesture from hiding text
        // shown after it.
        removeCallbacks(mHide);
        mTextView.setText(text);
        setVisibility(VISIBLE);
        if (end) {
            // Only the final update of a gesture schedules the hide; updates during the gesture
            // keep the text up.
            postDelayed(mHide, HIDE_DELAY);
        }
    }

    /**
     * Milliseconds as mm:ss.
     */
    static String formatTime(int millis) {
        // Negative values count as zero. For example, 125000 ms is 125 s and shows as 02:05.
        // Minutes are not capped, so 3600000 ms gives 60:00.
        int seconds = Math.max(0, millis) / 1000;
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }
}

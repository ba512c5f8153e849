package com.dradabex.allapp.ui.polyv;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The cover shown over the player before a video is loaded.
 */
public class PolyvPlayerPreviewView extends PolyvIndicatorView {
    public PolyvPlayerPreviewView(Context context) {
        this(context, null);
    }

    public PolyvPlayerPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show(String vid) {
        showText("视频 " + vid, false);
    }

    public void hide() {
        setVisibility(GONE);
    }
}

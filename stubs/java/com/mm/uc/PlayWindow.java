// Stand-in for the Dahua play SDK's PlayWindow (com.mm.uc), the video window view: a plain view (no
// video is drawn) that PlayManager lays out and whose taps select its window.
package com.mm.uc;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PlayWindow extends FrameLayout {
    private int mForcedWidth;
    private int mForcedHeight;

    public PlayWindow(Context context) {
        super(context);
    }

    public PlayWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Lays the windows out for the given size. */
    public void forceLayout(int width, int height) {
        mForcedWidth = width;
        mForcedHeight = height;
        requestLayout();
    }
}

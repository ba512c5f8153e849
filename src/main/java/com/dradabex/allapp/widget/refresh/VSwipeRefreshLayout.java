/*
 * Decides per gesture whether a drag is horizontal. Once it is, the layout stops intercepting for
 * the rest of that gesture so the child keeps the touch. Every other move goes to
 * SwipeRefreshLayout's own pull handling. The start point and a flag hold this state, and the flag
 * is reset on each down, up and cancel.
 */
package com.dradabex.allapp.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dradabex.allapp.R;

/**
 * SwipeRefreshLayout that leaves mostly horizontal drags to its children (a horizontal list or
 * pager inside a page), and refreshes only on vertical pulls.
 */
public class VSwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * Device-scaled distance a finger must move before a drag can count as horizontal.
     */
    private final int mTouchSlop;
    private float mStartX;
    private float mStartY;
    private boolean mDraggingHorizontally;

    public VSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public VSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setColorSchemeResources(R.color.app_primary);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = ev.getX();
                mStartY = ev.getY();
                // Each gesture starts undecided.
                mDraggingHorizontally = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDraggingHorizontally) {
                    // Returns without calling super, so the refresh pull does not see the rest of
                    // this gesture.
                    return false;
                }
                float dx = Math.abs(ev.getX() - mStartX);
                float dy = Math.abs(ev.getY() - mStartY);
                // With a slop of 8, dx 20 and dy 5 mark the drag horizontal, while dx 20 and dy 30
                // stay vertical and go to super.
                if (dx > mTouchSlop && dx > dy) {
                    mDraggingHorizontally = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDraggingHorizontally = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}

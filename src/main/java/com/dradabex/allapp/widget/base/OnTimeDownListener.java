package com.dradabex.allapp.widget.base;

import android.view.View;

/**
 * Count-down view events: the view was tapped, and the count reached zero.
 */
public interface OnTimeDownListener {
    void click(View view);

    void timeOver(View view);
}

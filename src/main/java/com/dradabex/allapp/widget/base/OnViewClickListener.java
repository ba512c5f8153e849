package com.dradabex.allapp.widget.base;

import android.view.View;

/**
 * A widget hands the tapped view to its owner.
 */
public interface OnViewClickListener {
    void click(View view);
}

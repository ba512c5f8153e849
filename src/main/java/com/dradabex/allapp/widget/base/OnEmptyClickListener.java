package com.dradabex.allapp.widget.base;

/**
 * Told when the empty view of a list is tapped (usually to load again).
 */
public interface OnEmptyClickListener {
    void onEmptyClicked();
}

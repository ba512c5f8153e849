package com.dradabex.allapp.widget.base;

/**
 * Told the start of the day (milliseconds) that was tapped in a calendar.
 */
public interface OnDateClickedListener {
    void dateClicked(long dayStartTime);
}

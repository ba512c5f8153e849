package com.dradabex.allapp.widget.base;

/**
 * Told when a calendar moves to another day or month (times in milliseconds).
 */
public interface OnDateChangeListener {
    void dateChange(long time);

    void monthChange(long startTime, long endTime);
}

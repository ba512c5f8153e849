package com.dradabex.allapp.widget.base;

/**
 * Told which part of an attendance/on-site report was tapped (T: the kind of data, V: the view
 * that shows it).
 */
public interface OnAtdSiteClickListener<T, V> {
    void atdSiteClicked(T type, V view);
}

package com.dradabex.allapp.ui.video.event;

/**
 * A full-screen video widget's back button was pressed.
 */
public interface OnBackPassedListener {
    void backPassed();
}

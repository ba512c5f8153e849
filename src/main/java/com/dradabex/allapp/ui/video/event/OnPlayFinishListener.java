package com.dradabex.allapp.ui.video.event;

/**
 * A playback reached the end of its recordings.
 */
public interface OnPlayFinishListener {
    void playFinish();
}

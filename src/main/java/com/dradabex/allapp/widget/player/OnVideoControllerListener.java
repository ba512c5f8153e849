package com.dradabex.allapp.widget.player;

/**
 * Clicks of VideoControllerWidget: play/pause with the current playing state, and full screen
 * with the new full-screen state.
 */
public interface OnVideoControllerListener {
    void playClicked(boolean isPlaying);

    void fullScreenClicked(boolean isFullScreen);
}

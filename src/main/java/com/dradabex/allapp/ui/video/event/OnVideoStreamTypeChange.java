package com.dradabex.allapp.ui.video.event;

/**
 * The stream type picked for a live view (1 高清, 3 标清, 2 流畅) and its label.
 */
public interface OnVideoStreamTypeChange {
    void streamTypeChange(int streamType, String typeName);
}

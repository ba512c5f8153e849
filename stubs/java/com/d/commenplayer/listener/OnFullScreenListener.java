// Stand-in for CommenPlayer's OnFullScreenListener (com.d.commenplayer.listener).
package com.d.commenplayer.listener;

public interface OnFullScreenListener {
    void fullScreen(boolean isFullScreen);
}

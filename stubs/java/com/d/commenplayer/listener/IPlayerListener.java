// Stand-in for CommenPlayer's IPlayerListener (com.d.commenplayer.listener): playback events.
package com.d.commenplayer.listener;

import org.videolan.libvlc.MediaPlayer;

public interface IPlayerListener {
    void onLoading();

    void onPrepared(MediaPlayer mp);

    void onVideoSizeChanged(MediaPlayer mp, int width, int height, int sarNum, int sarDen);

    boolean onError(MediaPlayer mp, int what, int extra);

    void onCompletion(MediaPlayer mp);

    boolean onInfo(MediaPlayer mp, int what, int extra);
}

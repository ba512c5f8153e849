// Stand-in for the Dahua play SDK's IMediaPlayListener (com.android.dahua.playmanager): the play
// position of a window, in seconds since the epoch.
package com.android.dahua.playmanager;

public interface IMediaPlayListener {
    void onPlayTime(int windowIndex, long time);
}

// Stand-in for the Polyv SDK's IPolyvOnVideoSRTPreparedListener
// (com.easefun.polyvsdk.video.listener): subtitles are ready.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnVideoSRTPreparedListener {
    void onVideoSRTPrepared();
}

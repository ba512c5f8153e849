// Stand-in for the Polyv SDK's IPolyvOnPreparedListener2 (com.easefun.polyvsdk.video.listener):
// the video is ready.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnPreparedListener2 {
    void onPrepared();
}

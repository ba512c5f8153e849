// Stand-in for the Polyv SDK's IPolyvOnGestureClickListener (com.easefun.polyvsdk.video.listener):
// a tap on the video.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureClickListener {
    void callback(boolean isFullScreen, boolean isEnd);
}

// Stand-in for the Polyv SDK's IPolyvOnGestureLeftUpListener
// (com.easefun.polyvsdk.video.listener): an upward swipe on the left half.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureLeftUpListener {
    void callback(boolean isFullScreen, boolean isEnd);
}

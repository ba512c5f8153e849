// Stand-in for the Polyv SDK's IPolyvOnGestureSwipeLeftListener
// (com.easefun.polyvsdk.video.listener): a swipe to the left (xDistance in steps).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureSwipeLeftListener {
    void callback(boolean isFullScreen, int xDistance, boolean isEnd);
}

// Stand-in for the Polyv SDK's IPolyvOnGestureSwipeRightListener
// (com.easefun.polyvsdk.video.listener): a swipe to the right (xDistance in steps).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureSwipeRightListener {
    void callback(boolean isFullScreen, int xDistance, boolean isEnd);
}

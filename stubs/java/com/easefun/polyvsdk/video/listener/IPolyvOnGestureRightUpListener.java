// Stand-in for the Polyv SDK's IPolyvOnGestureRightUpListener
// (com.easefun.polyvsdk.video.listener): an upward swipe on the right half.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureRightUpListener {
    void callback(boolean isFullScreen, boolean isEnd);
}

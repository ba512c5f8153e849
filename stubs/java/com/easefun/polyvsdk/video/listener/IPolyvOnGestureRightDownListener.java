// Stand-in for the Polyv SDK's IPolyvOnGestureRightDownListener
// (com.easefun.polyvsdk.video.listener): a downward swipe on the right half.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureRightDownListener {
    void callback(boolean isFullScreen, boolean isEnd);
}

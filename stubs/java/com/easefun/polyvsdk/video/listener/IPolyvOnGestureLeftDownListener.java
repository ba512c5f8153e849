// Stand-in for the Polyv SDK's IPolyvOnGestureLeftDownListener
// (com.easefun.polyvsdk.video.listener): a downward swipe on the left half.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureLeftDownListener {
    void callback(boolean isFullScreen, boolean isEnd);
}

// Stand-in for the Polyv SDK's IPolyvOnVideoTimeoutListener (com.easefun.polyvsdk.video.listener):
// buffering took too long.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnVideoTimeoutListener {
    void onBufferTimeout(int times, int progress);
}

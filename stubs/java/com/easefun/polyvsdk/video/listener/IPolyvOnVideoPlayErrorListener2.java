// Stand-in for the Polyv SDK's IPolyvOnVideoPlayErrorListener2
// (com.easefun.polyvsdk.video.listener): the video cannot be played (PolyvPlayErrorReason).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnVideoPlayErrorListener2 {
    boolean onVideoPlayError(int playErrorReason);
}

// Stand-in for the Polyv SDK's PolyvPlayErrorReason (com.easefun.polyvsdk.video): why a video
// could not be played.
package com.easefun.polyvsdk.video;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PolyvPlayErrorReason {
    /** The video id is empty. */
    public static final int VID_ERROR = 1;
    /** The video service has no such video. */
    public static final int LOADING_VIDEO_ERROR = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayErrorReason {
    }
}

package com.dradabex.allapp.ui.polyv;

import com.easefun.polyvsdk.video.PolyvPlayErrorReason;

/**
 * What to tell the user when a lesson video cannot be played.
 */
public class PolyvErrorMessageUtils {

    public static String getPlayErrorMessage(@PolyvPlayErrorReason.PlayErrorReason int playErrorCode) {
        switch (playErrorCode) {
            case PolyvPlayErrorReason.VID_ERROR:
                return "视频编号为空，无法播放";
            case PolyvPlayErrorReason.LOADING_VIDEO_ERROR:
                return "视频加载失败，请稍后重试";
            default:
                return "视频播放失败";
        }
    }
}

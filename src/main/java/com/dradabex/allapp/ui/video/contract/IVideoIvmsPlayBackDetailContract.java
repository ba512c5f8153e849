package com.dradabex.allapp.ui.video.contract;

import com.dradabex.allapp.base.BasePresenter;
import com.dradabex.allapp.base.BaseView;
import com.hikvision.sdk.net.bean.CameraInfo;
import com.hikvision.sdk.net.bean.RecordInfo;

import java.util.Map;

/**
 * Playback of an iVMS camera: platform login, then the camera's playback info (cameraId,
 * sysCode), then its recording segments (cameraInfo, startTime, endTime, storageType, guid).
 */
public interface IVideoIvmsPlayBackDetailContract {
    interface View extends BaseView {
        void ivmsLoginSuccess();

        void ivmsLoginFailure(String msg);

        void showCameraInfo(CameraInfo cameraInfo);

        void getCameraInfoFailure(String msg);

        void showRecordSeqment(RecordInfo recordInfo);

        void getRecordSeqmentFailure(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void loginIVMS(Map<String, String> params);

        void getPlayBackCameraInfo(Map<String, String> params);

        void getRecordSeqment(Map<String, Object> params);
    }
}

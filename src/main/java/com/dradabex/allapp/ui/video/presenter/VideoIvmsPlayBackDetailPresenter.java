/*
 * Drives the IVMS playback screen. Its login path works like the live presenter's and shares the
 * same TempDatas session. getPlayBackCameraInfo checks two ids, asks VMSNetSDK for a camera's
 * playback info and passes the resulting CameraInfo to the view. getRecordSeqment takes a
 * CameraInfo of that kind, together with a time range, and queries its record segments. Each SDK
 * reply arrives asynchronously and is type-checked before it reaches the view, with anything else
 * reported as a failure message.
 */
package com.dradabex.allapp.ui.video.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.hikvision.sdk.VMSNetSDK;
import com.hikvision.sdk.net.bean.CameraInfo;
import com.hikvision.sdk.net.bean.LoginData;
import com.hikvision.sdk.net.bean.RecordInfo;
import com.hikvision.sdk.net.business.OnVMSNetSDKBusiness;
import com.hikvision.sdk.utils.SDKUtil;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.ui.video.Constants;
import com.dradabex.allapp.ui.video.TempDatas;
import com.dradabex.allapp.ui.video.contract.IVideoIvmsPlayBackDetailContract;
import com.dradabex.allapp.ui.video.utils.VideoUtils;
import com.dradabex.ymlibrary.utils.common.SpUtils;

import java.util.Calendar;
import java.util.Map;

import javax.inject.Inject;

public class VideoIvmsPlayBackDetailPresenter extends RxPresenter<IVideoIvmsPlayBackDetailContract.View> implements IVideoIvmsPlayBackDetailContract.Presenter {
    private static final String TAG = VideoIvmsPlayBackDetailPresenter.class.getSimpleName();

    @Inject
    public VideoIvmsPlayBackDetailPresenter() {
    }

    @Override
    public void loginIVMS(Map<String, String> params) {
        // Unlike the live presenter, the login continues even without a view; instead, each view
        // call is guarded on its own.
        if (mView != null) {
            mView.showLoadingDialog();
        }
        String address = params.get("ivmsAddress");
        String userName = params.get("username");
        String password = params.get("password");
        String httpsPort = params.get("ivmsPort");
        if (TextUtils.isEmpty(address)) {
            address = "192.168.2.51";
        }

        if (TextUtils.isEmpty(userName)) {
            userName = "admin";
        }

        if (TextUtils.isEmpty(password)) {
            password = "PASSWORD_PLACEHOLDER";
        }

        if (TextUtils.isEmpty(httpsPort)) {
            httpsPort = "446";
        }

        // The URL has the same form as in the live presenter, so the same address and port reuse
        // one TempDatas session across both screens.
        String loginAddr = "https://" + address + ":" + httpsPort;
        Log.i(TAG, "loginIVMS: 登录ivms地址：" + loginAddr);
        if (!(isSameLogin(loginAddr) && isLogined())) {
            login(loginAddr, userName, password, VideoUtils.getMac(App.getInstance()));
        } else {
            if (mView != null) {
                mView.dismissLoadingDialog();
                mView.ivmsLoginSuccess();
            }
        }
    }

    /**
     * A null stored address makes equalsIgnoreCase return false, so there is no match before the
     * first successful login.
     */
    private boolean isSameLogin(String address) {
        if (TextUtils.isEmpty(address)) {
            return false;
        }
        return address.equalsIgnoreCase(TempDatas.getIns().getLoginAddr());
    }

    private boolean isLogined() {
        LoginData data = TempDatas.getIns().getLoginData();
        return data != null;
    }

    /**
     * Stale state is cleared before the request, so isLogined stays false until onSuccess runs.
     */
    private void login(String address, String userName, String password, String mac) {
        TempDatas.getIns().setLoginData(null);
        TempDatas.getIns().setLoginAddr(null);
        VMSNetSDK.getInstance().Login(address, userName, password, mac, new OnVMSNetSDKBusiness() {
            @Override
            public void onFailure() {
                if (mView != null) {
                    mView.dismissLoadingDialog();
                    mView.ivmsLoginFailure("登录IVMS服务器失败");
                }
            }

            @Override
            public void onStatusCallback(int i) {
                Log.e(TAG, "onStatusCallback: " + i);
            }

            @Override
            public void onSuccess(Object o) {
                // The stored address is the full https URL that isSameLogin compares against on
                // the next call.
                TempDatas.getIns().setLoginData((LoginData) o);
                TempDatas.getIns().setLoginAddr(address);
                SpUtils.saveStr(App.getInstance(), Constants.USER_NAME, userName);
                SpUtils.saveStr(App.getInstance(), Constants.PASSWORD, password);
                SpUtils.saveStr(App.getInstance(), Constants.ADDRESS_NET, address);
                SDKUtil.analystVersionInfo(((LoginData) o).getVersion());
                if (mView != null) {
                    mView.dismissLoadingDialog();
                    mView.ivmsLoginSuccess();
                }

            }
        });
    }

    @Override
    public void getPlayBackCameraInfo(Map<String, String> params) {
        // Both ids are required, and cameraId is checked first. Each missing id reports its own
        // message and returns before any SDK call.
        String cameraId = params.get("cameraId");
        String sysCode = params.get("sysCode");
        if (TextUtils.isEmpty(cameraId)) {
            if (mView != null) {
                mView.getCameraInfoFailure("设备ID不存在");
            }
            return;
        }

        if (TextUtils.isEmpty(sysCode)) {
            if (mView != null) {
                mView.getCameraInfoFailure("设备UUID不存在");
            }
            return;
        }

        VMSNetSDK.getInstance().getPlayBackCameraInfo(cameraId, sysCode, new OnVMSNetSDKBusiness() {
            @Override
            public void onFailure() {
                if (mView != null) {
                    mView.getCameraInfoFailure("获取设备回放信息失败");
                }
            }

            @Override
            public void onSuccess(Object o) {
                if (mView != null) {
                    // The payload is checked with instanceof, so an unexpected type is reported
                    // through getCameraInfoFailure instead of causing a cast error.
                    if (o instanceof CameraInfo) {
                        mView.showCameraInfo((CameraInfo) o);
                    } else {
                        mView.getCameraInfoFailure("获取设备回放信息有误");
                    }
                }
            }
        });
    }

    @Override
    public void getRecordSeqment(Map<String, Object> params) {
        // Each entry is cast directly, so a value of the wrong type throws ClassCastException
        // here, before the query is sent.
        CameraInfo mWaitToPlayCameraInfo = (CameraInfo) params.get("cameraInfo");
        Calendar mCalStart = (Calendar) params.get("startTime");
        Calendar mCalEnd = (Calendar) params.get("endTime");
        Integer storageType = (Integer) params.get("storageType");
        String eventGuid = (String) params.get("guid");

        // storageType and eventGuid are passed unchanged, together with the camera and the start
        // and end calendars.
        VMSNetSDK.getInstance().queryRecordSegment(mWaitToPlayCameraInfo, mCalStart, mCalEnd, storageType, eventGuid, new OnVMSNetSDKBusiness() {
            @Override
            public void onFailure() {
                if (mView != null) {
                    mView.getRecordSeqmentFailure("获取监控点信息失败");
                }
            }

            @Override
            public void onSuccess(Object o) {
                if (mView != null) {
                    // Only a RecordInfo payload is shown; any other result goes to
                    // getRecordSeqmentFailure.
                    if (o instanceof RecordInfo) {
                        mView.showRecordSeqment((RecordInfo) o);
                    } else {
                        mView.getRecordSeqmentFailure("监控点信息有误");
                    }
                }
            }
        });

    }
}

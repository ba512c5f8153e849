// Stand-in for the Hikvision iVMS SDK's VMSNetSDK (com.hikvision.sdk): the SDK's entry point. Login
// posts the account to the VMS platform at the given address (its /msp/mobile/login, as the other
// /msp/mobile requests) and keeps the answer in TempData; the rest hands on to the app's own
// PlayBackBusiness and LiveBusiness, which make the platform requests and drive the player.
package com.hikvision.sdk;

import android.app.Application;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.hikvision.sdk.consts.SDKConstant;
import com.hikvision.sdk.data.TempData;
import com.hikvision.sdk.net.asynchttp.AsyncHttpExecute;
import com.hikvision.sdk.net.asynchttp.NetCallBack;
import com.hikvision.sdk.net.bean.CameraInfo;
import com.hikvision.sdk.net.bean.LoginData;
import com.hikvision.sdk.net.business.LiveBusiness;
import com.hikvision.sdk.net.business.OnVMSNetSDKBusiness;
import com.hikvision.sdk.net.business.PlayBackBusiness;
import com.hikvision.sdk.utils.CNetSDKLog;
import com.hikvision.sdk.utils.SDKUtil;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;

import java.util.Calendar;

public class VMSNetSDK {
    private static final VMSNetSDK INSTANCE = new VMSNetSDK();
    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }

    public static Application getApplication() {
        return sApplication;
    }

    public static VMSNetSDK getInstance() {
        return INSTANCE;
    }

    public void Login(final String address, String userName, String password, String mac,
                      final OnVMSNetSDKBusiness callback) {
        RequestParams params = new RequestParams();
        params.put("loginName", userName);
        params.put("password", password);
        params.put("macAddress", mac);
        try {
            AsyncHttpExecute.getIns().execute(address + "/msp/mobile/login", params, new NetCallBack() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, String body) {
                    LoginBody login = SDKUtil.parseXML(body, LoginBody.class);
                    if (login == null || login.status != 200 || login.params == null) {
                        CNetSDKLog.error("Login-->http返回为空或状态码非200");
                        callback.onFailure();
                        return;
                    }
                    TempData.getIns().setLoginData(login.params);
                    TempData.getIns().setLoginAddr(address);
                    callback.onSuccess(login.params);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String body, Throwable error) {
                    CNetSDKLog.error("Login-->网络连接失败:[status:" + statusCode + " msg:" + error + "]");
                    callback.onFailure();
                }
            });
        } catch (RuntimeException e) {
            CNetSDKLog.error("Login-->http请求异常:[" + e.getMessage() + "]");
            callback.onFailure();
        }
    }

    public void getPlayBackCameraInfo(String cameraId, String sysCode, OnVMSNetSDKBusiness callback) {
        PlayBackBusiness.getInstance().getCameraInfo(cameraId, sysCode, callback);
    }

    public void queryRecordSegment(CameraInfo cameraInfo, Calendar start, Calendar end, int storageType, String guid,
                                   OnVMSNetSDKBusiness callback) {
        PlayBackBusiness.getInstance().queryRecordInfo(Double.parseDouble(SDKConstant.VERSION), cameraInfo, start, end,
                storageType, guid, callback);
    }

    public void startPlayBackOpt(SurfaceView surfaceView, String playUrl, Calendar start, Calendar end,
                                 OnVMSNetSDKBusiness callback) {
        PlayBackBusiness.getInstance().startPlayBack(surfaceView, playUrl, start, end, callback);
    }

    public boolean pausePlayBackOpt() {
        return PlayBackBusiness.getInstance().pausePlayBack();
    }

    public boolean resumePlayBackOpt() {
        return PlayBackBusiness.getInstance().resumePlayBack();
    }

    public boolean stopPlayBackOpt() {
        return PlayBackBusiness.getInstance().stopPlayBack();
    }

    public boolean setVideoWindowOpt(SurfaceHolder holder) {
        return PlayBackBusiness.getInstance().setVideoWindow(holder);
    }

    public int capturePlaybackOpt(String path, String fileName) {
        return PlayBackBusiness.getInstance().capture(path, fileName);
    }

    public long getOSDTimeOpt() {
        return PlayBackBusiness.getInstance().getOSDTime();
    }

    public boolean stopLiveOpt() {
        return LiveBusiness.getInstance().stopLive();
    }

    /** The platform's answer to a login. */
    private static class LoginBody {
        int status;
        LoginData params;
    }
}

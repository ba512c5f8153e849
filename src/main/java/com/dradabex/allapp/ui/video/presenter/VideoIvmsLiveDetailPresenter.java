/*
 * Logs the app into an IVMS server for the live-view screen, reusing a session that is already
 * open when it can. loginIVMS fills each empty parameter with a fixed default and builds an https
 * URL from address and port. It compares that URL with the address and LoginData kept in the
 * shared TempDatas singleton. Only when the URL differs or no LoginData exists does login clear
 * that state and call VMSNetSDK.Login. The success callback stores the new session and the
 * credentials before telling the view. A loading dialog is shown first, and each completion path
 * that reaches the view dismisses it.
 */
package com.dradabex.allapp.ui.video.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.hikvision.sdk.VMSNetSDK;
import com.hikvision.sdk.net.bean.LoginData;
import com.hikvision.sdk.net.business.OnVMSNetSDKBusiness;
import com.hikvision.sdk.utils.SDKUtil;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.ui.video.Constants;
import com.dradabex.allapp.ui.video.TempDatas;
import com.dradabex.allapp.ui.video.contract.IVideoIvmsLiveDetailContract;
import com.dradabex.allapp.ui.video.utils.VideoUtils;
import com.dradabex.ymlibrary.utils.common.SpUtils;

import java.util.Map;

import javax.inject.Inject;

public class VideoIvmsLiveDetailPresenter extends RxPresenter<IVideoIvmsLiveDetailContract.View> implements IVideoIvmsLiveDetailContract.Presenter {
    private final String TAG = VideoIvmsLiveDetailPresenter.class.getSimpleName();

    @Inject
    public VideoIvmsLiveDetailPresenter() {
    }

    @Override
    public void loginIVMS(Map<String, String> params) {
        // With no view to report to, no dialog is shown and no login is attempted.
        if (mView == null) {
            return;
        }
        mView.showLoadingDialog();
        String address = params.get("ivmsAddress");
        String userName = params.get("username");
        String password = params.get("password");
        String httpsPort = params.get("ivmsPort");
        // TextUtils.isEmpty treats null as empty, so a missing key and an empty value both fall
        // back to the default, and the URL is always complete.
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

        String loginAddr = "https://" + address + ":" + httpsPort;
        Log.i(TAG, "loginIVMS: 登录ivms地址：" + loginAddr);
        // The session is reused only when the URL matches the stored one and LoginData is present;
        // otherwise a fresh login is made.
        if (!(isSameLogin(loginAddr) && isLogined())) {
            login(loginAddr, userName, password, VideoUtils.getMac(App.getInstance()));
        } else {
            if (mView == null) {
                return;
            }
            mView.dismissLoadingDialog();
            mView.ivmsLoginSuccess();
        }
    }

    /**
     * Compares case-insensitively with the URL of the last successful login. An empty address, or
     * no stored address, counts as different.
     */
    private boolean isSameLogin(String address) {
        if (TextUtils.isEmpty(address)) {
            return false;
        }
        return address.equalsIgnoreCase(TempDatas.getIns().getLoginAddr());
    }

    /**
     * LoginData is set only in onSuccess and cleared at the start of login, so a non-null value
     * means the last login finished successfully.
     */
    private boolean isLogined() {
        LoginData data = TempDatas.getIns().getLoginData();
        return data != null;
    }


    private void login(String address, String userName, String password, String mac) {
        // Clearing both values first means a failed or pending login is never reused by a later
        // loginIVMS call.
        TempDatas.getIns().setLoginData(null);
        TempDatas.getIns().setLoginAddr(null);
        // The result arrives asynchronously, so each callback checks mView again because the view
        // may have detached in the meantime.
        VMSNetSDK.getInstance().Login(address, userName, password, mac, new OnVMSNetSDKBusiness() {
            @Override
            public void onFailure() {
                if (mView == null) {
                    return;
                }
                mView.dismissLoadingDialog();
                mView.ivmsLoginFailure("登录IVMS服务器失败");
            }

            @Override
            public void onStatusCallback(int i) {
                // Status codes are only logged and do not touch the dialog.
                Log.e(TAG, "onStatusCallback: " + i);
            }

            @Override
            public void onSuccess(Object o) {
                // Shared state and the saved credentials are updated even if the view is gone, so
                // the next loginIVMS call can reuse this session.
                TempDatas.getIns().setLoginData((LoginData) o);
                TempDatas.getIns().setLoginAddr(address);
                SpUtils.saveStr(App.getInstance(), Constants.USER_NAME, userName);
                SpUtils.saveStr(App.getInstance(), Constants.PASSWORD, password);
                SpUtils.saveStr(App.getInstance(), Constants.ADDRESS_NET, address);
                SDKUtil.analystVersionInfo(((LoginData) o).getVersion());
                if (mView == null) {
                    return;
                }
                mView.dismissLoadingDialog();
                mView.ivmsLoginSuccess();
            }
        });
    }
}

// Stand-in for the Hikvision iVMS SDK's TempData (com.hikvision.sdk.data): the login of the VMS
// platform that VMSNetSDK.Login made, read by the live and playback business classes.
package com.hikvision.sdk.data;

import com.hikvision.sdk.net.bean.LoginData;

public class TempData {
    private static final TempData INS = new TempData();

    private volatile LoginData mLoginData;
    private volatile String mLoginAddr;

    public static TempData getIns() {
        return INS;
    }

    public LoginData getLoginData() {
        return mLoginData;
    }

    public void setLoginData(LoginData loginData) {
        mLoginData = loginData;
    }

    public String getLoginAddr() {
        return mLoginAddr;
    }

    public void setLoginAddr(String loginAddr) {
        mLoginAddr = loginAddr;
    }
}

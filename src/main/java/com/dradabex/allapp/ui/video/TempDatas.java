package com.dradabex.allapp.ui.video;

import com.hikvision.sdk.net.bean.LoginData;

/**
 * The app's record of the iVMS platform it is logged in to: the address and the login's answer.
 * A live or playback screen logs in again only when its device names another address.
 */
public class TempDatas {

    private static final TempDatas INS = new TempDatas();

    private volatile LoginData mLoginData;
    private volatile String mLoginAddr;

    public static TempDatas getIns() {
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

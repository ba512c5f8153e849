// Stand-in for the Hikvision iVMS SDK's BaseBusiness (com.hikvision.sdk.net.business), base of the
// app's LiveBusiness and PlayBackBusiness: the platform address and session of the current login,
// taken from TempData at each check.
package com.hikvision.sdk.net.business;

import com.hikvision.sdk.data.TempData;
import com.hikvision.sdk.net.bean.LoginData;
import com.hikvision.sdk.utils.SDKUtil;

public class BaseBusiness {
    protected String mLoginAddress;
    protected String mSessionId;

    /** True when there is no login: no platform address or no session id. */
    protected boolean invalidSessionID() {
        LoginData loginData = TempData.getIns().getLoginData();
        mLoginAddress = TempData.getIns().getLoginAddr();
        mSessionId = loginData == null ? null : loginData.getSessionID();
        return SDKUtil.isEmptyString(mLoginAddress) || SDKUtil.isEmptyString(mSessionId);
    }
}

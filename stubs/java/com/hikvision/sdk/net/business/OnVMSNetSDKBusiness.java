// Stand-in for the Hikvision iVMS SDK's OnVMSNetSDKBusiness (com.hikvision.sdk.net.business): the
// callback of every SDK request; callers override the methods they need.
package com.hikvision.sdk.net.business;

public class OnVMSNetSDKBusiness {

    public void onFailure() {
    }

    public void onSuccess(Object obj) {
    }

    public void onStatusCallback(int status) {
    }
}

// Stand-in for the Hikvision iVMS SDK's DeviceInfoBody (com.hikvision.sdk.net.bean): the
// platform's answer to getDeviceInfo.
package com.hikvision.sdk.net.bean;

public class DeviceInfoBody {
    private int status;
    private DeviceInfo params;

    public int getStatus() {
        return status;
    }

    public DeviceInfo getParams() {
        return params;
    }
}

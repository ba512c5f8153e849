// Stand-in for the Hikvision iVMS SDK's CameraInfoBody (com.hikvision.sdk.net.bean): the
// platform's answer to getCameraInfo.
package com.hikvision.sdk.net.bean;

public class CameraInfoBody {
    private int status;
    private CameraInfo params;

    public int getStatus() {
        return status;
    }

    public CameraInfo getParams() {
        return params;
    }
}

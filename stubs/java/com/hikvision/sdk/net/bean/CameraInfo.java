// Stand-in for the Hikvision iVMS SDK's CameraInfo (com.hikvision.sdk.net.bean): a camera
// (monitoring point) of the platform. recordPos and guid list the camera's recording locations and
// their ids, comma-separated.
package com.hikvision.sdk.net.bean;

public class CameraInfo {
    private String sysCode;
    private String gbSysCode;
    private String deviceID;
    private int deviceNetID;
    private int cascadeFlag;
    private String recordPos;
    private String guid;

    public String getSysCode() {
        return sysCode;
    }

    public String getGbSysCode() {
        return gbSysCode;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public int getDeviceNetID() {
        return deviceNetID;
    }

    public int getCascadeFlag() {
        return cascadeFlag;
    }

    public String getRecordPos() {
        return recordPos;
    }

    public String getGuid() {
        return guid;
    }
}

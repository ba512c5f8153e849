// Stand-in for the Dahua play SDK's DPSRTCameraParam (com.mm.Api): a live camera on the DSS platform.
package com.mm.Api;

public class DPSRTCameraParam {
    String cameraID;
    String dpHandle;
    int streamType;
    int mediaType;
    boolean checkPermission;
    int startChannleIndex;
    int separateNum;
    String trackID;

    public void setCameraID(String cameraID) {
        this.cameraID = cameraID;
    }

    public void setDpHandle(String dpHandle) {
        this.dpHandle = dpHandle;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setCheckPermission(boolean checkPermission) {
        this.checkPermission = checkPermission;
    }

    public void setStartChannleIndex(int startChannleIndex) {
        this.startChannleIndex = startChannleIndex;
    }

    public void setSeparateNum(int separateNum) {
        this.separateNum = separateNum;
    }

    public void setTrackID(String trackID) {
        this.trackID = trackID;
    }
}

// Stand-in for the Dahua play SDK's DPSPBCameraParam (com.mm.Api): playback of a DSS camera's
// recordings.
package com.mm.Api;

import java.util.ArrayList;
import java.util.List;

public class DPSPBCameraParam {
    String dpHandle;
    List<DPSRecordFile> recordFiles = new ArrayList<>();
    boolean playBackByTime;
    String cameraID;
    boolean backMode;
    boolean checkPermission;
    int streamType;
    int needBeginTime;

    public void setDpHandle(String dpHandle) {
        this.dpHandle = dpHandle;
    }

    public void setDPSRecordFiles(List<DPSRecordFile> recordFiles) {
        this.recordFiles = new ArrayList<>(recordFiles);
    }

    public void setPlayBackByTime(boolean playBackByTime) {
        this.playBackByTime = playBackByTime;
    }

    public void setCameraID(String cameraID) {
        this.cameraID = cameraID;
    }

    public void setBackMode(boolean backMode) {
        this.backMode = backMode;
    }

    public void setCheckPermission(boolean checkPermission) {
        this.checkPermission = checkPermission;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public void setNeedBeginTime(int needBeginTime) {
        this.needBeginTime = needBeginTime;
    }
}

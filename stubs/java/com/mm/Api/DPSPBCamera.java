// Stand-in for the Dahua play SDK's DPSPBCamera (com.mm.Api): playback of a DSS camera.
package com.mm.Api;

import java.util.List;

public class DPSPBCamera extends Camera {
    private final DPSPBCameraParam mParam;

    public DPSPBCamera(DPSPBCameraParam param) {
        mParam = param;
    }

    public List<DPSRecordFile> getRecordFiles() {
        return mParam.recordFiles;
    }
}

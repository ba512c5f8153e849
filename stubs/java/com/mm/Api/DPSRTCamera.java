// Stand-in for the Dahua play SDK's DPSRTCamera (com.mm.Api): live video of a DSS camera.
package com.mm.Api;

public class DPSRTCamera extends Camera {
    private final DPSRTCameraParam mParam;

    public DPSRTCamera(DPSRTCameraParam param) {
        mParam = param;
    }

    public String getCameraID() {
        return mParam.cameraID;
    }
}

// Stand-in for the ArcFace demo's CameraListener (com.arcsoft.arcfacedemo.util.camera).
package com.arcsoft.arcfacedemo.util.camera;

import android.hardware.Camera;

public interface CameraListener {
    void onCameraOpened(Camera camera, int cameraId, int displayOrientation, boolean isMirror);

    void onPreview(byte[] nv21, Camera camera);

    void onCameraClosed();

    void onCameraError(Exception e);

    void onCameraConfigurationChanged(int cameraID, int displayOrientation);
}

// Stand-in for CameraKit's CameraListener (com.wonderkiln.camerakit).
package com.wonderkiln.camerakit;

public abstract class CameraListener {

    public void onPictureTaken(byte[] jpeg) {
    }
}

package com.dradabex.allapp.ui.face;

import com.arcsoft.face.FaceInfo;

/**
 * A face found in a video frame: the NV21 frame, its size and the face's position.
 */
public class FaceInfoData {
    public int width;
    public int height;
    private byte[] nv21;
    private FaceInfo faceInfo;

    public FaceInfoData(byte[] nv21, int width, int height, FaceInfo faceInfo) {
        this.nv21 = nv21;
        this.width = width;
        this.height = height;
        this.faceInfo = faceInfo;
    }

    public byte[] getNV21() {
        return nv21;
    }

    public FaceInfo getFaceInfo() {
        return faceInfo;
    }
}

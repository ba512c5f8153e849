// Stand-in for the ArcFace demo's FacePreviewInfo (com.arcsoft.arcfacedemo.model): a face found in
// a preview frame and its tracking id.
package com.arcsoft.arcfacedemo.model;

import com.arcsoft.face.FaceInfo;

public class FacePreviewInfo {
    private final FaceInfo faceInfo;
    private final int trackId;

    public FacePreviewInfo(FaceInfo faceInfo, int trackId) {
        this.faceInfo = faceInfo;
        this.trackId = trackId;
    }

    public FaceInfo getFaceInfo() {
        return faceInfo;
    }

    public int getTrackId() {
        return trackId;
    }
}

// Stand-in for the ArcFace demo's FaceListener (com.arcsoft.arcfacedemo.util.face).
package com.arcsoft.arcfacedemo.util.face;

import com.arcsoft.face.FaceFeature;
import com.arcsoft.face.LivenessInfo;

public interface FaceListener {
    void onFail(Exception e);

    void onFaceFeatureInfoGet(FaceFeature faceFeature, Integer requestId, Integer errorCode);

    void onFaceLivenessInfoGet(LivenessInfo livenessInfo, Integer requestId, Integer errorCode);
}

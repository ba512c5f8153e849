/*
 * Face callback that ignores feature and liveness results and only logs the message of any failure
 * passed to onFail; DefaultCameraListener gives one to each FaceHelper it builds.
 */
package com.dradabex.allapp.ui.user.listenercall;

import android.util.Log;

import androidx.annotation.Nullable;

import com.arcsoft.arcfacedemo.util.face.FaceListener;
import com.arcsoft.face.FaceFeature;
import com.arcsoft.face.LivenessInfo;

public class DefaultFaceListener implements FaceListener {
    private static final String TAG = "DefaultFaceListener";

    @Override
    public void onFaceFeatureInfoGet(@Nullable FaceFeature faceFeature, Integer requestId,Integer errorCode) {
    }

    @Override
    public void onFaceLivenessInfoGet(@Nullable LivenessInfo livenessInfo, Integer requestId, Integer errorCode) {
    }

    @Override
    public void onFail(Exception e) {
        Log.d(TAG, "onFail: "+e.getMessage());
    }
}

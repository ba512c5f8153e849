// Stand-in for the ArcFace SDK's FaceEngine (com.arcsoft.face, a native face engine behind an
// online licence). The licence stays in force: activeOnline always refuses (there is no key to
// give), so init answers MERR_ASF_NOT_ACTIVATED and every detection, extraction, liveness and
// comparison call answers MERR_ASF_ENGINE_NOT_INIT without touching its outputs.
package com.arcsoft.face;

import android.content.Context;

import com.arcsoft.face.enums.DetectFaceOrientPriority;
import com.arcsoft.face.enums.DetectMode;

import java.util.List;

public class FaceEngine {
    public static final int ASF_FACE_DETECT = 0x1;
    public static final int ASF_FACE_RECOGNITION = 0x4;
    public static final int ASF_LIVENESS = 0x80;
    public static final int CP_PAF_NV21 = 0x802;
    public static final int CP_PAF_BGR24 = 0x201;

    private static final String VERSION = "stand-in (no engine)";

    public static int activeOnline(Context context, String appId, String sdkKey) {
        return ErrorInfo.MERR_ASF_ACTIVATION_FAIL;
    }

    public static int getVersion(VersionInfo versionInfo) {
        versionInfo.version = VERSION;
        return ErrorInfo.MOK;
    }

    public int init(Context context, DetectMode detectMode, DetectFaceOrientPriority orientPriority, int scale,
                    int maxFaceNum, int combinedMask) {
        return ErrorInfo.MERR_ASF_NOT_ACTIVATED;
    }

    public int unInit() {
        return ErrorInfo.MERR_ASF_ENGINE_NOT_INIT;
    }

    public int detectFaces(byte[] data, int width, int height, int format, List<FaceInfo> faceInfoList) {
        return ErrorInfo.MERR_ASF_ENGINE_NOT_INIT;
    }

    public int extractFaceFeature(byte[] data, int width, int height, int format, FaceInfo faceInfo,
                                  FaceFeature feature) {
        return ErrorInfo.MERR_ASF_ENGINE_NOT_INIT;
    }

    public int process(byte[] data, int width, int height, int format, List<FaceInfo> faceInfoList, int combinedMask) {
        return ErrorInfo.MERR_ASF_ENGINE_NOT_INIT;
    }

    public int getLiveness(List<LivenessInfo> livenessInfoList) {
        return ErrorInfo.MERR_ASF_ENGINE_NOT_INIT;
    }

    public int compareFaceFeature(FaceFeature feature1, FaceFeature feature2, FaceSimilar faceSimilar) {
        return ErrorInfo.MERR_ASF_ENGINE_NOT_INIT;
    }
}

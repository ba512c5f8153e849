// Stand-in for the ArcFace demo's TrackUtil (com.arcsoft.arcfacedemo.util).
package com.arcsoft.arcfacedemo.util;

import com.arcsoft.face.FaceInfo;

import java.util.List;

public class TrackUtil {

    /** Leaves only the widest face in the list. */
    public static void keepMaxFace(List<FaceInfo> faceInfos) {
        if (faceInfos == null || faceInfos.size() <= 1) {
            return;
        }
        FaceInfo max = faceInfos.get(0);
        for (FaceInfo f : faceInfos) {
            if (f.getRect().width() > max.getRect().width()) {
                max = f;
            }
        }
        faceInfos.clear();
        faceInfos.add(max);
    }
}

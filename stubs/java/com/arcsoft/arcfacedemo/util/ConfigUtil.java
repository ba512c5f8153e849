// Stand-in for the ArcFace demo's ConfigUtil (com.arcsoft.arcfacedemo.util): the count of faces
// tracked so far, kept in SharedPreferences so track ids go on rising across screens.
package com.arcsoft.arcfacedemo.util;

import android.content.Context;

public class ConfigUtil {
    private static final String PREFS = "arcface_config";
    private static final String TRACKED_FACE_COUNT = "trackedFaceCount";

    public static int getTrackedFaceCount(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(TRACKED_FACE_COUNT, 0);
    }

    public static void setTrackedFaceCount(Context context, int count) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(TRACKED_FACE_COUNT, count).apply();
    }
}

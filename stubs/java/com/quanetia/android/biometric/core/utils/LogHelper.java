// Stand-in for the Quanetia biometric SDK's LogHelper (com.quanetia.android.biometric.core.utils):
// its log, to android.util.Log at or above the set level.
package com.quanetia.android.biometric.core.utils;

import android.util.Log;

public class LogHelper {
    private static final String TAG = "Quanetia";
    private static int sLevel = Log.INFO;

    public static void setLevel(int level) {
        sLevel = level;
    }

    public static void e(String msg) {
        if (sLevel <= Log.ERROR) {
            Log.e(TAG, msg);
        }
    }
}

// Stand-in for the Hikvision iVMS SDK's CNetSDKLog (com.hikvision.sdk.utils): the SDK's log, to
// android.util.Log.
package com.hikvision.sdk.utils;

import android.util.Log;

public class CNetSDKLog {
    private static final String TAG = "VMSNetSDK";

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}

// Stand-in for XRefreshView's LogUtils (com.andview.refreshview.utils), which no registry serves:
// switches the refresh view's log on or off.
package com.andview.refreshview.utils;

import android.util.Log;

public class LogUtils {

    private static boolean sEnabled = true;

    public static void enableLog(boolean enable) {
        sEnabled = enable;
    }

    public static void d(String message) {
        if (sEnabled) Log.d("XRefreshView", message);
    }
}

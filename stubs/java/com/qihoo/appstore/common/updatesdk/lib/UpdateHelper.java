// Stand-in for the 360 app store update SDK's UpdateHelper: a plain stand-in. The store's update
// service is not reachable here, so a check finds no newer version: it logs that it ran, and a
// manual check tells the user the installed version is the newest.
package com.qihoo.appstore.common.updatesdk.lib;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class UpdateHelper {
    private static final String TAG = "UpdateHelper";
    private static final UpdateHelper INSTANCE = new UpdateHelper();

    private Context mContext;
    private int mThemeColor;
    private boolean mDebugMode;

    public static UpdateHelper getInstance() {
        return INSTANCE;
    }

    public void init(Context context, int themeColor) {
        mContext = context.getApplicationContext();
        mThemeColor = themeColor;
    }

    public void setDebugMode(boolean debugMode) {
        mDebugMode = debugMode;
    }

    public void autoUpdate(String packageName, boolean onlyWifi, long interval) {
        check(packageName);
    }

    public void manualUpdate(String packageName) {
        check(packageName);
        Toast.makeText(mContext, "当前已是最新版本", Toast.LENGTH_SHORT).show();
    }

    private void check(String packageName) {
        if (mContext == null) {
            throw new IllegalStateException("UpdateHelper.init was not called");
        }
        Log.i(TAG, "no update service: " + packageName + " stays at its installed version");
    }
}

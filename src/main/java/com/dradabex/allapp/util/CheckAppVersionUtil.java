/*
 * Runs the app's update check through one of two paths: XUpdate, which queries
 * "/apiV2/androidRepository/check", shows a progress dialog while checking and parses the reply
 * with CustomUpdateParser, or the 360 UpdateHelper SDK, which is initialised on each call before
 * its auto or manual update. autoCheck and manualCheck pick the path the same way and differ only
 * in the manual flag and in which UpdateHelper method they call.
 */
package com.dradabex.allapp.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.qihoo.appstore.common.updatesdk.lib.UpdateHelper;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;
import com.dradabex.allapp.R;
import com.dradabex.allapp.util.updateLib.CustomUpdateParser;

public class CheckAppVersionUtil {
    private static final String TAG = CheckAppVersionUtil.class.getSimpleName();

    public static void autoCheck(Context context, Activity activity) {
        Log.d(TAG, "自动检查更新");
        // The switch key is the literal "gover", which matches no case label, so the default 360
        // branch runs.
        switch ("gover") {
            case "sxGover": {//绍兴版本
                Log.d(TAG, "绍兴版本");
                checkShaoXingVersion(activity, false);
            }
            break;
            default: {
                autoCheck360Version(context);
            }
            break;
        }


    }

    public static void manualCheck(Context context, Activity activity) {
        Log.d(TAG, "手动检查更新");
        // Same selection as autoCheck; the literal key again leads to the default branch.
        switch ("gover") {
            case "sxGover": {//绍兴版本
                Log.d(TAG, "绍兴版本");
                checkShaoXingVersion(activity, true);
            }
            break;
            default: {
                manualCheck360Version(context);
            }
            break;
        }

    }

    private static void checkShaoXingVersion(Activity activity, Boolean manual) {
        XUpdate.newBuild(activity)
                .updateUrl("/apiV2/androidRepository/check")
                .supportBackgroundUpdate(true)
                .updateChecker(new DefaultUpdateChecker() {
                    @Override
                    public void onBeforeCheck() {
                        super.onBeforeCheck();
                        CProgressDialogUtils.showProgressDialog(activity, "查询中...");
                    }

                    @Override
                    public void onAfterCheck() {
                        super.onAfterCheck();
                        CProgressDialogUtils.cancelProgressDialog(activity);
                    }
                })
                .updateParser(new CustomUpdateParser())
                .update();
    }

    private static void autoCheck360Version(Context context) {
        // The SDK is initialised with the primary colour and debug mode off before every check.
        UpdateHelper.getInstance().init(context, context.getResources().getColor(R.color.colorPrimary));
        UpdateHelper.getInstance().setDebugMode(false);
        //自动检测版本更新
        UpdateHelper.getInstance().autoUpdate(context.getPackageName(), false, 10 * 1000);
    }

    private static void manualCheck360Version(Context context) {
        // Same initialisation as the automatic path, followed by a user-triggered update check.
        UpdateHelper.getInstance().init(context, context.getResources().getColor(R.color.colorPrimary));
        UpdateHelper.getInstance().setDebugMode(false);
        //手动更新
        UpdateHelper.getInstance().manualUpdate(context.getPackageName());
    }


}

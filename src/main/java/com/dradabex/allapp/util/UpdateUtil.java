/*
 * Decides whether the installed version name is older than the version in a VersionBean by
 * comparing dot-separated integer parts from the left. It answers false for a null bean, for a
 * bean with neither repository set, and for any part that fails to parse as an integer.
 */
package com.dradabex.allapp.util;

import android.content.Context;
import android.text.TextUtils;

import com.dradabex.allapp.app.App;
import com.dradabex.ymlibrary.data.model.version.VersionBean;

public class UpdateUtil {

    private Context mContext;


    private boolean isChecked;

    /**
     * 比较当前版本与目标版本，判断是否需要更新
     *
     * @param versionBean
     * @return
     */
    public static boolean isNeedUpdate(VersionBean versionBean) {
        String currVersion = "";
        String targetVersion = "";
        if (versionBean != null) {
            // With neither repository set there is nowhere to fetch an update from, so no
            // comparison is made.
            if (TextUtils.isEmpty(versionBean.getRepository()) && TextUtils.isEmpty(versionBean.getLocalRepository())) {
                return false;
            }
            currVersion = APPUtil.getVersionName(App.getInstance());
            targetVersion = versionBean.getVersion();
            String[] current = currVersion.split("\\.");
            String[] target = targetVersion.split("\\.");
            // The loop ends at the last target part, and missing current parts count as 0. For
            // current "1.2" against target "1.2.1", the third part gives 0 < 1, so the result is
            // true. For "1.2.1" against "1.2", the two equal parts end the loop, so the result is
            // false.
            for (int i = 0; i < Math.max(current.length, target.length); i++) {
                if (i >= target.length) {
                    break;
                }
                int c = 0;
                int t = 0;
                try {
                    c = i < current.length ? Integer.parseInt(current[i]) : 0;
                    t = Integer.parseInt(target[i]);
                } catch (Exception e) {
                    // A part such as "2-beta" makes the whole check answer false, even if an
                    // earlier part already differed.
                    return false;
                }
                if (c < t) {
                    return true;
                }
                if (c > t) {
                    return false;
                }
            }
        }
        return false;
    }
}

/*
 * Saves and reads string values in the app's default shared preferences, under keys the caller
 * chooses.
 */
package cn.com.ralvivan.helper;

import android.app.Activity;
import android.preference.PreferenceManager;

public class ShareReferenceSaver {

    public static void saveData(Activity activity, String key, String value) {
        // commit() writes to storage before this method returns.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString(key, value).commit();
    }

    public static String getData(Activity activity, String key) {
        // A missing key yields "" rather than null.
        return PreferenceManager.getDefaultSharedPreferences(activity).getString(key, "");
    }
}

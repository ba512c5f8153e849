/*
 * Reads and writes string, int and boolean values in one private SharedPreferences file, named by
 * BaseConfig.SPFILENAME. Every method opens the file through sp(context), so all of them share one
 * store.
 */
package com.dradabex.ymlibrary.utils.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.dradabex.ymlibrary.constant.BaseConfig;

/**
 * Values the app keeps between runs, in the preferences file BaseConfig.SPFILENAME.
 */
public class SpUtils {

    /**
     * Android keeps one SharedPreferences instance per file name in a process, so calling this on
     * each access does not reopen the file.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(BaseConfig.SPFILENAME, Context.MODE_PRIVATE);
    }

    public static void saveStr(Context context, String key, String value) {
        // apply() updates memory at once and writes to disk in the background. A read right after
        // the save already sees the value, but a crash before the write finishes can lose it.
        sp(context).edit().putString(key, value).apply();
    }

    public static String readStr(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void saveInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static int readInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }
}

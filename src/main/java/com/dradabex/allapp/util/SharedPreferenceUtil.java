package com.dradabex.allapp.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dradabex.allapp.app.App;

/**
 * The login state and session token kept in the app's preferences, for requests that don't go
 * through the Retrofit session interceptor (the training server's OkGo calls).
 */
public class SharedPreferenceUtil {
    private static final String FILE_NAME = "account";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_LOGINED = "logined";

    private static SharedPreferences sp() {
        return App.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setToken(String token) {
        sp().edit().putString(KEY_TOKEN, token).apply();
    }

    public static String getToken() {
        return sp().getString(KEY_TOKEN, "");
    }

    public static void setLogined(boolean logined) {
        sp().edit().putBoolean(KEY_LOGINED, logined).apply();
    }
}

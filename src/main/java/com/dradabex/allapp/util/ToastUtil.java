/*
 * Shows Android toasts from literal text or a string resource, with a short, long or caller-chosen
 * duration. The overload that takes a Context shows the toast directly and, if that throws, posts
 * the same toast to the main looper. Every other overload goes through showMsg, which uses the App
 * instance as context and places the toast at the bottom centre with zero offsets.
 */
package com.dradabex.allapp.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.dradabex.allapp.app.App;

public class ToastUtil {

    /**
     * Offsets passed to setGravity; both are zero, so the toast sits exactly at the bottom centre.
     */
    private static final int XOFFSET = 0;
    private static final int YOFFSET = 0;

    /**
     * 短时间显示Toast
     *
     * @param text
     */
    public static void showShort(Context ct, String text) {
        try {
            Toast.makeText(ct, text, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // A thread without a Looper can't show a toast: it is shown from the main thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(ct, text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }


    /**
     * Unlike the Context overload, this has no main-thread fallback; a null text shows nothing
     * because showMsg skips it.
     */
    public static void showShort(String text) {
        showMsg(false, text, 0, Toast.LENGTH_SHORT);
    }

    /**
     * 短时间显示Toast
     *
     * @param text
     */
    public static void showShort(@StringRes int text) {
        showMsg(true, null, text, Toast.LENGTH_SHORT);
    }

    /**
     * 长时间显示Toast
     *
     * @param text
     */
    public static void showLong(String text) {
        showMsg(false, text, 0, Toast.LENGTH_LONG);

    }

    /**
     * 长时间显示Toast
     *
     * @param text
     */
    public static void showLong(@StringRes int text) {
        showMsg(true, null, text, Toast.LENGTH_LONG);
    }

    /**
     * 显示Toast
     *
     * @param text
     * @param duration
     */
    public static void showDuration(String text, int duration) {
        showMsg(false, text, 0, duration);
    }

    /**
     * 显示Toast
     *
     * @param text
     * @param duration
     */
    public static void showDuration(@StringRes int text, int duration) {
        showMsg(true, null, text, duration);
    }

    /**
     * isRes picks which source is read: iRes when true, string when false. The string overloads
     * pass 0 for iRes, which is never read on that path. When isRes is false and string is null,
     * nothing is shown.
     */
    private static void showMsg(boolean isRes, String string, @StringRes int iRes, int during) {
        if (isRes || string != null) {
            Toast toast;
            if (isRes) {
                toast = Toast.makeText(App.getInstance(), iRes, during);
            } else {
                toast = Toast.makeText(App.getInstance(), string, during);
            }
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, XOFFSET, YOFFSET);
            toast.show();
        }
    }
}

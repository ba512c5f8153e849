/*
 * Holds the one dialog in the static sDialog. Showing a new dialog first dismisses and drops the
 * old one, and cancelling dismisses the dialog and clears the field.
 */
package com.dradabex.allapp.util;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * One waiting dialog at a time, shown over an activity while a request runs.
 */
public class CProgressDialogUtils {

    private static ProgressDialog sDialog;

    public static void showProgressDialog(Activity activity, String msg) {
        // For a null or finishing activity nothing is shown, and an earlier dialog stays up.
        if (activity == null || activity.isFinishing()) return;
        cancelProgressDialog(null);
        sDialog = new ProgressDialog(activity);
        sDialog.setMessage(msg);
        // Back and outside taps can't close it, so cancelProgressDialog must be called.
        sDialog.setCancelable(false);
        sDialog.show();
    }

    public static void cancelProgressDialog(Activity activity) {
        if (sDialog != null) {
            if (sDialog.isShowing()) sDialog.dismiss();
            sDialog = null;
        }
    }
}

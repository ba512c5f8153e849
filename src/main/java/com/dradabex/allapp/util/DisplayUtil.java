package com.dradabex.allapp.util;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import com.dradabex.allapp.app.App;

public class DisplayUtil {
    /**
     * 获取屏幕宽度
     *
     * @return 屏幕宽度
     */
    public static int getDisplayWidth() {
        // This goes through the App instance, so it needs no Activity and always reads the default
        // display.
        WindowManager windowManager = (WindowManager) App.getInstance().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        return display.getWidth();
    }

    /**
     * 获取屏幕高度
     * @return 屏幕高度
     */
    public static int getDisplayHeight() {
        WindowManager windowManager = (WindowManager) App.getInstance().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        return display.getHeight();
    }

    /**
     * Convert pixels to Device independent Pixels (dp)
     *
     * @param dipValue transfer value
     * @return result int value
     */
    public static int px2dip(float dipValue) {
        final float scale = App.getInstance().getResources().getDisplayMetrics().density;
        // The input is treated as pixels and divided by density. Adding 0.5 before the int cast
        // rounds to the nearest value for non-negative input. For example, 75 px at density 2.0
        // gives 37.5 + 0.5, which truncates to 38.
        return (int) (dipValue / scale + 0.5f);
    }

    /**
     * Convert Device independent Pixels (dp) to pixels
     *
     * @param pxValue transfer value
     * @return result int value
     */
    public static int dip2px(float pxValue) {
        final float scale = App.getInstance().getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel for non-negative input. For example, 10 dp at density 2.75
        // gives 27.5 + 0.5, which truncates to 28.
        return (int) (pxValue * scale + 0.5f);
    }

    /**
     * Convert px to scaleDpi
     *
     * @param pxValue px value
     */
    public static int px2sp(float pxValue) {
        // scaledDensity includes the user's font-size setting, so the same px value can give
        // different sp results on the same device.
        final float scaleDpi = App.getInstance().getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / scaleDpi + 0.5F);
    }

    /**
     * Convert scaleDpi to px
     *
     * @param spValue scaleDpi value
     */
    public static int sp2px(float spValue) {
        // The result follows the user's font-size setting, unlike dip2px. For example, 14 sp at
        // scaledDensity 3.0 gives 42 px.
        final float scaleDpi = App.getInstance().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scaleDpi + 0.5F);
    }

    public static int getStatusBarHeight(Context context){
        int statusBarHeight = 0;
        // getIdentifier returns 0 when the platform has no such dimen, and the height then stays
        // 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0){
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    public static void toggleSoftInput(Context context){
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // This flips the current state: it shows the keyboard if hidden and hides it if shown. So
        // the result depends on what is on screen at the time of the call.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Show softInput
     * @param context context for InputMethodManager
     * @param view normally as focus view
     */
    public static void showSoftInput(Context context, @NonNull final View view){
        // This does nothing when the view is not yet attached to a window (null token).
        if (view.getWindowToken() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Hide softInput
     * @param context context for InputMethodManager
     * @param view normally as focus view
     */
    public static void hideSoftInput(Context context, @NonNull final View view){
        // Hiding needs the window token, so a detached view is ignored rather than passed on.
        if (isSoftInput(context) && view.getWindowToken() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void hideSoftInput(Context context, IBinder windowToken){
        if (isSoftInput(context)&&windowToken!=null) {
            InputMethodManager imm = (InputMethodManager)
                    context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * hide soft input from window
     * @param context activity whose focused view owns the window token
     */
    public static void hideSoftInput(Activity context){
        // getCurrentFocus is null when nothing in the activity has focus. Each later call re-reads
        // it, so all three calls rely on focus staying put.
        if (isSoftInput(context) && context.getCurrentFocus() != null && context.getCurrentFocus().getWindowToken() != null) {
            InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    /**
     * Returns true if the input method is active,
     * otherwise false is returned.
     * @param context context activity
     * @return boolean value
     */
    public static boolean isSoftInput(Context context){
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        return inputMethodManager.isActive();
    }
}

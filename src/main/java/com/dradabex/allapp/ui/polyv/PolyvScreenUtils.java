/*
 * Static helpers that size the player container R.id.view_layout inside an activity, either as a
 * 16:9 strip across the screen's width or as the whole screen, with isLandscape reading the
 * current orientation from the resources.
 */
package com.dradabex.allapp.ui.polyv;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import com.dradabex.allapp.R;

/**
 * Screen helpers of the lesson player.
 */
public class PolyvScreenUtils {

    public static boolean isLandscape(Context context) {
        // True only for ORIENTATION_LANDSCAPE; portrait and an undefined orientation both give
        // false.
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Sizes the player area (R.id.view_layout) to the screen's width and 9/16 of it in height.
     */
    public static void generateHeight16_9(Activity activity) {
        View playerLayout = activity.findViewById(R.id.view_layout);
        // Both sizers do nothing at all when the activity's layout has no player area.
        if (playerLayout == null) {
            return;
        }
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = playerLayout.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Integer division rounds down, so a 1080-pixel-wide screen gives 1080 * 9 / 16 = 607.
        params.height = width * 9 / 16;
        playerLayout.setLayoutParams(params);
    }

    /**
     * Lets the player area fill the whole screen.
     */
    public static void setMatchParent(Activity activity) {
        View playerLayout = activity.findViewById(R.id.view_layout);
        if (playerLayout == null) {
            return;
        }
        ViewGroup.LayoutParams params = playerLayout.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        playerLayout.setLayoutParams(params);
    }
}

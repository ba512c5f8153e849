// Stand-in for CommenPlayer's MUtil (com.d.commenplayer.util).
package com.d.commenplayer.util;

import android.content.Context;

public class MUtil {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

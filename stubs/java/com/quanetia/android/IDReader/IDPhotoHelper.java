// Stand-in for the Quanetia reader's IDPhotoHelper (com.quanetia.android.IDReader): a decoded ID
// card photo (BGR, 102 x 126) as a Bitmap.
package com.quanetia.android.IDReader;

import android.graphics.Bitmap;
import android.graphics.Color;

public class IDPhotoHelper {

    public static Bitmap Bgr2Bitmap(byte[] bgr) {
        int[] argb = new int[WLTService.WIDTH * WLTService.HEIGHT];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = Color.rgb(bgr[i * 3 + 2] & 0xff, bgr[i * 3 + 1] & 0xff, bgr[i * 3] & 0xff);
        }
        return Bitmap.createBitmap(argb, WLTService.WIDTH, WLTService.HEIGHT, Bitmap.Config.ARGB_8888);
    }
}

// Stand-in for the Quanetia reader's WLTService (com.quanetia.android.IDReader), the native
// decoder of the ID card photo: the stand-in card carries its photo as an ordinary image file,
// which is decoded, fitted to the card photo's 102 x 126 and written as BGR (imgLength bytes).
package com.quanetia.android.IDReader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class WLTService {
    public static final int WIDTH = 102;
    public static final int HEIGHT = 126;
    public static final int imgLength = WIDTH * HEIGHT * 3;

    /** 1 when the photo was decoded into bmp, -1 otherwise. */
    public static int wlt2Bmp(byte[] wlt, byte[] bmp) {
        if (wlt == null || bmp == null || bmp.length < imgLength) {
            return -1;
        }
        Bitmap decoded = BitmapFactory.decodeByteArray(wlt, 0, wlt.length);
        if (decoded == null) {
            return -1;
        }
        Bitmap photo = Bitmap.createScaledBitmap(decoded, WIDTH, HEIGHT, true);
        int[] argb = new int[WIDTH * HEIGHT];
        photo.getPixels(argb, 0, WIDTH, 0, 0, WIDTH, HEIGHT);
        for (int i = 0; i < argb.length; i++) {
            bmp[i * 3] = (byte) argb[i];
            bmp[i * 3 + 1] = (byte) (argb[i] >> 8);
            bmp[i * 3 + 2] = (byte) (argb[i] >> 16);
        }
        return 1;
    }
}

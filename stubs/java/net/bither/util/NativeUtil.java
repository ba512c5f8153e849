// Stand-in for net.bither.util.NativeUtil (bither's libjpeg-turbo JNI compressor): writes the bitmap
// as a JPEG file with the platform encoder instead of the native library.
package net.bither.util;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

public class NativeUtil {

    /** JPEG quality the native compressor uses by default. */
    private static final int DEFAULT_QUALITY = 50;

    public static void compressBitmap(Bitmap bitmap, String fileName) {
        try (FileOutputStream out = new FileOutputStream(fileName)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, DEFAULT_QUALITY, out);
        } catch (IOException e) {
            throw new RuntimeException("compress to " + fileName + " failed", e);
        }
    }
}

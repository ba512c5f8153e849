// Stand-in for AdvancedLuban (me.shaohui.advancedluban): compresses an image file into the app's
// cache folder, scaling it down and lowering the quality until the file fits the size asked for.
package me.shaohui.advancedluban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import io.reactivex.Observable;

public class Luban {
    public static final int FIRST_GEAR = 1;
    public static final int THIRD_GEAR = 3;
    public static final int CUSTOM_GEAR = 4;

    /** Longest side kept by the first gear, which only scales; the custom gear keeps the size. */
    private static final int FIRST_GEAR_SIDE = 1280;
    private static final String CACHE_DIR = "luban_disk_cache";

    private final File mCacheDir;
    private final File mFile;
    private int mGear = THIRD_GEAR;
    private int mMaxSizeKb;
    private Bitmap.CompressFormat mFormat = Bitmap.CompressFormat.JPEG;

    private Luban(Context context, File file) {
        mCacheDir = new File(context.getCacheDir(), CACHE_DIR);
        mFile = file;
    }

    public static Luban compress(Context context, File file) {
        return new Luban(context, file);
    }

    public Luban putGear(int gear) {
        mGear = gear;
        return this;
    }

    /** Largest size of the result, in KB. */
    public Luban setMaxSize(int maxSizeKb) {
        mMaxSizeKb = maxSizeKb;
        return this;
    }

    public Luban setCompressFormat(Bitmap.CompressFormat format) {
        mFormat = format;
        return this;
    }

    public Luban clearCache() {
        File[] old = mCacheDir.listFiles();
        if (old != null) {
            for (File f : old) {
                f.delete();
            }
        }
        return this;
    }

    public Observable<File> asObservable() {
        return Observable.fromCallable(this::compressNow);
    }

    private File compressNow() throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(mFile.getPath());
        if (bitmap == null) {
            throw new IOException("not an image: " + mFile);
        }
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Every gear but the custom one is treated the same here, only capping the longest side;
        // AdvancedLuban's first and third gears each scale and size the image by their own rules.
        if (mGear != CUSTOM_GEAR && longest > FIRST_GEAR_SIDE) {
            float scale = (float) FIRST_GEAR_SIDE / longest;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(mFormat, quality, out);
        while (mMaxSizeKb > 0 && out.size() > mMaxSizeKb * 1024 && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(mFormat, quality, out);
        }
        mCacheDir.mkdirs();
        String ext = mFormat == Bitmap.CompressFormat.PNG ? ".png" : mFormat == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
        File result = new File(mCacheDir, System.currentTimeMillis() + ext);
        try (FileOutputStream fos = new FileOutputStream(result)) {
            out.writeTo(fos);
        }
        return result;
    }
}

// Stand-in for the Hikvision iVMS SDK's FileUtils (com.hikvision.sdk.utils): the external storage
// state and free space, and the folder for captured pictures.
package com.hikvision.sdk.utils;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class FileUtils {

    public static boolean isSDCardUsable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static long getSDCardRemainSize() {
        File root = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(root.getPath());
        return stat.getAvailableBytes();
    }

    public static File getPictureDirPath() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "VMSNetSDK");
        dir.mkdirs();
        return dir;
    }
}

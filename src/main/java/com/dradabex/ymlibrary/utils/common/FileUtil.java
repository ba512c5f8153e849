/*
 * File helpers for the app's external files area: a "temp" directory under it receives JPEG copies
 * of bitmaps, while other methods read files back as bytes or Base64 text and reset a JPEG's EXIF
 * orientation. Every save goes through initPath, which calls createDirectory and getAppDirectory
 * to make the directories on demand, so no setup call is needed first. Saving comes in a blocking
 * form that returns the path and two RxJava forms that do the work only when subscribed and report
 * the path or the error through the stream.
 */
package com.dradabex.ymlibrary.utils.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.exifinterface.media.ExifInterface;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {
    private static final String DST_FOLDER_NAME = "temp";
    private static final String TAG = "FileUtil";
    private static final String FILE_DIRECTORY_NAME = "HuiGongYou";

    /**
     * Returns the absolute path of the app directory's temp subfolder, creating it if missing.
     */
    public static String initPath(Context context) {
        return createDirectory(context, DST_FOLDER_NAME).getAbsolutePath();
    }

    /**
     * 创建文件夹
     *
     * @param context
     * @param directoryName
     * @return
     */
    public static File createDirectory(Context context, @NonNull String directoryName) {
        String path = getAppDirectory(context).getAbsolutePath() + File.separator + directoryName;
        File directory = new File(path);
        if (!directory.exists()) {
            // mkdirs also creates any missing parent directories.
            directory.mkdirs();
        }
        return directory;
    }

    /**
     * 获取应用程序的文件存储根路径
     *
     * @param context
     * @return
     */
    public static File getAppDirectory(Context context) {
        // Only the mounted state leads to a directory; any other storage state gives null.
        if (isExternalStorageMounted()) {
            // The package name is passed as the type argument, so the root is a subdirectory of
            // that name inside the app-specific external files directory.
            File directory = new File(context.getExternalFilesDir(context.getPackageName()).getPath());
            if (!directory.exists()) {
                directory.mkdirs();
            }
            return directory;
        }
        return null;
    }

    /**
     * 判断是否存在外部存储设备
     *
     * @return
     */
    public static boolean isExternalStorageMounted() {
        // Only MEDIA_MOUNTED matches, so storage mounted read-only counts as absent.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 保存bitmap到本地
     *
     * @param mBitmap
     * @return
     */
    public static String saveBitmap(Context context, Bitmap mBitmap) {
        initPath(context);
        // The file name is the current millisecond count plus .jpg, so saves within the same
        // millisecond share one file.
        return saveBitmap(context, mBitmap, String.valueOf(System.currentTimeMillis()));
    }

    public static String saveBitmap(Context context, Bitmap mBitmap, String key) {
        // key becomes the file name, so saving twice with the same key overwrites the earlier
        // image.
        String jpegName = initPath(context) + File.separator + key + ".jpg";
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(jpegName);
            try {
                BufferedOutputStream bos = new BufferedOutputStream(fileOutputStream);
                mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
                // Closing bos also closes fileOutputStream; the finally close covers the case
                // where compress or flush throws first.
                bos.close();
            } finally {
                fileOutputStream.close();
            }
            return jpegName;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // After an IOException the trace is printed and the same path is still returned, so the
        // return value alone does not show whether the file was written.
        return jpegName;
    }

    /**
     * 异步图片存储方式
     *
     * @param context
     * @param mBitmap
     * @param key     名字
     * @return
     */
    public static Observable<String> saveImage(Context context, Bitmap mBitmap, String key) {
        // Observable.just captures the bitmap at call time, but the file is written inside map
        // only when a subscriber arrives, and again for each later subscriber; an IOException
        // thrown from apply reaches the subscriber as onError.
        return Observable.just(mBitmap)
                .map(new Function<Bitmap, String>() {
                    @Override
                    public String apply(@NonNull Bitmap bitmap) throws Exception {
                        String jpegName = initPath(context) + File.separator + key + ".jpg";
                        FileOutputStream fileOutputStream = new FileOutputStream(jpegName);
                        try {
                            BufferedOutputStream bos = new BufferedOutputStream(fileOutputStream);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                            bos.flush();
                            bos.close();
                        } finally {
                            fileOutputStream.close();
                        }
                        return jpegName;
                    }
                });
    }

    /**
     * 异步图片存储方式
     *
     * @param context
     * @param mBitmap
     * @return
     */
    public static Observable<String> saveImage(Context context, Bitmap mBitmap) {

        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Runs once per subscription, so directory creation, the time-based name and the
                // write all happen on the subscribing scheduler.
                String key = initPath(context);
                String jpegName = key + File.separator + System.currentTimeMillis() + ".jpg";
                Log.i(TAG, "saveBitmap:jpegName = " + jpegName);
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(jpegName);
                    try {
                        BufferedOutputStream bos = new BufferedOutputStream(fileOutputStream);
                        mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                        bos.flush();
                        bos.close();
                    } finally {
                        fileOutputStream.close();
                    }
                    // One path is emitted and then completion; on an IOException only onError is
                    // sent.
                    emitter.onNext(jpegName);
                    emitter.onComplete();
                } catch (IOException e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        });

    }

    /**
     * 通过artWorkFile读取字节数据流
     *
     * @param artWorkFile
     * @return
     */
    public static byte[] readStream(File artWorkFile) {
        // Null, missing files and directories return null before any stream opens.
        if (artWorkFile != null && artWorkFile.exists() && artWorkFile.isFile()) {
        } else {
            return null;
        }
        FileInputStream inputStream = null;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        try {
            inputStream = new FileInputStream(artWorkFile);

            int len;
            // Copies in 1 KB chunks until read returns -1, gathering the whole file into one
            // array.
            while (-1 != (len = inputStream.read(buffer))) {
                outputStream.write(buffer, 0, len);
            }
            outputStream.flush();
            return outputStream.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // 打开失败时输入流为null
                if (inputStream != null) {
                    inputStream.close();
                }
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Reached only after a caught exception, so a failed read gives null just like a missing
        // file.
        return null;
    }

    /**
     * 图片转string
     *
     * @param imgFile
     * @return
     */
    public static String covertFileToString(File imgFile) {
        if (imgFile != null && imgFile.exists() && imgFile.isFile()) {
        } else {
            return null;
        }
        // readStream repeats the existence checks; its bytes become Base64 text with
        // Base64.DEFAULT line breaks.
        return covertByteToString(readStream(imgFile));
    }

    /**
     * 图片byte[]转为string
     *
     * @param b
     * @return
     */
    public static String covertByteToString(byte[] b) {
        return Base64.encodeToString(b, Base64.DEFAULT);
    }

    /**
     * 来实现文件的Base64转码功能
     *
     * @param strFile
     * @return
     * @throws Exception
     */
    public static String encodeBase64File(String strFile) throws Exception {
        return encodeBase64File(new File(strFile));
    }

    /**
     * 来实现文件的Base64转码功能
     *
     * @param file
     * @return
     * @throws Exception
     */
    public static String encodeBase64File(File file) throws Exception {
        if (file != null && file.exists() && !file.isDirectory()) {
        } else {
            return null;
        }
        FileInputStream inputFile = new FileInputStream(file);
        // The buffer is sized from file.length() and filled by a single read call before encoding.
        byte[] buffer = new byte[(int) file.length()];
        try {
            inputFile.read(buffer);
        } finally {
            inputFile.close();
        }
        return Base64.encodeToString(buffer, Base64.DEFAULT);
    }

    /**
     * 写入图片EXIF方向属性
     *
     * @param filename
     */
    public static void setPictureDegreeZero(String filename) {
        try {

            ExifInterface oldExif = new ExifInterface(filename);
            // Setting the tag to normal and saving rewrites the file, so viewers that honour EXIF
            // will not rotate the pixels again.
            oldExif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_NORMAL));
            oldExif.saveAttributes();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}

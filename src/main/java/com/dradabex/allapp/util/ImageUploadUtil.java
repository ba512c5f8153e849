/*
 * Compresses images and uploads them through the image API as a string under the picData key,
 * reporting each result to an ImageUploadCallBack. A path goes through compress(String), which
 * decodes the image, shrinks it and saves it as a JPEG in the app directory. compressImage then
 * turns that file into a string and hands it to uploadImageBase64, whose request ends in success
 * or failure. The list form of uploadImage runs each path on the pool and reports once, after all
 * entries have ended, using a latch and a list held in instance fields. The static helpers also
 * scale bitmaps to at most 640 pixels on the longer side, and encode them to JPEG bytes, Base64
 * text or a Luban-recompressed file without uploading.
 */
package com.dradabex.allapp.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.dradabex.allapp.app.App;
import com.dradabex.ymlibrary.utils.common.FileUtil;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IImageApiNet;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import me.shaohui.advancedluban.Luban;

import net.bither.util.NativeUtil;

public class ImageUploadUtil {

    /**
     * The methods here call at most one of these per request, and for an empty path compressImage
     * and compress call neither. failure receives Throwable.getMessage(), which can be null.
     */
    public interface ImageUploadCallBack<T> {
        void success(T response);

        void failure(String msg);
    }

    /**
     * Gives every pool thread a numbered name, so the batch threads can be told apart in thread
     * dumps.
     */
    ThreadFactory threadFactory = new ThreadFactoryBuilder().setNameFormat("huigongyou-pool-%d").build();
    /**
     * The pool has 2 core threads, a maximum of 4 and a queue of 1024. Because the queue is
     * bounded, threads 3 and 4 are created only once 1024 tasks are waiting. The batch waiter task
     * holds one core thread until every entry of its batch has finished.
     */
    ThreadPoolExecutor poolExecutor = new ThreadPoolExecutor(2, 4, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(1024), threadFactory);

    /**
     * The list form of uploadImage replaces this latch, the buffer and the list on each call. Its
     * tasks read the fields when they run, so they see the objects of the latest batch.
     */
    private CountDownLatch mCountDownLatch;
    /**
     * Each successful response is appended with a trailing comma, e.g. "a,b," after two uploads;
     * the batch callback receives mList, not this buffer.
     */
    private StringBuffer mStringBuffer;
    private List<String> mList;

    /**
     * 图片上传
     *
     * @param path                原始图片路径
     * @param imageUploadCallBack 图片响应接口
     */
    public void uploadImage(@NonNull String path, @NonNull final ImageUploadCallBack<String> imageUploadCallBack) {
        // Path uploads go straight to compressImage, where the compressed File is turned into a
        // string and posted with picFix "jpg".
        compressImage(path, imageUploadCallBack);
    }

    /**
     * 图片上传
     *
     * @param bitmap              原始图片
     * @param imageUploadCallBack 图片响应接口
     */
    public void uploadBitmap(@NonNull Bitmap bitmap, @NonNull final ImageUploadCallBack<String> imageUploadCallBack) {
        // Both the compress-to-file step and the file-to-string step run inside the stream, so an
        // exception in either one reaches the failure consumer instead of being thrown to the
        // caller.
        Observable.just(bitmap)
                .map(new Function<Bitmap, String>() {
                    @Override
                    public String apply(@io.reactivex.annotations.NonNull Bitmap bitmap) throws Exception {
                        // Saves into the app directory from FileUtil, and the file is named by the
                        // current time in milliseconds.
                        String savePath = FileUtil.getAppDirectory(App.getInstance()).getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
                        //压缩并保存到本地文件
                        NativeUtil.compressBitmap(bitmap, savePath);
                        return savePath;
                    }
                }).map(new Function<String, String>() {
                    @Override
                    public String apply(@io.reactivex.annotations.NonNull String s) throws Exception {
                        File file = new File(s);
                        // The string that FileUtil makes from the compressed file is what later
                        // goes out as picData.
                        return FileUtil.covertFileToString(file);
                    }
                }).compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull String base64) throws Exception {
                        // The upload starts only once the file string is ready, and its result
                        // reaches the same callback.
                        uploadImageBase64(base64, imageUploadCallBack);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        imageUploadCallBack.failure(throwable.getMessage());
                    }
                });
    }

    public void uploadImage(@NonNull List<String> stringList, @NonNull final ImageUploadCallBack<List<String>> imageUploadCallBack) {
        // The count is one per entry, empty ones included, so the latch reaches zero only when
        // every entry has finished or been skipped. An empty list gives a count of zero, so
        // success fires at once with an empty list.
        mCountDownLatch = new CountDownLatch(stringList.size());
        mStringBuffer = new StringBuffer();
        // A CopyOnWriteArrayList, because success callbacks from several uploads add to it while
        // the waiter may be handing it out. Entries follow the order in which uploads finish, not
        // the input order.
        mList = new CopyOnWriteArrayList<>();
        // The waiter is queued before any entry, so it takes a pool thread first. success and
        // failure are then called on that pool thread, not on a thread chosen by RxUtils.
        poolExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The wait ends when every entry has uploaded or failed, so success receives
                    // every URL however long the uploads take.
                    mCountDownLatch.await();
                    // mList holds only the responses of successful uploads. Failed entries count
                    // down without adding anything, so the list can be shorter than the input.
                    imageUploadCallBack.success(mList);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // If the waiter is interrupted, failure is reported even while uploads are
                    // still running. Their later callbacks still count down and add to mList.
                    imageUploadCallBack.failure(e.getMessage());
                }
            }
        });
        for (final String imagePath : stringList) {
            if (!TextUtils.isEmpty(imagePath)) {
                poolExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // The countdown happens in the upload callback, not when this task
                        // returns, because the upload reports through its Rx subscription.
                        compressImage(imagePath, new ImageUploadCallBack<String>() {
                            @Override
                            public void success(String response) {
                                mStringBuffer.append(response).append(",");
                                mList.add(response);
                                mCountDownLatch.countDown();
                            }

                            @Override
                            public void failure(String msg) {
                                // Failed entries still count down so the waiter is released; they
                                // add nothing to the list.
                                mCountDownLatch.countDown();
                            }
                        });
                    }
                });
            } else {
                // Empty paths are counted down here directly, because compressImage would ignore
                // them and never call back.
                mCountDownLatch.countDown();
            }
        }
    }

    /**
     * 图片上传
     *
     * @param path                原始图片路径
     * @param imageUploadCallBack 图片响应接口
     */
    private void compressImage(@NonNull String path, @NonNull final ImageUploadCallBack<String> imageUploadCallBack) {
        // An empty or null path skips everything, and neither callback method is called.
        if (!TextUtils.isEmpty(path)) {
            compress(path)
                    .compose(RxUtils.<File>rxSchedulerHelper())
                    .subscribe(new Consumer<File>() {
                        @Override
                        public void accept(File bigFile) throws Exception {
                            // If turning the file into a string throws here, RxJava's lambda
                            // observer passes the exception to the error consumer below.
                            uploadImageBase64(FileUtil.covertFileToString(bigFile), imageUploadCallBack);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            imageUploadCallBack.failure(throwable.getMessage());
                        }
                    });
        }
    }

    /**
     * Uses the same compression as compressImage but hands back the compressed File without
     * uploading it.
     */
    public static void compress(@NonNull String path, @NonNull final ImageUploadCallBack<File> imageUploadCallBack) {
        if (!TextUtils.isEmpty(path)) {
            compress(path)
                    .compose(RxUtils.<File>rxSchedulerHelper())
                    .subscribe(new Consumer<File>() {
                        @Override
                        public void accept(File file) throws Exception {
                            imageUploadCallBack.success(file);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            imageUploadCallBack.failure(throwable.getMessage());
                        }
                    });
        }
    }

    /**
     * The stream decodes the path to a Bitmap, shrinks it and saves it as a JPEG through
     * NativeUtil, then wraps the saved path as a File. BitmapFactory.decodeFile returns null for a
     * missing or undecodable file, and RxJava 2 turns a null returned from map into a
     * NullPointerException, so such paths end in onError.
     */
    public static Observable<File> compress(@NonNull String path) {
        return Observable.just(path)
                .map(new Function<String, Bitmap>() {
                    @Override
                    public Bitmap apply(@io.reactivex.annotations.NonNull String path) {
                        //通过文件，生成原图bitmap
                        return BitmapFactory.decodeFile(path);
                    }
                })
                .map(new Function<Bitmap, String>() {
                    @Override
                    public String apply(@io.reactivex.annotations.NonNull Bitmap bitmap) {
                        //使用NativeUtil进行图片压缩并保存
                        String savePath = FileUtil.getAppDirectory(App.getInstance()).getAbsolutePath() + File.separator + System.currentTimeMillis() + "_" + UUID.randomUUID() + ".jpg";
                        NativeUtil.compressBitmap(bitmap, savePath);
                        return savePath;
                    }
                })
                //将压缩的文件路径转换为文件
                .map(new Function<String, File>() {
                    @Override
                    public File apply(@io.reactivex.annotations.NonNull String path) {
                        //path 是压缩后的图片路径
                        return new File(path);
                    }
                })
                .compose(RxUtils.<File>rxSchedulerHelper());
    }

    /**
     * Scales the bitmap to at most 640 pixels on its longer side and writes it as a quality-100
     * JPEG to the given file. Luban then recompresses that file, and Luban's File is what gets
     * emitted.
     */
    public static Observable<File> compress(@NonNull final Bitmap bitmap, File file) {
        return Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<File> e) throws Exception {
                //按最大边长缩放后写入文件
                Bitmap compressBitmap = compressBitmap(bitmap);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                compressBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(file);
                    fos.write(baos.toByteArray());
                    fos.flush();
                    fos.close();
                } catch (Exception excep) {
                    excep.printStackTrace();
                    // After onError the emitter is disposed, so RxJava drops the onNext below and
                    // Luban does not run for a failed write.
                    e.onError(new Throwable("保存图片出错"));
                } finally {
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (Exception ignored) {
                        }
                    }
                }
                e.onNext(file);
            }
        }).flatMap(new Function<File, ObservableSource<File>>() {
            @Override
            public ObservableSource<File> apply(@io.reactivex.annotations.NonNull File file) throws Exception {
                //使用luban库 进行二级压缩
                return Luban.compress(App.getInstance(), file).setCompressFormat(Bitmap.CompressFormat.JPEG).setMaxSize(50).putGear(4).asObservable().subscribeOn(Schedulers.io());
            }
        }).compose(RxUtils.<File>rxSchedulerHelper());
    }


    /**
     * 文件上传
     *
     * @param base64              压缩后的base64
     * @param picFix              文件后缀名
     * @param imageUploadCallBack 回调
     */
    public static void uploadFileBase64(@NonNull String base64, String picFix, @NonNull final ImageUploadCallBack<String> imageUploadCallBack) {
        // Sends the same request as uploadImageBase64, except that the caller picks picFix, e.g.
        // "png" instead of the fixed "jpg".
        Map<String, String> imgMap = new HashMap<>();
        imgMap.put("picData", base64);
        imgMap.put("picFix", picFix);
        App.getAppComponent().retrofitHepler().getApiService(IImageApiNet.class)
                .imageUpload(imgMap)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.<String>handleResult())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        imageUploadCallBack.success(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        imageUploadCallBack.failure(throwable.getMessage());
                    }
                });
    }

    /**
     * 正常图片上传
     *
     * @param base64              压缩后的base64
     * @param imageUploadCallBack 回调
     */
    public static void uploadImageBase64(@NonNull String base64, @NonNull final ImageUploadCallBack<String> imageUploadCallBack) {
        Map<String, String> imgMap = new HashMap<>();
        imgMap.put("picData", base64);
        // The type is fixed to jpg, which matches the JPEG files produced by compress(String) and
        // uploadBitmap.
        imgMap.put("picFix", "jpg");
        App.getAppComponent().retrofitHepler().getApiService(IImageApiNet.class)
                .imageUpload(imgMap)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.<String>handleResult())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        imageUploadCallBack.success(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        imageUploadCallBack.failure(throwable.getMessage());
                    }
                });
    }

    /**
     * Scales the bitmap, encodes it as a quality-80 JPEG, then encodes that with Base64.DEFAULT,
     * which inserts line breaks into the text.
     */
    public static String base64(@NonNull Bitmap bitmap) {
        return base64(compress(bitmap));
    }

    public static String base64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * Unlike compress(Bitmap, File), which writes at quality 100 before Luban runs, this encodes
     * at quality 80 straight to bytes.
     */
    public static byte[] compress(@NonNull Bitmap bitmap) {
        Bitmap compressBitmap = compressBitmap(bitmap);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        compressBitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        return baos.toByteArray();
    }

    /**
     * Example: a 1920x1080 bitmap has a longer side of 1920, giving a scale of 640/1920 ≈ 0.333
     * and a result of about 640x360. A 600x400 bitmap is at or under 640 and is returned as the
     * same object, not a copy.
     */
    public static Bitmap compressBitmap(@NonNull Bitmap bitmap) {
        int _bitmap_size = 640;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int maxLenth = w > h ? w : h;
        if (maxLenth <= _bitmap_size) {
            return bitmap;
        }
        float scale = (float) _bitmap_size / (float) maxLenth;
        return zoomBitmap(bitmap, scale);
    }


    /**
     * 缩放Bitmap图片
     */
    public static Bitmap zoomBitmap(@NonNull Bitmap bitmap, float scale) {
        Matrix m = new Matrix();
        m.postScale(scale, scale); // 长和宽放大缩小的比例
        // Passing filter true smooths the resize; each side of the result is the original side
        // multiplied by scale.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }


}

/*
 * Runs face verification on camera frames on a worker thread: each loop pass takes the latest
 * NV21Preview given through putNV21Preview and runs it through detection, an optional liveness
 * check, feature extraction and a comparison with the feature stored under "IN_FEATURE" in
 * GlobalParams. A match at or above the threshold is rotated, shrunk, JPEG-encoded,
 * Base64-uploaded, and then published through GlobalParams and an EventBus message. The volatile
 * freeStatus flag lets only one frame be in that chain at a time, and setPause / setUnInitEngine
 * control the loop from other threads.
 */
package com.dradabex.allapp.ui.thread;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.Base64;
import android.util.Log;

import com.arcsoft.arcfacedemo.util.TrackUtil;
import com.arcsoft.arcfacedemo.util.YUVUtils;
import com.arcsoft.face.FaceEngine;
import com.arcsoft.face.FaceFeature;
import com.arcsoft.face.FaceInfo;
import com.arcsoft.face.ErrorInfo;
import com.arcsoft.face.FaceSimilar;
import com.arcsoft.face.LivenessInfo;
import com.arcsoft.face.enums.DetectFaceOrientPriority;
import com.arcsoft.face.enums.DetectMode;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.message.SingleCompareFeatureMessage;
import com.dradabex.allapp.ui.face.bovo.CompareResult;
import com.dradabex.allapp.ui.face.bovo.NV21Preview;
import com.dradabex.allapp.ui.user.bean.InFeature;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IImageApiNet;

import io.reactivex.functions.Consumer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//单人比对
public class SingleCompareFeatureRunnable implements Runnable{

    private static final String TAG = "SingleCompareRunnable";

    private Context mContext;

    /**
     * Video-mode engine with detection, recognition and liveness, used for every incoming frame;
     * it and the image-mode engine below are created and released on the thread that calls run().
     */
    private FaceEngine mExtractEngine;
    private FaceEngine mCompareEngine;

    /**
     * Latest frame, swapped in from the producer thread by putNV21Preview; the loop rereads it
     * each pass, so an unchanged frame can be processed more than once.
     */
    private NV21Preview mNV21Preview = new NV21Preview();
    /**
     * Reused buffer: extractFaceFeature fills it and compareFeature compares it against the stored
     * feature.
     */
    private FaceFeature mFaceFeature = new FaceFeature();

    /**
     * Reused output lists, cleared before each engine call so results from the previous frame
     * don't remain.
     */
    private List<FaceInfo> mFaceInfos = new ArrayList<>();
    private List<LivenessInfo> mLivenessInfoList = new ArrayList<>();

    /**
     * Scores greater than or equal to this count as a match; for example, 0.83 passes and 0.79
     * leaves similar at 0.0.
     */
    private static final float MAX_SIMILAR = 0.80f;
    /**
     * Selects the rotation in upload: 1 rotates by 270 degrees, 0 by 90 degrees.
     */
    private int mCameraId;

    private volatile boolean unInitEngine = false; // unInitEngine会在 当前线程的下个循环中检查，正好可以检查到当前的pause，其实不用wait pause都行的

    private boolean needAlive = true; //活体检测开关

    /**
     * Set false when a frame is taken; each early return in liveness and compareFeature, and a
     * failed upload, set it back to true.
     */
    private volatile boolean freeStatus = true; //所有状态，True为可用状态，否则为繁忙状态

    public SingleCompareFeatureRunnable(Context context) {
        mContext = context;
    }

    /**
     * Passing true makes run() leave its loop on the next check and then release both engines.
     */
    public void setUnInitEngine(boolean unInitEngine) {
        this.unInitEngine = unInitEngine;
    }

    @Override
    public void run() {
        //createSingleEngine
        mExtractEngine = new FaceEngine();
        mExtractEngine.init(mContext, DetectMode.ASF_DETECT_MODE_VIDEO,
                DetectFaceOrientPriority.ASF_OP_ALL_OUT,
                16, 1,
                FaceEngine.ASF_FACE_DETECT | FaceEngine.ASF_FACE_RECOGNITION
                        | FaceEngine.ASF_LIVENESS);

        //createCompareEngine
        mCompareEngine = new FaceEngine();
        mCompareEngine.init(mContext, DetectMode.ASF_DETECT_MODE_IMAGE,
                DetectFaceOrientPriority.ASF_OP_0_ONLY,
                16, 1,
                FaceEngine.ASF_FACE_DETECT | FaceEngine.ASF_FACE_RECOGNITION);

        // Each pass first blocks while paused, then starts work only if a frame exists and no
        // earlier frame is still in progress; otherwise it loops straight back.
        while (!unInitEngine) {
            synchronized (mControl) {
                // A plain if is enough here because setPause(false) calls notify after clearing
                // mPause.
                if (mPause) {
                    try {
                        mControl.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (mNV21Preview != null && mNV21Preview.nv21 != null && freeStatus) {
                // Marked busy before processing so later passes skip frames until this one
                // finishes or fails.
                freeStatus = false;
                CompareResult compareResult = new CompareResult();
                // The result holds the frame object itself, so a later putNV21Preview call does
                // not change the frame this result uploads.
                compareResult.nv21Preview = (mNV21Preview);

                compareResult.similar = 0.0f;

                liveness(compareResult);
            }
        }
        // Pauses 10 ms before releasing the engines.
        try {
            sleep();
            unInit();
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //简单的线程wait/notify完成了线程暂停功能
    private String mControl = "";
    private boolean mPause = false;
    /**
     * Pausing takes effect only at the loop's next check; resuming wakes a thread blocked in
     * wait().
     */
    public void setPause(boolean isPause) {
        synchronized (mControl) {
            this.mPause = isPause;
            if (!isPause) {
                mControl.notify();
            }
        }
    }

    /**
     * Stops and frees the runnable when no face is found; otherwise keeps only the largest face,
     * so index 0 below is that face.
     */
    private void liveness(CompareResult compareResult) {
        //先做Detection操作
        //通过detect方式从NV21数据中获取人脸（人脸信息数组）
        //此处检测使用的是ASF_DETECT_MODE_VIDEO模式
        NV21Preview preview = compareResult.nv21Preview;
        mFaceInfos.clear();
        mExtractEngine.detectFaces(preview.nv21, preview.width, preview.height,
                FaceEngine.CP_PAF_NV21, mFaceInfos);
        if (mFaceInfos.isEmpty()) {
            freeStatus = true;
            return;
        }
        //这儿只保留最大的人脸
        TrackUtil.keepMaxFace(mFaceInfos);
        // When liveness is on, the first liveness result must be ALIVE; an empty or non-alive
        // result drops the frame.
        if (needAlive) {
            //活体检测，传入NV21数据和人脸位置，进行活体检测
            mExtractEngine.process(preview.nv21, preview.width, preview.height,
                    FaceEngine.CP_PAF_NV21, mFaceInfos,
                    FaceEngine.ASF_LIVENESS);

            //获取活体检测结果
            mLivenessInfoList.clear();
            mExtractEngine.getLiveness(mLivenessInfoList);
            if (mLivenessInfoList.isEmpty()) {
                Log.d(TAG, "liveness: 活体检测为空");
                freeStatus = true;
                return;
            } else if (LivenessInfo.ALIVE != mLivenessInfoList.get(0).getLiveness()) {   //判断活体检测结果
                Log.d(TAG, "liveness: 不是活体");
                freeStatus = true;
                return;
            }
        }
        //提取人脸特征
        int extractCode = mExtractEngine.extractFaceFeature(preview.nv21, preview.width, preview.height,
                FaceEngine.CP_PAF_NV21, mFaceInfos.get(0), mFaceFeature);
        // A failed extraction is logged and frees the runnable instead of comparing.
        if(extractCode != ErrorInfo.MOK) {
            Log.d(TAG, "mFaceFeature: 提取特征无效");
            freeStatus = true;
            return;
        }
        compareFeature(compareResult);
    }

    /**
     * similar is set only when a non-empty stored feature exists and the score reaches
     * MAX_SIMILAR. For example, a score of 0.85 sets similar to 0.85 and uploads, while 0.60
     * leaves it at 0.0 and frees the runnable.
     */
    private void compareFeature(CompareResult compareResult) {
        FaceSimilar faceSimilar = new FaceSimilar();
        InFeature singleParam = (InFeature) GlobalParams.getInstance().singleParam.get("IN_FEATURE");
        if (singleParam != null && singleParam.feature != null && singleParam.feature.length>0){
            mCompareEngine.compareFaceFeature(mFaceFeature,new FaceFeature(singleParam.feature),faceSimilar);
            Log.d(TAG, "compareFeature: 对比分数：" + faceSimilar.getScore());
            if(faceSimilar.getScore() >= MAX_SIMILAR ) {
                compareResult.similar = faceSimilar.getScore();
            }
        }
        if (compareResult.similar >= MAX_SIMILAR) {
            try {
                upload(compareResult);
            } catch (IOException e) {
                e.printStackTrace();
                freeStatus = true;
            }
        } else {
            freeStatus = true;
        }
    }

    /**
     * Encodes the matched frame as JPEG, shrinks it to about 640 wide or 480 high, re-encodes it
     * at quality 50 and uploads it as Base64 text.
     */
    private void upload(CompareResult compareResult) throws IOException {
        //NV21先转YuvImage，再转Bitmap
        YuvImage yuvImage = null;

        //对于前置摄像头旋转270，后置90
        if (1 == mCameraId) {
            byte[] bytes = YUVUtils.YUV420spRotate270(compareResult.nv21Preview.nv21, compareResult.nv21Preview.width, compareResult.nv21Preview.height);
            // The rotation swaps the sides, so the YuvImage is built with the preview height as
            // its width.
            yuvImage = new YuvImage(bytes, ImageFormat.NV21, compareResult.nv21Preview.height, compareResult.nv21Preview.width, null);
        } else if (0 == mCameraId) {
            byte[] bytes = YUVUtils.rotateYUV420Degree90(compareResult.nv21Preview.nv21, compareResult.nv21Preview.width, compareResult.nv21Preview.height);
            yuvImage = new YuvImage(bytes, ImageFormat.NV21, compareResult.nv21Preview.height, compareResult.nv21Preview.width, null);
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // JPEG at quality 100 is only an intermediate that BitmapFactory can decode with
        // subsampling.
        yuvImage.compressToJpeg(new Rect(0, 0, yuvImage.getWidth(), yuvImage.getHeight()), 100, outputStream);
        byte[] byteArray = outputStream.toByteArray();

        //最后分辨率压缩到640*480以下
        BitmapFactory.Options option = new BitmapFactory.Options();
        int heightRatio = 0;
        int widthRatio = 0;
        int sampleSize = 1;
        //只解析Bitmap的一些信息，不去实际创建（所以 Bitmap需要为null）
        option.inJustDecodeBounds = true;
        // Reads only the dimensions; no pixels are allocated.
        BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, option);
        int outWidth = option.outWidth;
        int outHeight = option.outHeight;
        //宽大于高时按640计算采样率，高大于宽时按480计算采样率
        if (outWidth > outHeight) {
            if (outWidth > 640) {
                widthRatio = (int) (outWidth / 640f);
                sampleSize = widthRatio;
            }
        } else if (outWidth < outHeight) {
            if (outHeight > 480) {
                heightRatio = (int) (outHeight / 480f);
                sampleSize = heightRatio;
            }
        }
        option.inSampleSize = sampleSize > 0 ? sampleSize : 1;
        //经过option指定采样率进行压缩后的Bitmap
        option.inJustDecodeBounds = false;
        compareResult.picBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, option);

        //直接压缩Bitmap（质量压缩）
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Quality-50 JPEG, Base64-encoded, becomes the "picData" request parameter.
        compareResult.picBitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream);
        byte[] byteBArray = byteArrayOutputStream.toByteArray();
        String headImage = Base64.encodeToString(byteBArray, Base64.DEFAULT);
        outputStream.close();
        byteArrayOutputStream.close();

        Map<String, String> param = new HashMap<>();
        param.put("picData", headImage);
        param.put("picFix", "jpg");

        // The upload runs asynchronously, so this method returns while freeStatus is still false;
        // the callbacks below decide the next state.
        App.getAppComponent()
                .retrofitHepler()
                .getApiService(IImageApiNet.class)
                .imageUpload(param)
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        compareResult.pic = s;
                        // The result, now holding the server's picture string, is stored for other
                        // components before code 651 is posted.
                        GlobalParams.getInstance().singleParam.put("COMPARE_RESULT",compareResult);
                        EventBus.getDefault().post(new SingleCompareFeatureMessage().code(651));
                        Log.d(TAG, "识别通过");

                        // After a successful match the runnable stays busy, so the loop starts no
                        // further comparisons.
                        freeStatus = false;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, "上传图片失败: " + throwable.getMessage());
                        // A failed upload frees the runnable so the next frame is tried.
                        freeStatus = true;
                    }
                });
    }

    /**
     * Called from the camera side; the frame and camera id are replaced together and read by the
     * next loop pass.
     */
    public void putNV21Preview(NV21Preview nv21Preview, int cameraId) {
        this.mNV21Preview = nv21Preview;
        mCameraId = cameraId;
    }

    private void sleep(){
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases both engines; exceptions are only printed, so calling it after a failed init does
     * not throw.
     */
    public void unInit() {
        try {
            mExtractEngine.unInit();
            mCompareEngine.unInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Compares a face in a still bitmap against a face taken from video frame data with the ArcSoft
 * FaceEngine and logs the similarity score. matchVideoFace wraps each request in a job and hands
 * it to a single-thread executor, skipping it when there is no engine, the queue is full, or a job
 * has flagged itself running. Each job extracts a feature from the first face detected in the
 * bitmap and one from the frame's NV21 bytes, then compares them while holding the helper's
 * monitor, so no two jobs use the engine at the same time.
 */
package com.dradabex.allapp.ui.face;

import android.graphics.Bitmap;
import android.util.Log;

import com.arcsoft.arcfacedemo.util.ImageUtil;
import com.arcsoft.face.FaceEngine;
import com.arcsoft.face.FaceFeature;
import com.arcsoft.face.FaceInfo;
import com.arcsoft.face.FaceSimilar;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

//人脸识别
public class FaceVideoHelper {
    private FaceEngine mFaceEngine;
    /**
     * Used as the capacity of the job queue and as the size limit checked in matchVideoFace.
     */
    private int frThreadNum = 5;
    private boolean frThreadRunning = false;
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    private LinkedBlockingQueue<FaceCompareRunable> faceRunnables = new LinkedBlockingQueue<>(frThreadNum);

    public FaceVideoHelper(FaceEngine mFaceEngine) {
        this.mFaceEngine = mFaceEngine;
    }

    /**
     * 比对一次
     */
    public void matchVideoFace(Bitmap originalBitmap,FaceInfoData faceInfoData) {
        // Requests arriving while a comparison runs are dropped, not queued, so at most one
        // comparison is in progress.
        if (mFaceEngine == null || faceRunnables == null || faceRunnables.size() >= frThreadNum || frThreadRunning) {
            return;
        }
        // add throws on a full queue; the size check above prevents reaching it in that state.
        faceRunnables.add(new FaceCompareRunable(originalBitmap, faceInfoData));
        executor.execute(faceRunnables.poll());
    }


    public class FaceCompareRunable implements Runnable {
        private Bitmap mOriginalBitmap;
        private FaceInfoData mFaceInfoData;
        /**
         * Receives the score written by compareFaceFeature for this job.
         */
        private FaceSimilar mFaceSimilar= new FaceSimilar();

        public FaceCompareRunable(Bitmap originalBitmap, FaceInfoData faceInfoData) {
           mOriginalBitmap=originalBitmap;
           mFaceInfoData=faceInfoData;
        }

        @Override
        public void run() {
            // The flag is cleared after the try, and every exception is caught, so a failed
            // comparison still lets the next request through.
            frThreadRunning = true;
            try {
                synchronized (FaceVideoHelper.this) {
                    Bitmap alignedBitmap = ImageUtil.alignBitmapForNv21(mOriginalBitmap);
                    // The aligned bitmap's own width and height feed every engine call so they
                    // match the NV21 buffer built from it.
                    byte[] nv21 = ImageUtil.bitmapToNv21(alignedBitmap, alignedBitmap.getWidth(), alignedBitmap.getHeight());
                    List<FaceInfo> faceInfoList = new ArrayList<>();
                    //为原图获取特征值
                    mFaceEngine.detectFaces(nv21, alignedBitmap.getWidth(), alignedBitmap.getHeight(), FaceEngine.CP_PAF_NV21, faceInfoList);
                    FaceFeature original_faceFeature = new FaceFeature();
                    // When no face is detected, the empty FaceFeature is still passed on to the
                    // comparison.
                    if (!faceInfoList.isEmpty()){
                        mFaceEngine.extractFaceFeature(nv21,alignedBitmap.getWidth(), alignedBitmap.getHeight(), FaceEngine.CP_PAF_NV21,faceInfoList.get(0),original_faceFeature);
                    }
                    //获取视频提取的特征值
                    FaceFeature video_faceFeature = new FaceFeature();
                    // The video side uses the already-detected FaceInfo and dimensions carried in
                    // FaceInfoData, so no detection runs on the frame.
                    mFaceEngine.extractFaceFeature(mFaceInfoData.getNV21(), mFaceInfoData.width, mFaceInfoData.height, FaceEngine.CP_PAF_NV21,  mFaceInfoData.getFaceInfo(), video_faceFeature);
                    //人脸比对，请在其他线程中执行此方法，不要占用视频绘制的时间
                    mFaceEngine.compareFaceFeature(original_faceFeature, video_faceFeature, mFaceSimilar);
                    Log.e("TAG", "run: 对比结果"+mFaceSimilar.getScore() );

                }

            } catch (Exception e) {
                Log.e("TAG", "run: 对比失败", e);
            }
            frThreadRunning = false;
        }
    }

}

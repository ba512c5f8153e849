/*
 * Camera callback that turns each preview frame into face detection and on-screen face boxes.
 * onCameraOpened must run first: it records the preview size and builds two helpers, the
 * DrawHelper, which is given both the preview and view sizes, and the FaceHelper, which detects
 * faces in frames. onPreview then queues a copy of each frame for the comparison runnable when one
 * is present, asks FaceHelper for the faces in the frame and redraws their rectangles on the
 * FaceRectView through drawPreviewInfo. Orientation changes are passed to the DrawHelper so later
 * boxes follow the new orientation.
 */
package com.dradabex.allapp.ui.user.listenercall;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Camera;
import android.util.Log;
import android.view.View;

import com.arcsoft.arcfacedemo.model.DrawInfo;
import com.arcsoft.arcfacedemo.model.FacePreviewInfo;
import com.arcsoft.arcfacedemo.util.ConfigUtil;
import com.arcsoft.arcfacedemo.util.camera.CameraListener;
import com.arcsoft.arcfacedemo.util.face.FaceHelper;
import com.arcsoft.arcfacedemo.widget.FaceRectView;
import com.arcsoft.face.FaceEngine;
import com.dradabex.allapp.ui.face.DrawHelper;
import com.dradabex.allapp.ui.face.bovo.NV21Preview;
import com.dradabex.allapp.ui.thread.SingleCompareFeatureRunnable;

import java.util.ArrayList;
import java.util.List;

public class DefaultCameraListener implements CameraListener {
    private static final String TAG = "DefaultCameraListener";
    /**
     * 最大检测人脸数
     */
    private static final int MAX_DETECT_NUM = 2;

    /**
     * Camera ID sent with each frame put on the comparison queue; nothing in this class changes it
     * from 0.
     */
    private Integer rgbCameraID = 0;
    private Camera.Size previewSize;
    /**
     * 显示人脸的信息
     */
    private DrawHelper drawHelper;
    /**
     * 具体显示人脸信息的视图
     */
    private FaceRectView faceRectView;
    /**
     * 视频流预览视图
     */
    private View previewView;

    private FaceHelper faceHelper;
    private FaceEngine faceEngine;
    private Context mContext;
    private SingleCompareFeatureRunnable mSingleCompareFeatureRunnable;

    @Override
    public void onCameraOpened(Camera camera, int cameraId, int displayOrientation, boolean isMirror) {
        // This size sets the DrawHelper's source dimensions and the frame width and height
        // recorded in onPreview.
        previewSize = camera.getParameters().getPreviewSize();
        drawHelper = new DrawHelper(previewSize.width, previewSize.height, previewView.getWidth(), previewView.getHeight(), displayOrientation
                , cameraId, isMirror, false, false);
        Log.i(TAG, "onCameraOpened: " + drawHelper.toString());

        faceHelper = new FaceHelper.Builder()
                .frEngine(faceEngine)
                .frQueueSize(MAX_DETECT_NUM)
                .previewSize(previewSize)
                .faceListener(new DefaultFaceListener())
                .trackedFaceCount(ConfigUtil.getTrackedFaceCount(mContext))
                .build();


    }

    @Override
    public void onPreview(byte[] nv21, Camera camera) {
        NV21Preview mNv21Preview = new NV21Preview();
        // The frame is cloned because the same array goes on to detection below, so the queued
        // copy does not change if the camera reuses its buffer.
        mNv21Preview.nv21 = nv21.clone();
        mNv21Preview.width = previewSize.width;
        mNv21Preview.height = previewSize.height;
        //放入数据
        if (mSingleCompareFeatureRunnable != null){
            mSingleCompareFeatureRunnable.putNV21Preview(mNv21Preview, rgbCameraID);
        }
        // Old boxes are cleared on every frame so that faces which have left the picture are no
        // longer drawn.
        if (faceRectView != null) {
            faceRectView.clearFaceInfo();
        }
        List<FacePreviewInfo> facePreviewInfoList = faceHelper.onPreviewFrame(nv21);
        // Drawing is skipped when there is no detection result, view or helper.
        if (facePreviewInfoList != null && faceRectView != null && drawHelper != null) {
            drawPreviewInfo(facePreviewInfoList);
        }
    }

    @Override
    public void onCameraClosed() {
        Log.i(TAG, "onCameraClosed: ");
    }

    @Override
    public void onCameraError(Exception e) {
        Log.i(TAG, "onCameraError: " + e.getMessage());
    }

    /**
     * 配置改变时的处理
     *
     * @param cameraID           相机ID
     * @param displayOrientation 屏幕方向
     */
    @Override
    public void onCameraConfigurationChanged(int cameraID, int displayOrientation) {
        // Only the orientation is forwarded; the camera ID is just logged.
        if (drawHelper != null) {
            drawHelper.setCameraDisplayOrientation(displayOrientation);
        }
        Log.i(TAG, "onCameraConfigurationChanged: " + cameraID + "  " + displayOrientation);
    }


    /**
     * 将准备好的FaceRectView和预览信息传入此方法，显示人脸框和其他信息
     *
     * @param facePreviewInfoList 人脸和活体检测的信息
     */
    private void drawPreviewInfo(List<FacePreviewInfo> facePreviewInfoList) {
        List<DrawInfo> drawInfoList = new ArrayList<>();
        for (int i = 0; i < facePreviewInfoList.size(); i++) {
            // adjustRect, built with the preview and view sizes, maps each face rectangle for
            // drawing, and every face gets the same fixed arguments and colors.
            drawInfoList.add(new DrawInfo(drawHelper.adjustRect(facePreviewInfoList.get(i).getFaceInfo().getRect()),
                    -1, 0, Color.YELLOW, Color.WHITE, null));
        }
        drawHelper.draw(faceRectView, drawInfoList);
    }

}

/*
 * Checks a live face against a stored feature. First it confirms the engine and the feature, then
 * registers on EventBus and starts the comparison task on the long pool. It waits for the preview
 * view's first layout before building and starting the front camera. Each preview frame is copied
 * and handed to the task, and the task's answer arrives as a SingleCompareFeatureMessage on the
 * main thread. Pause, resume and destroy stop or restart the camera and set the task's pause and
 * uninit flags, each guarded for the early exits that leave them null.
 */
package com.dradabex.allapp.ui.user.activity;

import android.content.Intent;
import android.graphics.Point;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.arcsoft.arcfacedemo.util.camera.CameraHelper;
import com.arcsoft.arcfacedemo.util.camera.CameraListener;
import com.arcsoft.face.FaceEngine;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.message.SingleCompareFeatureMessage;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.ui.face.ArcHelper;
import com.dradabex.allapp.ui.face.bovo.CompareResult;
import com.dradabex.allapp.ui.face.bovo.NV21Preview;
import com.dradabex.allapp.ui.thread.SingleCompareFeatureRunnable;
import com.dradabex.allapp.ui.thread.ThreadManager;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Checks one worker's live face against the worker's stored feature (GlobalParams "IN_FEATURE"):
 * the camera's frames go to a SingleCompareFeatureRunnable, and a match (its uploaded picture in
 * the result's "pic") ends the screen with RESULT_OK. Without an activated face engine it says so
 * and closes.
 */
@Route(path = "/activity/single/compare/feature")
public class SingleCompareFeatureActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View,
        ViewTreeObserver.OnGlobalLayoutListener {

    AutoTitle mTitleAT;
    View mPreviewView;
    TextView mResultTV;

    private CameraHelper mCameraHelper;
    private Camera.Size mPreviewSize;
    /**
     * Front camera; the same value chooses the flag passed with each frame.
     */
    private int mCameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
    private SingleCompareFeatureRunnable mTask;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_compare_feature;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        // Injection assigns mPresenter, so it has to run before mPresenter.initInject.
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void initEventAndData() {
        // Keeps the display on while the user faces the camera.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mTitleAT = (AutoTitle) findViewById(R.id.at);
        mPreviewView = findViewById(R.id.preview);
        mResultTV = (TextView) findViewById(R.id.tv_result);
        mTitleAT.setCenterTitle("人脸比对");
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Either early exit leaves mTask and mCameraHelper null, so no camera opens and the
        // lifecycle methods below skip both.
        if (!ArcHelper.isActived(mActivity, new FaceEngine())) {
            showEngineFailure(ArcHelper.getLastErrorCode());
            return;
        }
        if (GlobalParams.getInstance().singleParam.get("IN_FEATURE") == null) {
            showMsg("人员特征不存在，请返回重试");
            return;
        }
        // EventBus throws when an object registers twice, hence the check. Registering before the
        // task starts means its message is not missed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mResultTV.setText("请正对摄像头");
        mTask = new SingleCompareFeatureRunnable(mActivity);
        ThreadManager.getLongPool().execute(mTask);
        // The camera needs the preview's measured size, which is known only after layout, so it is
        // built in onGlobalLayout.
        mPreviewView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    private void showEngineFailure(int code) {
        final NormalDialog dialog = new NormalDialog(mActivity);
        dialog.isTitleShow(false).content("人脸识别引擎激活失败(" + code + ")，人脸比对暂不可用，请联系管理员").btnNum(1).btnText("返回")
                .setOnBtnClickL(new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        finish();
                    }
                });
        // Touching outside does not close the dialog; only its button dismisses it and closes the
        // screen.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so the camera is built once rather than on every later layout pass.
        mPreviewView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        mCameraHelper = new CameraHelper.Builder()
                .previewViewSize(new Point(mPreviewView.getMeasuredWidth(), mPreviewView.getMeasuredHeight()))
                .rotation(getWindowManager().getDefaultDisplay().getRotation())
                .specificCameraId(mCameraId)
                .isMirror(false)
                .previewOn(mPreviewView)
                .cameraListener(new CameraListener() {
                    @Override
                    public void onCameraOpened(Camera camera, int cameraId, int displayOrientation, boolean isMirror) {
                        // Kept for onPreview, which drops frames until this size is set.
                        mPreviewSize = camera.getParameters().getPreviewSize();
                    }

                    @Override
                    public void onPreview(byte[] nv21, Camera camera) {
                        if (nv21 == null || mPreviewSize == null || mTask == null) return;
                        NV21Preview frame = new NV21Preview();
                        // Copied so the task holds its own array, not the buffer the camera hands
                        // to this callback.
                        frame.nv21 = nv21.clone();
                        frame.width = mPreviewSize.width;
                        frame.height = mPreviewSize.height;
                        // The runnable rotates front-camera frames for id 1 and back-camera frames
                        // for id 0.
                        mTask.putNV21Preview(frame, mCameraId == Camera.CameraInfo.CAMERA_FACING_FRONT ? 1 : 0);
                    }

                    @Override
                    public void onCameraClosed() {
                    }

                    @Override
                    public void onCameraError(Exception e) {
                        // Only a message is shown; the screen stays open.
                        showMsg("摄像头打开失败");
                    }

                    @Override
                    public void onCameraConfigurationChanged(int cameraID, int displayOrientation) {
                    }
                })
                .build();
        mCameraHelper.init();
        mCameraHelper.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMessage(SingleCompareFeatureMessage message) {
        // Messages with any other code are ignored, and the screen keeps waiting.
        if (message.code != 651) return;
        CompareResult result = (CompareResult) GlobalParams.getInstance().singleParam.get("COMPARE_RESULT");
        mResultTV.setText("比对通过");
        Intent data = new Intent();
        // Without a stored result the screen still returns RESULT_OK, just without the "pic" and
        // "similar" extras.
        if (result != null) {
            data.putExtra("pic", result.pic);
            data.putExtra("similar", result.similar);
        }
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mTask != null) {
            mTask.setPause(false);
        }
        if (mCameraHelper != null) {
            // Null on the first resume, because the helper is made after layout; after a pause
            // this restarts the preview stopped in onPause.
            mCameraHelper.start();
        }
    }

    @Override
    protected void onPause() {
        if (mCameraHelper != null) {
            // The camera stops before the task pauses, so no new frames reach the task while it is
            // paused.
            mCameraHelper.stop();
        }
        if (mTask != null) {
            mTask.setPause(true);
        }
        super.onPause();
    }

    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();
        // Undoes the registration made in initEventAndData.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mCameraHelper != null) {
            mCameraHelper.release();
            mCameraHelper = null;
        }
        if (mTask != null) {
            // Sets the task's uninit flag, then clears the pause flag that onPause may have set.
            mTask.setUnInitEngine(true);
            mTask.setPause(false);
        }
    }
}

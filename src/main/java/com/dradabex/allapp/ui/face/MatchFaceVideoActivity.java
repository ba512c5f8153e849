/*
 * Runs live face verification: once the preview view is laid out, it starts a video-mode face
 * engine and opens the camera. Each preview frame is tracked, and the first face's feature is
 * compared off the main thread with the user feature taken from GlobalParams. The first comparison
 * that reaches the score threshold for the current track id turns the saved frame into a bitmap.
 * The bitmap is stored in GlobalParams, optionally uploaded, and posted on RxBus as a
 * FaceScoreInfo, and then the activity finishes. The camera callbacks and the comparison share
 * mNV21Preview, mTrackId and mMatched.
 */
package com.dradabex.allapp.ui.face;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.arcsoft.arcfacedemo.model.DrawInfo;
import com.arcsoft.arcfacedemo.model.FacePreviewInfo;
import com.arcsoft.arcfacedemo.util.ConfigUtil;
import com.arcsoft.arcfacedemo.util.DrawHelper;
import com.arcsoft.arcfacedemo.util.RxFaceUtils;
import com.arcsoft.arcfacedemo.util.YUVUtils;
import com.arcsoft.arcfacedemo.util.camera.CameraHelper;
import com.arcsoft.arcfacedemo.util.camera.CameraListener;
import com.arcsoft.arcfacedemo.util.face.FaceHelper;
import com.arcsoft.arcfacedemo.util.face.FaceListener;
import com.arcsoft.arcfacedemo.widget.FaceRectView;
import com.arcsoft.face.ErrorInfo;
import com.arcsoft.face.FaceEngine;
import com.arcsoft.face.FaceFeature;
import com.arcsoft.face.FaceSimilar;
import com.arcsoft.face.LivenessInfo;
import com.arcsoft.face.VersionInfo;
import com.arcsoft.face.enums.DetectFaceOrientPriority;
import com.arcsoft.face.enums.DetectMode;
import com.hwangjr.rxbus.RxBus;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.ui.face.bovo.NV21Preview;
import com.dradabex.allapp.ui.face.bovo.UserFeatureLocal;
import com.dradabex.allapp.util.ImageUploadUtil;
import com.dradabex.ymlibrary.utils.common.RxUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reached through ARouter; the optional extras isNeedUpload and faceScore are injected into the
 * annotated fields by ARouter.getInstance().inject in initInject.
 */
@Route(path = "/match/face/video/activity")
public class MatchFaceVideoActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View, ViewTreeObserver.OnGlobalLayoutListener{

    private static final String TAG = "MatchFaceVideoActivity";

    /**
     * Used both as the engine's maximum face count and as the FaceHelper recognition queue size,
     * so at most one face is processed at a time.
     */
    private static final int MAX_DETECT_NUM=1;

    private FaceEngine mVideoFaceEngine;                                                   //虹软底层识别引擎
    private CameraHelper cameraHelper;                                                 //相机
    private DrawHelper drawHelper;                                                     //人脸框
    private Camera.Size previewSize;                                                   //相机预览大小
    private FaceHelper faceHelper;                                                     //人脸追踪及特征提取


    @BindView(R.id.texture_preview)
    View previewView;                                                                       //相机预览View
    @BindView(R.id.face_rect_view)
    FaceRectView faceRectView;                                                              //人脸识别(框)

    @BindView(R.id.iv_back)
    ImageView mBackIV;                                                                       //返回按钮

    @BindView(R.id.iv_change)
    ImageView mChangeIV;                                                                       //切换摄像头按钮

    /**
     * When true, a matched capture is uploaded before the result is posted; when false it is
     * posted straight away.
     */
    @Autowired(name = "isNeedUpload")
    boolean mIsNeedUpload;

    /**
     * Decides which camera initCamera opens and which rotation is applied to the captured frame;
     * switchCamera toggles it between front and back.
     */
    private Integer rgbCameraID = Camera.CameraInfo.CAMERA_FACING_FRONT;                               //默认为前置

    /**
     * Reference feature built in initEventAndData from the stored user feature; every tracked face
     * is compared against it.
     */
    FaceFeature mFaceFeature;
    /**
     * Minimum similarity for a match, 0.6 unless the route supplies faceScore; with the default, a
     * score of 0.72 is accepted and 0.55 is ignored.
     */
    @Autowired(name = "faceScore")
    Float mScore=0.6f;

    /**
     * 人脸识别结果回调监听器
     */
    FaceListener faceListener = new FaceListener() {
        @Override
        public void onFail(Exception e) {
        }

        @Override
        public void onFaceFeatureInfoGet(@Nullable FaceFeature faceFeature, Integer requestId, Integer errorCode) {
            // Nothing is compared when feature extraction gave no result or no preview frame has
            // been saved yet, since the capture step needs both.
            if (faceFeature == null || mNV21Preview.nv21 == null)
                return;

            // The comparison runs on the computation scheduler and its result is handled on the
            // main thread, so mMatched is only read and written there.
            RxFaceUtils.compareFaceFeature(mActivity, mFaceFeature, faceFeature)
                    .subscribeOn(Schedulers.computation())    //在子线程中执行比对人脸
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<FaceSimilar>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull FaceSimilar faceSimilar) throws Exception {
                            if (faceSimilar != null) {
                                // Three checks must pass: no earlier match, a score at or above
                                // mScore, and a result for the face tracked most recently. A
                                // result whose request id is an older track id is dropped, because
                                // the saved frame may now show a different face.
                                if (!mMatched && mScore <= faceSimilar.getScore() && mTrackId.equals(requestId)) {
                                    mMatched = true;
                                    // The camera is released once a match is accepted (onPause
                                    // may have released it already). The activity finishes after
                                    // the result is handled.
                                    if (cameraHelper != null) cameraHelper.release();
                                    // Builds the capture from the latest saved preview frame, not
                                    // from the frame the feature came from; the scheduler helper
                                    // decides where this and the result handler run.
                                    Observable.create(new ObservableOnSubscribe<FaceScoreInfo>() {
                                        @Override
                                        public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<FaceScoreInfo> e) throws Exception {
                                            YuvImage yuvImage=null;
                                            // NV21 frames arrive in sensor orientation, so they
                                            // are rotated 270 degrees for the front camera and 90
                                            // for the back. Rotation swaps the sides, so a 640x480
                                            // preview becomes a 480x640 image, which is why height
                                            // and width are passed swapped.
                                            if (Camera.CameraInfo.CAMERA_FACING_FRONT == rgbCameraID) {
                                                byte[] bytes = YUVUtils.YUV420spRotate270(mNV21Preview.nv21, mNV21Preview.width, mNV21Preview.height);
                                                yuvImage = new YuvImage(bytes, ImageFormat.NV21, mNV21Preview.height, mNV21Preview.width, null);
                                            } else if (rgbCameraID == Camera.CameraInfo.CAMERA_FACING_BACK) {
                                                byte[] bytes=YUVUtils.rotateYUV420Degree90(mNV21Preview.nv21, mNV21Preview.width, mNV21Preview.height);
                                                yuvImage = new YuvImage(bytes, ImageFormat.NV21, mNV21Preview.height, mNV21Preview.width, null);
                                            }
                                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                            // The whole rotated frame is encoded as JPEG at
                                            // quality 40 and decoded back, giving a Bitmap small
                                            // enough to keep in memory and upload.
                                            yuvImage.compressToJpeg(new Rect(0, 0, yuvImage.getWidth(), yuvImage.getHeight()), 40, baos);
                                            byte[] jpegBytes = baos.toByteArray();

                                            Bitmap bitmap;
                                            bitmap = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length);
                                            baos.close();
                                            // The bitmap is also left in GlobalParams under
                                            // CAPTURE_FACE_BITMAP for other screens to read, in
                                            // addition to being carried in FaceScoreInfo.
                                            GlobalParams.getInstance().singleParam.put("CAPTURE_FACE_BITMAP", bitmap);
                                            e.onNext(new FaceScoreInfo(faceSimilar.getScore(), bitmap, null,null));
                                        }
                                    }).compose(RxUtils.<FaceScoreInfo>rxSchedulerHelper())
                                            .subscribe(new Consumer<FaceScoreInfo>() {
                                                @Override
                                                public void accept(@io.reactivex.annotations.NonNull FaceScoreInfo faceScoreInfo) throws Exception {
                                                    if (mIsNeedUpload) {
                                                        showLoadingDialog();
                                                        new ImageUploadUtil().uploadBitmap(faceScoreInfo.getBitmap(), new ImageUploadUtil.ImageUploadCallBack<String>() {
                                                            @Override
                                                            public void success(String s) {
                                                                dismissLoadingDialog();
                                                                faceScoreInfo.setBitmapUrl(s);
                                                                // The result is posted only after the upload URL is
                                                                // set, so subscribers receive both the bitmap and
                                                                // its URL.
                                                                RxBus.get().post(faceScoreInfo);
                                                                finish();
                                                            }

                                                            @Override
                                                            public void failure(String msg) {
                                                                dismissLoadingDialog();
                                                                // On upload failure nothing is posted and the
                                                                // activity still finishes, so subscribers get no
                                                                // result for this attempt.
                                                                showMsg("图片上传失败，请重试");
                                                                finish();
                                                            }
                                                        });
                                                    } else {
                                                        RxBus.get().post(faceScoreInfo);
                                                        finish();
                                                    }
                                                }
                                            }, new Consumer<Throwable>() {
                                                @Override
                                                public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                                                    showMsg(throwable.getMessage());
                                                }
                                            });
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                            Log.e("TAG", "Throwable: " + throwable.getMessage());
                        }
                    });

        }

        @Override
        public void onFaceLivenessInfoGet(@Nullable LivenessInfo livenessInfo, Integer requestId, Integer errorCode) {
            Log.e("TAG", "Override");
        }


    };

    /**
     * 最近一帧相机预览数据
     */
    private NV21Preview mNV21Preview=new NV21Preview();

    /**
     * Track id of the face whose feature was last requested. It is written on preview callbacks
     * and read when comparison results come back, hence volatile.
     */
    private volatile Integer mTrackId = -1;

    /**
     * Set on the main thread once a match is accepted, so only one result is handled.
     */
    private boolean mMatched = false;

    /**
     * 相机数据预览监听
     * 相机预览数据data的回调
     */
    CameraListener cameraListener = new CameraListener() {
        @Override
        public void onCameraOpened(Camera camera, int cameraId, int displayOrientation, boolean isMirror) {
            // The preview size is saved into mNV21Preview so the capture step rotates the frame
            // with the real dimensions.
            previewSize = camera.getParameters().getPreviewSize();
            mNV21Preview.width = previewSize.width;
            mNV21Preview.height = previewSize.height;
            // DrawHelper maps rectangles from preview coordinates to previewView coordinates,
            // taking the display orientation and mirroring into account.
            drawHelper = new DrawHelper(previewSize.width, previewSize.height, previewView.getWidth(), previewView.getHeight(), displayOrientation
                    , cameraId, isMirror, false, false);

            // The FaceHelper is built only when an engine exists. It uses the same engine for
            // tracking and recognition and reports feature results to faceListener.
            if (mVideoFaceEngine != null) {
                faceHelper = new FaceHelper.Builder()
                        .frEngine(mVideoFaceEngine)
                        .ftEngine(mVideoFaceEngine)
                        .frQueueSize(MAX_DETECT_NUM)
                        .previewSize(previewSize)
                        .faceListener(faceListener)
                        .trackedFaceCount(ConfigUtil.getTrackedFaceCount(App.getInstance()))
                        .build();
            }

        }

        @Override
        public void onPreview(byte[] nv21, Camera camera) {
            // Old face rectangles are cleared before the faceHelper check, so no stale boxes stay
            // on screen while the helper is released.
            if (nv21 == null) {
                return;
            }

            if (faceRectView != null) {
                faceRectView.clearFaceInfo();
            }
            // faceHelper is null between onPause and the next camera open; frames arriving then
            // are ignored.
            if (faceHelper == null) {
                return;
            }
            // A copy of the frame is kept for capture, so later changes to the callback array do
            // not alter the saved image.
            mNV21Preview.nv21 = nv21.clone();

            List<FacePreviewInfo> facePreviewInfoList = faceHelper.onPreviewFrame(nv21);
            if (facePreviewInfoList != null && faceRectView != null && drawHelper != null) {
                List<DrawInfo> drawInfoList = new ArrayList<>();

                for (int i = 0; i < facePreviewInfoList.size(); i++) {
                    // Each tracked face rectangle is converted to view coordinates for drawing;
                    // the face rect view is redrawn every frame.
                    drawInfoList.add(new DrawInfo(drawHelper.adjustRect(facePreviewInfoList.get(i).getFaceInfo().getRect()), -1, 0, -1, 0xffffff00, ""));
                }
                drawHelper.draw(faceRectView, drawInfoList);
            }

            // Only the first tracked face is used; with MAX_DETECT_NUM at 1 the engine reports at
            // most one face anyway.
            if (facePreviewInfoList != null && !facePreviewInfoList.isEmpty() && previewSize != null) {

                // The track id also serves as the feature request id; it comes back as requestId
                // in onFaceFeatureInfoGet and is checked against mTrackId there.
                mTrackId = facePreviewInfoList.get(0).getTrackId();

                faceHelper.requestFaceFeature(nv21, facePreviewInfoList.get(0).getFaceInfo(), previewSize.width, previewSize.height,
                        FaceEngine.CP_PAF_NV21, mTrackId);
            }
        }


        @Override
        public void onCameraConfigurationChanged(int cameraID, int displayOrientation) {
            // Keeps the rectangle mapping in step when the camera's display orientation changes.
            if (drawHelper != null) {
                drawHelper.setCameraDisplayOrientation(displayOrientation);
            }

        }

        @Override
        public void onCameraClosed() {
        }

        @Override
        public void onCameraError(Exception e) {
        }


    };

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_match_face_video;
    }

    /**
     * The camera is released first so no further frames reach the helper, then the engine is
     * uninitialised under the faceHelper lock.
     */
    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();
        if (cameraHelper != null) {
            cameraHelper.release();
            cameraHelper = null;
        }
        if (faceHelper != null) {
            //关闭引擎
            synchronized (faceHelper) {
                if (mVideoFaceEngine != null) {
                    mVideoFaceEngine.unInit();
                }
            }
            // The tracked face count is saved through ConfigUtil before release, and
            // trackedFaceCount reads it back when the next FaceHelper is built.
            ConfigUtil.setTrackedFaceCount(MatchFaceVideoActivity.this, faceHelper.getTrackedFaceCount());
            faceHelper.release();
        }
        if (mVideoFaceEngine!=null){
            mVideoFaceEngine.unInit();
        }
    }

    @Override
    protected void onPause() {
        // The camera and helper are released when the screen is left, but the engine stays
        // initialised so onResume can reopen the camera without calling initEngine again.
        super.onPause();
        if (cameraHelper != null) {
            cameraHelper.release();
            cameraHelper = null;
        }
        if (faceHelper != null) {
            ConfigUtil.setTrackedFaceCount(MatchFaceVideoActivity.this, faceHelper.getTrackedFaceCount());
            faceHelper.release();
            faceHelper = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Before the first layout the engine is null and onGlobalLayout opens the camera.
        if (cameraHelper == null && mVideoFaceEngine != null && !mMatched) {
            initCamera();
        }
    }

    @Override
    protected void initEventAndData() {
        // The screen is kept on, the navigation bar is hidden on KitKat and later, and the
        // orientation is locked so the camera rotation stays fixed while verifying.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //隐藏虚拟按键
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            getWindow().setAttributes(attributes);
        }
        //锁定屏幕方向
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        mBackIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               finish();
            }
        });
        // A UserFeatureLocal must be stored under USER_FEATURE_LOCAL before this screen opens;
        // without it the feature cannot be built and start-up fails here.
        UserFeatureLocal userFeatureLocal = (UserFeatureLocal) GlobalParams.getInstance().singleParam.get("USER_FEATURE_LOCAL");
        mFaceFeature = new FaceFeature(userFeatureLocal.feature);

        mChangeIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchCamera();

            }
        });
        // The engine and camera wait for the first layout because initCamera needs the measured
        // size of previewView.
        previewView.getViewTreeObserver().addOnGlobalLayoutListener(this);

    }

    /**
     * The helper is released but not set to null; onCameraOpened builds a new one for the reopened
     * camera.
     */
    private void switchCamera(){
        if (cameraHelper != null) {
            cameraHelper.release();
            cameraHelper = null;
        }
        if (faceHelper != null) {
            ConfigUtil.setTrackedFaceCount(MatchFaceVideoActivity.this, faceHelper.getTrackedFaceCount());
            faceHelper.release();
        }
        // Toggles between the two facings; the new value also selects the rotation used for the
        // next capture.
        if (rgbCameraID == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            rgbCameraID = Camera.CameraInfo.CAMERA_FACING_BACK;
        } else if (rgbCameraID == Camera.CameraInfo.CAMERA_FACING_BACK) {
            rgbCameraID = Camera.CameraInfo.CAMERA_FACING_FRONT;
        }
        initCamera();
    }

        /**
     * 旋转bitmap
     *
     * @param angle
     * @param bitmap
     * @return Bitmap
     */
    public Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        // 旋转图片 动作
        Matrix matrix = new Matrix();
        // postRotate turns the image by angle degrees about the origin, and createBitmap with
        // filtering produces a new rotated bitmap of the full source.
        matrix.postRotate(angle);
        // 创建新的图片
        return Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }


    private void initCamera() {

        // The builder uses the measured preview size and the current display rotation; if
        // rgbCameraID is null it falls back to the front camera.
        CameraHelper.Builder builder = new CameraHelper.Builder()
                .previewViewSize(new Point(previewView.getMeasuredWidth(), previewView.getMeasuredHeight()))
                .rotation(getWindowManager().getDefaultDisplay().getRotation())
                .specificCameraId(rgbCameraID != null ? rgbCameraID : Camera.CameraInfo.CAMERA_FACING_FRONT)
                .isMirror(false)
                .previewOn(previewView)
                .cameraListener(cameraListener);
        cameraHelper = builder.build();
        cameraHelper.init();
        cameraHelper.start();
    }

    @Override
    public void onGlobalLayout() {
        // The listener is removed first so the engine and camera are set up only once, whatever
        // later layouts happen.
        previewView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The engine must exist before the camera opens, because onCameraOpened builds the
        // FaceHelper only when mVideoFaceEngine is not null.
        initEngine();
        initCamera();
    }

    /**
     * 初始化引擎
     */
    private void initEngine() {

        mVideoFaceEngine = new FaceEngine();
        // Video mode with all face orientations, limited to one face, with recognition, detection
        // and liveness enabled.
        int initCode = mVideoFaceEngine.init(this, DetectMode.ASF_DETECT_MODE_VIDEO, DetectFaceOrientPriority.ASF_OP_ALL_OUT,
                16, MAX_DETECT_NUM, FaceEngine.ASF_FACE_RECOGNITION | FaceEngine.ASF_FACE_DETECT | FaceEngine.ASF_LIVENESS);

        VersionInfo versionInfo = new VersionInfo();
        FaceEngine.getVersion(versionInfo);

        Log.i(TAG, "initEngine:  init: " + initCode + "  version:" + versionInfo);

        // A failed init only shows a toast; the engine object stays non-null, so the camera still
        // opens with it.
        if (initCode != ErrorInfo.MOK) {
            Toast.makeText(this, "初始化失败,错误号:" + initCode, Toast.LENGTH_SHORT).show();
        }
    }


}

/*
 * Runs two face engines: one in video mode for preview frames and one in image mode for
 * comparisons. The front camera starts only after the preview view has been laid out. onPreview
 * admits one frame at a time through the volatile mBusy flag. compare matches that frame off the
 * main thread against the feature list in GlobalParams, and recognised posts a match to the server
 * as an attendance record. The subscribers of both clear mBusy when they finish, letting the next
 * frame in.
 */
package com.dradabex.allapp.ui.face;

import android.graphics.Point;
import android.hardware.Camera;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.arcsoft.arcfacedemo.util.camera.CameraHelper;
import com.arcsoft.arcfacedemo.util.camera.CameraListener;
import com.arcsoft.face.ErrorInfo;
import com.arcsoft.face.FaceEngine;
import com.arcsoft.face.FaceFeature;
import com.arcsoft.face.FaceSimilar;
import com.arcsoft.face.enums.DetectFaceOrientPriority;
import com.arcsoft.face.enums.DetectMode;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.ui.face.bovo.NV21Preview;
import com.dradabex.allapp.ui.face.bovo.UserFeatureLocal;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.common.TimeUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IAtdApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserApiNet;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Offline attendance by face: the camera's largest face is compared with the downloaded features
 * of the project's workers (GlobalParams "USER_FEATURE_LOCAL_LIST"); a worker recognised with a
 * similarity of 0.8 or more gets an attendance record, and the worker's name is shown. Without a
 * working face engine the screen says so and closes.
 */
@Route(path = "/activity/compare/feature")
public class CompareFeatureActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View,
        ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Scores below 0.80 count as no match; exactly 0.80 is accepted because the check is bestScore
     * < MIN_SIMILAR.
     */
    private static final float MIN_SIMILAR = 0.80f;
    /**
     * 30 * 1000L is 30 000 ms, so the same ID number recognised again within 30 seconds is skipped
     * rather than posted twice.
     */
    private static final long SAME_PERSON_INTERVAL = 30 * 1000L;

    AutoTitle mTitleAT;
    View mPreviewView;
    TextView mResultTV;

    private FaceEngine mVideoEngine;
    private FaceEngine mCompareEngine;
    private CameraHelper mCameraHelper;
    private Camera.Size mPreviewSize;
    /**
     * Written from the preview callback and from Rx subscribers, hence volatile. While it is true,
     * incoming frames are dropped.
     */
    private volatile boolean mBusy;
    /**
     * Together with mLastTime, records the last worker posted and when, so recognised can suppress
     * repeats.
     */
    private String mLastIdNumber;
    private long mLastTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_compare_feature;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void initEventAndData() {
        // Keeps the display awake while the screen waits for faces with no touch input.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mTitleAT = (AutoTitle) findViewById(R.id.at);
        mPreviewView = findViewById(R.id.preview);
        mResultTV = (TextView) findViewById(R.id.tv_result);
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // On failure the layout listener below is never registered, so the camera is never opened.
        if (!initEngine()) {
            showEngineFailure();
            return;
        }
        List<UserFeatureLocal> list = features();
        // The first text is shown when no features are stored. The camera still starts, and
        // compare then ends every frame in its error branch.
        mResultTV.setText(list == null || list.isEmpty() ? "暂无人员特征，请先下载" : "请正对摄像头");
        // The camera needs the preview's measured size, which is only known after layout, so
        // opening waits for onGlobalLayout.
        mPreviewView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @SuppressWarnings("unchecked")
    private static List<UserFeatureLocal> features() {
        // Read fresh for each frame, so a list replaced under this key is picked up without
        // restarting the screen.
        return (List<UserFeatureLocal>) GlobalParams.getInstance().singleParam.get("USER_FEATURE_LOCAL_LIST");
    }

    private boolean initEngine() {
        mVideoEngine = new FaceEngine();
        // The video-mode engine serves the preview stream. The image-mode engine below, fixed to
        // one orientation, is used here only for compareFeature.
        int videoCode = mVideoEngine.init(this, DetectMode.ASF_DETECT_MODE_VIDEO, DetectFaceOrientPriority.ASF_OP_ALL_OUT,
                16, 1, FaceEngine.ASF_FACE_DETECT | FaceEngine.ASF_FACE_RECOGNITION);
        mCompareEngine = new FaceEngine();
        int compareCode = mCompareEngine.init(this, DetectMode.ASF_DETECT_MODE_IMAGE, DetectFaceOrientPriority.ASF_OP_0_ONLY,
                16, 1, FaceEngine.ASF_FACE_DETECT | FaceEngine.ASF_FACE_RECOGNITION);
        // Both engines must return MOK. Whatever was created is still released in onDestoryExtra,
        // since the fields are non-null.
        return videoCode == ErrorInfo.MOK && compareCode == ErrorInfo.MOK;
    }

    private void showEngineFailure() {
        final NormalDialog dialog = new NormalDialog(mActivity);
        dialog.isTitleShow(false).content("人脸识别引擎初始化失败，人脸考勤暂不可用，请联系管理员").btnNum(1).btnText("返回")
                .setOnBtnClickL(new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        finish();
                    }
                });
        // Outside taps cannot close the dialog, so the only exit is the button, which also
        // finishes the activity.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so the camera is built once, because later layout passes would otherwise
        // open it again.
        mPreviewView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        mCameraHelper = new CameraHelper.Builder()
                .previewViewSize(new Point(mPreviewView.getMeasuredWidth(), mPreviewView.getMeasuredHeight()))
                .rotation(getWindowManager().getDefaultDisplay().getRotation())
                .specificCameraId(Camera.CameraInfo.CAMERA_FACING_FRONT)
                .isMirror(false)
                .previewOn(mPreviewView)
                .cameraListener(new CameraListener() {
                    @Override
                    public void onCameraOpened(Camera camera, int cameraId, int displayOrientation, boolean isMirror) {
                        // Frame width and height come from here. Until the camera opens, onPreview
                        // drops frames because mPreviewSize is null.
                        mPreviewSize = camera.getParameters().getPreviewSize();
                    }

                    @Override
                    public void onPreview(byte[] nv21, Camera camera) {
                        // Frames that arrive while a comparison or an upload is in flight are
                        // discarded, not queued.
                        if (nv21 == null || mPreviewSize == null || mBusy) return;
                        mBusy = true;
                        NV21Preview frame = new NV21Preview();
                        // Cloned so the worker thread reads its own copy, independent of the array
                        // the camera handed to the callback.
                        frame.nv21 = nv21.clone();
                        frame.width = mPreviewSize.width;
                        frame.height = mPreviewSize.height;
                        compare(frame);
                    }

                    @Override
                    public void onCameraClosed() {
                    }

                    @Override
                    public void onCameraError(Exception e) {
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

    /**
     * Finds the best match of the frame's face among the downloaded features, off the main thread.
     */
    private void compare(final NV21Preview frame) {
        mCompositeDisposable.add(Observable.fromCallable(new java.util.concurrent.Callable<UserFeatureLocal>() {
            @Override
            public UserFeatureLocal call() throws Exception {
                // Extraction runs on the worker thread. A null faceInfo is treated like a missing
                // list and ends in the error branch.
                NV21Preview found = ArcHelper.extractVideoFaceFeatureByNV21(mVideoEngine, frame);
                List<UserFeatureLocal> list = features();
                if (found.faceInfo == null || list == null) throw new Exception("未识别");
                UserFeatureLocal best = null;
                float bestScore = 0;
                // A linear scan keeps the highest score and skips entries with no feature bytes.
                // With scores 0.62, 0.91 and 0.85, the second worker wins; had the top score been
                // 0.75, the frame would be rejected.
                for (UserFeatureLocal local : list) {
                    if (local.feature == null || local.feature.length == 0) continue;
                    FaceSimilar similar = ArcHelper.compareFeature(mCompareEngine, found.faceFeature, new FaceFeature(local.feature));
                    // Strictly greater, so on a tie the earlier entry is kept, and a score of 0
                    // never sets best.
                    if (similar.getScore() > bestScore) {
                        bestScore = similar.getScore();
                        best = local;
                    }
                }
                if (best == null || bestScore < MIN_SIMILAR) throw new Exception("未识别");
                return best;
            }
        }).compose(RxUtils.<UserFeatureLocal>rxSchedulerHelper())
                .subscribe(new Consumer<UserFeatureLocal>() {
                    @Override
                    public void accept(UserFeatureLocal local) throws Exception {
                        recognised(local);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any failure, including no face or no match, only frees the flag so the
                        // next frame is tried; nothing is shown.
                        mBusy = false;
                    }
                }));
    }

    private void recognised(final UserFeatureLocal local) {
        long now = System.currentTimeMillis();
        // TextUtils.equals treats two nulls as equal. Worker X posted at t and seen again at t+12
        // s is skipped; at t+31 s a new record is posted.
        if (TextUtils.equals(local.idNumber, mLastIdNumber) && now - mLastTime < SAME_PERSON_INTERVAL) {
            mBusy = false;
            return;
        }
        // Stamped before the request, so a repeat within the interval is suppressed even if this
        // request later fails.
        mLastIdNumber = local.idNumber;
        mLastTime = now;
        final ProjectInfo projectInfo = (ProjectInfo) GlobalParams.getInstance().singleParam.get("PROJECT_INFO");
        Map<String, Object> query = new HashMap<>();
        query.put("idNumber", local.idNumber);
        // Two requests in sequence: the ID number is resolved to a user ID, then flatMap posts the
        // attendance for that user.
        mCompositeDisposable.add(App.getAppComponent().retrofitHepler().getApiService(IUserApiNet.class)
                .getUserInfoByIdNumber(query)
                .compose(RxUtils.<UserIdAndOtherId>handleResult())
                .flatMap(new Function<UserIdAndOtherId, ObservableSource<Object>>() {
                    @Override
                    public ObservableSource<Object> apply(UserIdAndOtherId user) throws Exception {
                        Map<String, String> params = new HashMap<>();
                        params.put("userId", user.getUserId());
                        // projectId is left out when no project is selected; the other parameters
                        // are always sent.
                        if (projectInfo != null) params.put("projectId", projectInfo.getId());
                        // The time is taken with TimeUtils' year-to-minute pattern when the user
                        // lookup returns, not when the face was seen.
                        params.put("time", TimeUtils.getTime(System.currentTimeMillis(), TimeUtils.SDF$YYYY$MM$DD$HH$MM));
                        params.put("rType", String.valueOf(2));
                        return App.getAppComponent().retrofitHepler().getApiService(IAtdApiNet.class)
                                .makeUpAtd(params).compose(RxUtils.<Object>handleResult());
                    }
                })
                .compose(RxUtils.<Object>rxSchedulerHelper())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // mBusy is cleared only after the server answers, so no frame is compared
                        // while an upload is pending.
                        mResultTV.setText(local.name + " 考勤成功");
                        mBusy = false;
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        mResultTV.setText(local.name + " 考勤失败：" + throwable.getMessage());
                        mBusy = false;
                    }
                }));
    }

    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();
        // The camera is released first and then both engines; each step is guarded for the case
        // where start-up stopped early.
        if (mCameraHelper != null) {
            mCameraHelper.release();
            mCameraHelper = null;
        }
        if (mVideoEngine != null) mVideoEngine.unInit();
        if (mCompareEngine != null) mCompareEngine.unInit();
    }
}

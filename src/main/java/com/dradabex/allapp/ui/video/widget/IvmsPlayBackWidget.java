/*
 * Plays back recorded camera video from a device's video management server and lets the user steer
 * playback with a zoomable time bar. setData checks the device and starts a presenter chain:
 * login, then camera info, then a query for record segments, then drawing those segments and
 * starting playback through the VMSNetSDK singleton. When playback succeeds, a one-second timer
 * moves the time bar cursor to the SDK's on-screen time. Dragging the bar pauses playback and then
 * either resumes it or restarts it at the cursor; zooming stops playback and queries segments
 * again for the visible range. All view changes go through one Handler bound to the thread that
 * built the view, and detaching stops playback, clears queued messages and shuts down the timer.
 */
package com.dradabex.allapp.ui.video.widget;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.thread.DefaultThreadFactory;
import com.flyco.animation.FadeEnter.FadeEnter;
import com.flyco.animation.FadeExit.FadeExit;
import com.hikvision.sdk.VMSNetSDK;
import com.hikvision.sdk.net.bean.CameraInfo;
import com.hikvision.sdk.net.bean.RecordInfo;
import com.hikvision.sdk.net.bean.RecordSegment;
import com.hikvision.sdk.net.business.OnVMSNetSDKBusiness;
import com.hikvision.sdk.utils.FileUtils;
import com.hikvision.sdk.utils.SDKUtil;
import com.ljfxyj2008.scaletimebar.RecordDataExistTimeSegment;
import com.ljfxyj2008.scaletimebar.ScalableTimebarView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.video.contract.IVideoIvmsPlayBackDetailContract;
import com.dradabex.allapp.ui.video.event.OnBackPassedListener;
import com.dradabex.allapp.ui.video.presenter.VideoIvmsPlayBackDetailPresenter;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.util.ToastUtil;
import com.dradabex.allapp.widget.dialog.LoadingDialog;
import com.dradabex.ymlibrary.data.model.device.Device;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Serves as the presenter's view. Presenter results arrive through the contract methods, touch
 * input comes through the time bar listeners and onClick, and every video command goes to the
 * VMSNetSDK singleton instead of an instance held here.
 */
public class IvmsPlayBackWidget extends FrameLayout implements IVideoIvmsPlayBackDetailContract.View, SurfaceHolder.Callback, View.OnClickListener {
    private static final String TAG = IvmsPlayBackWidget.class.getSimpleName();
    /**
     * Codes for mHandler, each handled by one branch of handleMessage. HINT_ACTION and
     * HINT_DATE_TIME are only ever sent delayed, so they act as auto-hide timers.
     */
    private static final int PLAY_BACK_SUCCESS = 300;//回放成功
    private static final int HINT_ACTION = 301;//隐藏操作按钮
    private static final int MOVE_CURSOR = 302;//移动进度条
    private static final int MOVE_CURSOR_FINISH = 303;//结束移动进度条
    private static final int BAR_SCALE = 304;//时间轴缩放
    private static final int BAR_SCALE_FINISH = 305;//结束时间轴缩放
    private static final int HINT_DATE_TIME = 306;

    /**
     * Decides which way the play button toggles in onClick. It is set true when a start or resume
     * succeeds and false on pause, drag, or the end of a zoom.
     */
    private boolean isPlaying;
    private boolean isActionShowing;
    /**
     * Written only by pausePlayBack and read only by resumePlayBack. The play button path in
     * onClick does not update it, so the two pause routes keep separate state.
     */
    private boolean isPause;

    private Context mContext;
    private Device mDevice;

    private CameraInfo mCameraInfo;
    /**
     * Playback window passed to startPlayBackOpt. It defaults to today from 00:00:00 to 23:59:59,
     * takes the first segment's bounds when the camera's cascade flag is 1, and its start moves to
     * the cursor after a long drag.
     */
    private Calendar mFirstStartTime;
    private Calendar mStartTime;
    private Calendar mEndTime;

    /**
     * Window used for segment queries. It starts as the whole current day and is replaced by the
     * visible time bar range after each zoom.
     */
    private Calendar mQueryStartTime;
    private Calendar mQueryEndTime;

    /**
     * Storage type and GUID are taken from the first entries in the camera info during
     * showCameraInfo and reused for every later segment query.
     */
    private int mStorageType;
    private String mGuid;

    /**
     * Result of the latest segment query. startPlayBack refuses to run while it is null and plays
     * its combined segment URL.
     */
    private RecordInfo mRecordInfo;

    private OnBackPassedListener mOnBackPassedListener;

    VideoIvmsPlayBackDetailPresenter mPresenter;

    /**
     * The executor is created lazily and discarded by every stopUpdateTimer, so each
     * startUpdateTimer builds a fresh single-thread pool, while the thread factory is kept and
     * reused.
     */
    private DefaultThreadFactory defaultThreadFactory;
    private ScheduledExecutorService scheduledExecutorService;
    /**
     * Bound to the looper of the thread that constructed the view. The SDK success callback and
     * the timer thread post codes here instead of touching views themselves.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Posted from the onSuccess callback in startPlayBack.
                case PLAY_BACK_SUCCESS:
                    mCursorTV.setVisibility(View.GONE);
                    startPlayBackSuccess();
                    break;
                case HINT_ACTION:
                    if (isActionShowing) {
                        new FadeExit().playOn(mIPBA);
                        mIPBA.setVisibility(GONE);
                    }
                    break;
                case MOVE_CURSOR:
                    mCursorTV.setVisibility(View.VISIBLE);
                    moveCursor();
                    break;
                case MOVE_CURSOR_FINISH:
                    moveCursorFinish();
                    break;
                case BAR_SCALE:
                    mCursorTV.setVisibility(View.VISIBLE);
                    barScale();
                    break;
                case BAR_SCALE_FINISH:
                    barScaleFinish();
                    break;
                case HINT_DATE_TIME:
                    mCursorTV.setVisibility(View.GONE);
                    break;
                // This code is posted once a second by the timer task from startUpdateTimer.
                case 1007:
                    updateRemotePlayUI();
                    break;
            }
        }
    };

    /**
     * Segments from the latest RecordInfo. The first one supplies the playback window for cascaded
     * cameras.
     */
    private LinkedList<RecordSegment> segmentList;

    /**
     * Hides the time label after 2 s and stops playback, not just pauses it. Playback restarts
     * only when the new segment query started by onBarScaleFinish returns to showRecordSeqment.
     */
    private void barScaleFinish() {
        mHandler.sendEmptyMessageDelayed(HINT_DATE_TIME, 2000);
        VMSNetSDK.getInstance().stopPlayBackOpt();
        isPlaying = false;

        mIPBA.setVisibility(GONE);
        isActionShowing = false;
    }

    /**
     * During a pinch only the overlay is hidden; playback keeps running until the zoom finishes.
     */
    private void barScale() {
        mIPBA.setVisibility(GONE);
        isActionShowing = false;
    }

    /**
     * The time label stays visible for 2 s after the drag ends, then HINT_DATE_TIME hides it.
     */
    private void moveCursorFinish() {
        mHandler.sendEmptyMessageDelayed(HINT_DATE_TIME, 2000);
    }

    /**
     * Pauses rather than stops, so that a drag ending near the current time can simply resume.
     * Every move event posts MOVE_CURSOR, so the pause is requested repeatedly during a drag.
     */
    private void moveCursor() {
        VMSNetSDK.getInstance().pausePlayBackOpt();
        isPlaying = false;

        mIPBA.setVisibility(GONE);
        isActionShowing = false;
    }

    /**
     * Shows the overlay for 3 s and removes any pending hide first, so only one hide is queued. It
     * then switches to the pause icon and starts the cursor timer.
     */
    private void startPlayBackSuccess() {
        isPlaying = true;

        new FadeEnter().playOn(mIPBA);
        mHandler.removeMessages(HINT_ACTION);
        mIPBA.setVisibility(View.VISIBLE);
        mHandler.sendEmptyMessageDelayed(HINT_ACTION, 3000);
        mPlayIV.setImageResource(R.drawable.ic_video_pause);
        isActionShowing = true;

        startUpdateTimer();
    }

    /**
     * The fields below are bound by ButterKnife in initView against the inflated layout.
     */
    @BindView(R.id.iv_back)
    ImageView mBackIV;
    @BindView(R.id.csv)
    CustomSurfaceView mCSV;
    @BindView(R.id.tv_cursor)
    TextView mCursorTV;
    @BindView(R.id.stv)
    ScalableTimebarView mSTV;
    @BindView(R.id.iv_play)
    ImageView mPlayIV;
    @BindView(R.id.tv_capture)
    TextView mCaptureTV;
    @BindView(R.id.tv_title)
    TextView mTitleTV;
    @BindView(R.id.ipba)
    RelativeLayout mIPBA;

    LoadingDialog mLoadingDialog;

    public IvmsPlayBackWidget(@NonNull Context context) {
        this(context, null);
    }

    public IvmsPlayBackWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors both lead here, so initView runs once for each instance.
     */
    public IvmsPlayBackWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // Inflated without a parent and added afterwards; ButterKnife binds against this inflated
        // tree.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.widget_ivms_play_back, null);
        ButterKnife.bind(this, inflate);
        mLoadingDialog = new LoadingDialog(mContext);
        addView(inflate);

        // The play button starts hidden.
        mPlayIV.setVisibility(GONE);

        // Builds today's date so every window below covers one calendar day, from 00:00:00 to
        // 23:59:59.
        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH);
        int day = instance.get(Calendar.DATE);
        mFirstStartTime = Calendar.getInstance();
        mStartTime = Calendar.getInstance();
        mEndTime = Calendar.getInstance();
        mFirstStartTime.set(year, month, day, 0, 0, 0);
        mStartTime.set(year, month, day, 0, 0, 0);
        mEndTime.set(year, month, day, 23, 59, 59);

        mQueryStartTime = Calendar.getInstance();
        mQueryEndTime = Calendar.getInstance();
        mQueryStartTime.set(year, month, day, 00, 0, 0);
        mQueryEndTime.set(year, month, day, 23, 59, 59);

        // The presenter is attached here and detached in onDetachedFromWindow, so contract
        // callbacks only reach a view that is still attached.
        mPresenter = new VideoIvmsPlayBackDetailPresenter();
        mPresenter.attachView(this);

        // Drag handling: moving pauses and shows the cursor time, and finishing decides between
        // resume and restart.
        mSTV.setOnBarMoveListener(new ScalableTimebarView.OnBarMoveListener() {
            /**
             * 左右滑动拖动光标事件。
             * @param minTimeInMillisecond    当前屏幕显示的最小刻度（以ms为单位）。
             * @param maxTimeInMillisecond    当前屏幕显示的最大刻度（以ms为单位）
             * @param cursorTimeInMillisecond 当前光标指向的刻度（以ms为单位）。
             */
            @Override
            public void onBarMove(long minTimeInMillisecond, long maxTimeInMillisecond, long cursorTimeInMillisecond) {
                // Each move event posts MOVE_CURSOR, stops the cursor timer so it does not fight
                // the user's drag, and shows the cursor time in the floating label.
                mHandler.sendEmptyMessage(MOVE_CURSOR);
                stopUpdateTimer();
                mCursorTV.setText(TimeUtils.getTime(cursorTimeInMillisecond, TimeUtils.SDF$MM$DD$HH$MM));
            }

            /**
             * 拖动光标结束事件。
             * @param startTimeInMilliseconds    当前屏幕显示的最小刻度（以ms为单位）。
             * @param endTimeInMilliseconds    当前屏幕显示的最大刻度（以ms为单位）
             * @param cursorTimeInMilliseconds 拖动结束后光标指向的位置，可通过该参数获取用户想要回放的刻度。（以ms为单位）。
             */
            @Override
            public void OnBarMoveFinish(long startTimeInMilliseconds, long endTimeInMilliseconds, long cursorTimeInMilliseconds) {
                mHandler.sendEmptyMessage(MOVE_CURSOR_FINISH);
                stopUpdateTimer();

                // Threshold in ms between the SDK's current time and the drop point. With the
                // on-screen time at 10:00:00, a drop at 10:00:03 gives 3000 < 5000 and resumes; a
                // drop at 10:00:07 gives 7000 and restarts at the cursor.
                long timeDiff = 5000;

                if (Math.abs(VMSNetSDK.getInstance().getOSDTimeOpt() - cursorTimeInMilliseconds) < timeDiff) {
                    if (VMSNetSDK.getInstance().resumePlayBackOpt()) {
                        showMsg("恢复播放成功");
                        isPlaying = true;
                        startUpdateTimer();
                    } else {
                        showMsg("恢复播放失败");
                    }
                } else {
                    // Stop, move the start, then start again. mEndTime is unchanged, so the new
                    // window runs from the cursor to the old end.
                    VMSNetSDK.getInstance().stopPlayBackOpt();
                    mStartTime.setTimeInMillis(cursorTimeInMilliseconds);
                    startPlayBack();
                }
            }
        });
        mSTV.setOnBarScaledListener(new ScalableTimebarView.OnBarScaledListener() {
            /**
             * 缩放过程事件回调。
             * @param minTimeInMillisecond   当前屏幕显示的最小刻度（以ms为单位）。
             * @param maxTimeInMillisecond   当前屏幕显示的最大刻度（以ms为单位）。
             * @param cursorTimeInMillisecond 当前光标指向的刻度（以ms为单位）。
             */
            @Override
            public void onBarScaled(long minTimeInMillisecond, long maxTimeInMillisecond, long cursorTimeInMillisecond) {
                // The label shows the visible range as "start~end", both formatted as month, day,
                // hour and minute.
                mHandler.sendEmptyMessage(BAR_SCALE);
                stopUpdateTimer();
                String startTime = TimeUtils.getTime(minTimeInMillisecond, TimeUtils.SDF$MM$DD$HH$MM);
                String endTime = TimeUtils.getTime(maxTimeInMillisecond, TimeUtils.SDF$MM$DD$HH$MM);
                mCursorTV.setText(startTime + "~" + endTime);
            }


            /**
             * 缩放完成事件回调。
             * @param minTimeInMillisecond   当前屏幕显示的最小刻度（以ms为单位）。
             * @param maxTimeInMillisecond   当前屏幕显示的最大刻度（以ms为单位）。
             * @param cursorTimeInMillisecond 当前光标指向的刻度（以ms为单位）。该参数可忽略
             */
            @Override
            public void onBarScaleFinish(long minTimeInMillisecond, long maxTimeInMillisecond, long cursorTimeInMillisecond) {
                // After a zoom, the visible range becomes the query window and a loading dialog
                // covers the wait. The result reaches showRecordSeqment, which redraws the
                // segments and calls startPlayBack with mStartTime and mEndTime.
                mHandler.sendEmptyMessage(BAR_SCALE_FINISH);

                stopUpdateTimer();
                showLoadingDialog();
                mQueryStartTime.setTimeInMillis(minTimeInMillisecond);
                mQueryEndTime.setTimeInMillis(maxTimeInMillisecond);
                mPresenter.getRecordSeqment(getRecordSeqmentParams());
            }
        });
        // Clicks on the widget itself carry no listed id, so they reach the default branch of
        // onClick, which toggles the overlay.
        setOnClickListener(this);
        mBackIV.setOnClickListener(this);
        mIPBA.setOnClickListener(this);
        mPlayIV.setOnClickListener(this);
        mCaptureTV.setOnClickListener(this);
    }

    public void setmOnBackPassedListener(OnBackPassedListener onBackPassedListener) {
        mOnBackPassedListener = onBackPassedListener;
    }

    /**
     * Stops SDK playback, drops every queued handler message, shuts down the timer and detaches
     * the presenter before the view leaves the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        VMSNetSDK.getInstance().stopPlayBackOpt();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (scheduledExecutorService != null) {
            scheduledExecutorService.shutdown();
        }
        mPresenter.detachView();
        super.onDetachedFromWindow();
    }

    /**
     * Entry point. The first missing field shows a toast and returns before any network work. The
     * title falls back from camera name to device name to a grey placeholder, and then the login
     * chain starts.
     */
    public void setData(Device device) {
        mDevice = device;
        if (mDevice == null) {
            showMsg("没有监控设备");
            return;
        }
        // The port must be checked for null here because getLoginParams unboxes it with
        // intValue().
        if (TextUtils.isEmpty(mDevice.getIp()) || null == mDevice.getPort()) {
            showMsg("缺少视频监控ip或port");
            return;
        }
        if (TextUtils.isEmpty(mDevice.getUserName()) || TextUtils.isEmpty(mDevice.getPassword())) {
            showMsg("视频服务用户名或密码不存在，请联系管理员");
            return;
        }
        if (!TextUtils.isEmpty(mDevice.getCameraName())) {
            mTitleTV.setText(mDevice.getCameraName());
        } else if (!TextUtils.isEmpty(mDevice.getName())) {
            mTitleTV.setText(mDevice.getName());
        } else {
            mTitleTV.setText(StringUtil.setColorSpanRes("未设置设备名称", R.color.hint_dark_text_on_light_bg));
        }

        mPresenter.loginIVMS(getLoginParams());
    }

    /**
     * Keys read by the presenter's login call; the port is sent as a decimal string.
     */
    private Map<String, String> getLoginParams() {
        Map<String, String> params = new HashMap<>();
        params.put("ivmsAddress", mDevice.getIp());
        params.put("ivmsPort", String.valueOf(mDevice.getPort().intValue()));
        params.put("username", mDevice.getUserName());
        params.put("password", mDevice.getPassword());

        return params;
    }

    /**
     * The keyboard code and camera UUID identify the camera in the camera info request.
     */
    private Map<String, String> getCameraInfoParams() {
        Map<String, String> params = new HashMap<>();
        params.put("cameraId", mDevice.getKeyBoardCode());
        params.put("sysCode", mDevice.getCameraUuid());

        return params;
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public ProjectInfo showLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext);
        }
        mLoadingDialog.show();
        return null;
    }

    @Override
    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void ivmsLoginFailure(String msg) {
        dismissLoadingDialog();
        showMsg(msg);
    }

    @Override
    public void ivmsLoginSuccess() {
        mPresenter.getPlayBackCameraInfo(getCameraInfoParams());
    }

    @Override
    public void showCameraInfo(CameraInfo cameraInfo) {
        dismissLoadingDialog();
        mCameraInfo = cameraInfo;
        if (mCameraInfo == null) {
            showMsg("回放信息不存在");
            return;
        }
        int[] storageType = SDKUtil.processStorageType(mCameraInfo);
        String[] guidArray = SDKUtil.processGuid(mCameraInfo);
        if (null == storageType || storageType.length == 0) {
            showMsg("监控点信息不存在");
            return;
        }
        if (guidArray == null || guidArray.length == 0) {
            showMsg("监控点信息不存在");
            return;
        } else {
            mStorageType = storageType[0];
            mGuid = guidArray[0];
        }
        mPresenter.getRecordSeqment(getRecordSeqmentParams());
    }

    /**
     * Puts the query Calendar objects themselves into the map, together with the camera, storage
     * type and GUID chosen in showCameraInfo.
     */
    private Map<String, Object> getRecordSeqmentParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("cameraInfo", mCameraInfo);
        params.put("startTime", mQueryStartTime);
        params.put("endTime", mQueryEndTime);
        params.put("storageType", mStorageType);
        params.put("guid", mGuid);

        return params;
    }

    @Override
    public void getCameraInfoFailure(String msg) {
        dismissLoadingDialog();
        showMsg(msg);
    }

    @Override
    public void showRecordSeqment(RecordInfo recordInfo) {
        dismissLoadingDialog();
        mRecordInfo = recordInfo;
        if (mRecordInfo == null) {
            showMsg("监控点信息不存在");
            return;
        }
        segmentList = mRecordInfo.getSegmentList();
        if (segmentList != null && !segmentList.isEmpty()) {
            drawSeqmentList(segmentList);
            RecordSegment recordSegment = segmentList.get(0);
            if (1 == mCameraInfo.getCascadeFlag()) {
                mEndTime = SDKUtil.convertTimeString(recordSegment.getEndTime());
                mStartTime = SDKUtil.convertTimeString(recordSegment.getBeginTime());
                // From here mFirstStartTime refers to the same Calendar object as mStartTime.
                mFirstStartTime = mStartTime;
            }
            showMsg("录像文件查询成功");
            startPlayBack();
        } else {
            showMsg("监控点信息不存在");
            return;
        }
    }

    /**
     * Stores the SDK's pause result in isPause, which lets resumePlayBack act later.
     */
    public void pausePlayBack() {
        isPause = VMSNetSDK.getInstance().pausePlayBackOpt();
        if (isPause) {
            mPlayIV.setImageResource(R.drawable.ic_video_play);
            showMsg("暂停成功");
            isPlaying = false;
        } else {
            showMsg("暂停失败");
        }
    }

    /**
     * Does nothing unless pausePlayBack succeeded. If the SDK resume fails, it falls back to a
     * full startPlayBack from mStartTime.
     */
    public void resumePlayBack() {
        if (!isPause) {
            return;
        }
        if (VMSNetSDK.getInstance().resumePlayBackOpt()) {
            dismissLoadingDialog();
            showMsg("恢复播放");
            isPlaying = true;
            mPlayIV.setImageResource(R.drawable.ic_video_pause);
            isPause = false;
        } else {
            startPlayBack();
        }
    }

    public void stopPlayBack() {
        VMSNetSDK.getInstance().stopPlayBackOpt();
    }

    /**
     * Shows the loading dialog and hands the surface view, segment URL and window to the SDK. The
     * dialog is dismissed on both success and failure, and the view work after a success runs
     * through the handler.
     */
    public void startPlayBack() {
        if (mRecordInfo == null) {
            showMsg("录像片段不存在");
            return;
        }
        showLoadingDialog();
        VMSNetSDK.getInstance().startPlayBackOpt(
                mCSV, mRecordInfo.getSegmentListPlayUrl(), mStartTime, mEndTime, new OnVMSNetSDKBusiness() {
                    @Override
                    public void onFailure() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onSuccess(Object result) {
                        dismissLoadingDialog();
                        showMsg("播放录像片段成功");
                        mHandler.sendEmptyMessage(PLAY_BACK_SUCCESS);
                    }

                    @Override
                    public void onStatusCallback(int state) {
                        // Only status 256 is handled, by showing the play_back_finish string;
                        // every other status is ignored.
                        if (state == 256) {
                            showMsg((mContext.getString(R.string.play_back_finish)));
                        }
                    }
                });
    }

    /**
     * A result of -1 from getOSDTimeOpt leaves the cursor where it is; any other value moves the
     * time bar to it.
     */
    private void updateRemotePlayUI() {
        long osdTimeOpt = VMSNetSDK.getInstance().getOSDTimeOpt();
        if (osdTimeOpt != -1) {
            mSTV.setCurrentTimeInMillisecond(osdTimeOpt);
        }
    }

    /**
     * 开启timer 更新时间条
     */
    private void startUpdateTimer() {
        // Stopping first means at most one schedule runs. With a delay of 0 and a period of 1000
        // ms, the cursor updates immediately and then once a second through the handler.
        stopUpdateTimer();
        if (defaultThreadFactory == null) {
            defaultThreadFactory = new DefaultThreadFactory();
        }
        if (scheduledExecutorService == null) {
            scheduledExecutorService = new ScheduledThreadPoolExecutor(1, defaultThreadFactory);
        }

        Runnable runnable = defaultThreadFactory.newThread(new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(1007);
            }
        });

        // Guards against scheduling on a pool that has already been shut down.
        if (!scheduledExecutorService.isShutdown()) {
            scheduledExecutorService.scheduleAtFixedRate(runnable, 0, 1000, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Shuts the pool down and drops it, so the next start builds a new one instead of reusing a
     * pool that is shut down.
     */
    private void stopUpdateTimer() {
        if (scheduledExecutorService != null) {
            scheduledExecutorService.shutdown();
            scheduledExecutorService = null;
        }
    }

    /**
     * Turns each segment's begin and end into epoch milliseconds and gives the list to the time
     * bar, which marks where recordings exist.
     */
    private void drawSeqmentList(LinkedList<RecordSegment> segmentList) {
        if (segmentList == null || segmentList.isEmpty()) {
            showMsg("录像片段不存在");
            return;
        }

        List<RecordDataExistTimeSegment> list = new LinkedList<>();
        for (RecordSegment segment : segmentList) {
            Calendar startTime = convertTimeString(segment.getBeginTime());
            Calendar endTime = convertTimeString(segment.getEndTime());

            RecordDataExistTimeSegment recordSegment = new RecordDataExistTimeSegment(startTime.getTimeInMillis(), endTime.getTimeInMillis());
            list.add(recordSegment);
        }
        mSTV.setRecordDataExistTimeClipsList(list);
    }

    /**
     * 解析 yyyy-MM-ddTHH:mm:ss.000Z 格式的时间，解析失败时返回当前时间
     */
    private Calendar convertTimeString(String time) {
        Date date = new Date(System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        if (TextUtils.isEmpty(time)) {
            return calendar;
        }
        // For example, "T10:15:30.000Z" becomes " 10:15:30". The result is parsed in the device's
        // default time zone, so the Z is not treated as UTC, and DateFormat.parse ignores any text
        // left after the seconds.
        time = time.replace("T", " ");
        time = time.replace(".000Z", "");

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.SIMPLIFIED_CHINESE);
        try {
            date = dateFormat.parse(time);
            calendar.setTime(date);
            return calendar;
        } catch (ParseException e) {
            return calendar;
        }
    }

    /**
     * Covers both the first query and the re-query after a zoom; playback stays stopped until the
     * next successful query.
     */
    @Override
    public void getRecordSeqmentFailure(String msg) {
        dismissLoadingDialog();
        showMsg(msg);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Resumes playback and binds the new surface. Together with surfaceDestroyed, this lets
        // playback survive the surface being recreated.
        VMSNetSDK.getInstance().resumePlayBackOpt();//恢复回放并绑定新的显示窗口
        VMSNetSDK.getInstance().setVideoWindowOpt(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Pauses before unbinding the window, so the SDK never renders to a destroyed surface.
        VMSNetSDK.getInstance().pausePlayBackOpt();
        VMSNetSDK.getInstance().setVideoWindowOpt(null);//解除显示窗口
    }

    /**
     * Clicks on the overlay hide it, the play button toggles the player, capture saves a frame,
     * back notifies the listener, and any other click toggles the overlay.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ipba:
                if (isActionShowing) {
                    new FadeExit().playOn(mIPBA);
                    mIPBA.setVisibility(GONE);
                    isActionShowing = false;
                }
                break;
            case R.id.iv_play:
                // This path updates isPlaying and the icon but not isPause, so resumePlayBack
                // still sees a pause made here as absent.
                if (isPlaying) {
                    if (VMSNetSDK.getInstance().pausePlayBackOpt()) {
                        mPlayIV.setImageResource(R.drawable.ic_video_play);
                        showMsg("暂停成功");
                        isPlaying = false;
                    } else {
                        showMsg("暂停失败");
                    }
                } else {
                    if (VMSNetSDK.getInstance().resumePlayBackOpt()) {
                        mPlayIV.setImageResource(R.drawable.ic_video_pause);
                        showMsg("恢复播放成功");
                        isPlaying = true;
                    } else {
                        showMsg("恢复播放失败");
                    }
                }
                break;
            case R.id.tv_capture:
                capture();
                break;
            case R.id.iv_back:
                if (mOnBackPassedListener != null) {
                    mOnBackPassedListener.backPassed();
                }
                break;
            default:
                // A click on the widget itself shows or hides the overlay. Showing it removes any
                // pending hide and schedules a new one after 3 s.
                if (isActionShowing) {
                    new FadeExit().playOn(mIPBA);
                    mIPBA.setVisibility(View.GONE);
                    isActionShowing = false;
                } else {
                    new FadeEnter().playOn(mIPBA);
                    mHandler.removeMessages(HINT_ACTION);
                    mIPBA.setVisibility(View.VISIBLE);
                    mHandler.sendEmptyMessageDelayed(HINT_ACTION, 3000);
                    isActionShowing = true;
                }
                break;
        }
    }

    /**
     * 视频抓图
     */
    private void capture() {
        // The file name uses the current milliseconds, so each capture gets a separate file in the
        // SDK's picture directory.
        String path = FileUtils.getPictureDirPath().getAbsolutePath();
        String fileName = "Picture" + System.currentTimeMillis() + ".jpg";
        // Each result code the SDK returns shows a matching string resource, and codes not listed
        // show nothing.
        switch (VMSNetSDK.getInstance().capturePlaybackOpt(FileUtils.getPictureDirPath().getAbsolutePath(), fileName)) {
            case 1005:
                ToastUtil.showShort(mContext.getString(R.string.sd_card_fail));
                break;
            case 1006:
                ToastUtil.showShort(mContext.getString(R.string.sd_card_not_enough));
                break;
            case 1009:
                ToastUtil.showShort(mContext.getString(R.string.capture_success));
                // If insertImage throws, scanFile is skipped, but the scan broadcast below still
                // runs for the same path.
                try {
                    //将保存的图片插入到系统图库
                    MediaStore.Images.Media.insertImage(mContext.getContentResolver(), path + "/" + fileName, fileName, null);

                    //通知系统相册刷新
                    MediaScannerConnection.scanFile(mContext, new String[]{path + "/" + fileName}, null, null);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path + "/" + fileName))));
                break;
            case 1008:
                ToastUtil.showShort(mContext.getString(R.string.capture_fail));
                break;
        }
    }


}

/*
 * Plays back one day of recorded video from a camera through the Hikvision VMSNetSDK, in a frame
 * that stacks a video surface, a scalable time bar, a loading spinner and a cursor time label. The
 * flow is setData, then presenter login, then ivmsLoginSuccess asking for camera info, then
 * showCameraInfo picking the first storage type and guid, then a segment query, then
 * showRecordSeqment drawing the segments and calling startPlayBack. SDK callbacks and a one-second
 * timer post message codes to mHandler, which does the view work on the thread that built the
 * widget. Dropping the time bar cursor sets mStartTime and restarts playback two seconds later,
 * and changeDayLong resets the day bounds and queries again.
 */
package com.dradabex.allapp.ui.video.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.thread.DefaultThreadFactory;
import com.hikvision.sdk.VMSNetSDK;
import com.hikvision.sdk.net.bean.CameraInfo;
import com.hikvision.sdk.net.bean.RecordInfo;
import com.hikvision.sdk.net.bean.RecordSegment;
import com.hikvision.sdk.net.business.OnVMSNetSDKBusiness;
import com.hikvision.sdk.utils.SDKUtil;
import com.ljfxyj2008.scaletimebar.RecordDataExistTimeSegment;
import com.ljfxyj2008.scaletimebar.ScalableTimebarView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.video.contract.IVideoIvmsPlayBackDetailContract;
import com.dradabex.allapp.ui.video.event.OnPlayFinishListener;
import com.dradabex.allapp.ui.video.presenter.VideoIvmsPlayBackDetailPresenter;
import com.dradabex.ymlibrary.data.model.device.Device;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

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
 * Serves as the presenter's View: the presenter reports each result through the ivms*, show* and
 * *Failure callbacks, and each success starts the next request in the chain.
 */
public class IvmsPlayBackSimpleWidget extends FrameLayout implements IVideoIvmsPlayBackDetailContract.View {

    private static final String TAG = IvmsPlayBackSimpleWidget.class.getSimpleName();
    /**
     * Message codes for mHandler; the others are offsets from this base so they stay distinct,
     * e.g. START_PLAY_BACK_FAILURE is 600 + 4 = 604.
     */
    private static final int PLAY_BACK_SUCCESS = 600;
    private static final int MOVE_CURSOR = PLAY_BACK_SUCCESS + 2;
    private static final int MOVE_CURSOR_FINISH = PLAY_BACK_SUCCESS + 3;
    private static final int START_PLAY_BACK_FAILURE = PLAY_BACK_SUCCESS + 4;

    Context mContext;

    /**
     * Created and attached in initView and detached in onDetachedFromWindow; it runs the login,
     * camera-info and segment requests and answers through this view's callbacks.
     */
    VideoIvmsPlayBackDetailPresenter mPresenter;

    /**
     * Bound by ButterKnife.bind against the inflated layout in initView; startPlayBack hands it to
     * the SDK as the render target.
     */
    @BindView(R.id.csv)
    CustomSurfaceView mCSV;
    @BindView(R.id.stv)
    ScalableTimebarView mSTV;
    /**
     * Built in code rather than taken from the layout; its visibility is the whole loading state
     * used by showLoadingDialog and dismissLoadingDialog.
     */
    ProgressBar mPB;
    /**
     * Shows the time under the cursor while the time bar is dragged; hidden when a drag ends or
     * playback succeeds.
     */
    TextView mCursorTV;

    /**
     * 当天开始时间，0点
     */
    private Calendar mStartTime;

    /**
     * 当天结束时间，23点59分59秒
     */
    private Calendar mEndTime;

    /**
     * 查询视频开始时间
     */
    private Calendar mQueryStartTime;

    /**
     * 查询视频结束时间
     */
    private Calendar mQueryEndTime;

    /**
     * 第一次进入时间
     */
    private Calendar mFirstStartTime;

    /**
     * First guid from SDKUtil.processGuid, set in showCameraInfo and sent with every segment
     * query.
     */
    private String mGuid;


    /**
     * Latest segment query result; startPlayBack refuses to run while it is null and takes the
     * play URL from it.
     */
    private RecordInfo mRecordInfo;
    private LinkedList<RecordSegment> segmentList;
    /**
     * Single-thread pool for the one-second time bar refresh; stopUpdateTimer shuts it down and
     * nulls it so the next start builds a new one.
     */
    private ScheduledExecutorService scheduledExecutorService;
    private DefaultThreadFactory defaultThreadFactory;
    Device mDevice;
    private CameraInfo mCameraInfo;
    private int mStorageType;

    public IvmsPlayBackSimpleWidget(Context context) {
        this(context, null);
    }

    public IvmsPlayBackSimpleWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors chain here, so initView runs once for every way the widget is
     * created.
     */
    public IvmsPlayBackSimpleWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
    }

    /**
     * Runs when MOVE_CURSOR_FINISH fires after a drag: drops pending messages, stops the current
     * stream and restarts it from the mStartTime stored by OnBarMoveFinish.
     */
    private void finishMove() {
        mHandler.removeCallbacksAndMessages(null);
        stopPlayBack();
        startPlayBack();

    }

    private OnPlayFinishListener mOnPlayFinishListener;

    public void setmOnPlayFinishListener(OnPlayFinishListener onPlayFinishListener) {
        this.mOnPlayFinishListener = onPlayFinishListener;
    }

    //监听播放器回调
    private Handler mHandler = new Handler() {
        // SDK callbacks and timer ticks come from other threads, so they only post codes here;
        // views are touched only on the thread that built the widget.
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case PLAY_BACK_SUCCESS:
                    startPlayBackSuccess();
                    break;

                case MOVE_CURSOR_FINISH:
                    finishMove();
                    break;

                case START_PLAY_BACK_FAILURE:
                    dismissLoadingDialog();
                    showMsg("播放录像视频失败");
                    break;

                // 定时刷新播放时间
                case 1007:
                    updateRemotePlayUI();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Hides the spinner and cursor label, then starts the OSD time poll that keeps the time bar
     * cursor in step with the stream.
     */
    private void startPlayBackSuccess() {
        dismissLoadingDialog();
        Log.i(TAG, "startPlayBackSuccess: 播放录像片段成功");
        mCursorTV.setVisibility(View.GONE);
        startUpdateTimer();
    }

    /**
     * Sets all five day calendars to today, 00:00:00 to 23:59:59; Calendar.set leaves milliseconds
     * as they were, so a widget built at 14:30:05.123 gets 00:00:00.123 as its start.
     */
    private void initView(AttributeSet attrs) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_ivms_play_back_simple, null);
        ButterKnife.bind(this, view);
        // Added first so the spinner and label added after it draw on top of the video.
        addView(view);

        mPB = new ProgressBar(mContext);
        LayoutParams pbLayoutParam = new LayoutParams(mContext.getResources().getDimensionPixelSize(R.dimen.dimen_24), mContext.getResources().getDimensionPixelSize(R.dimen.dimen_24));
        pbLayoutParam.gravity = Gravity.CENTER;
        addView(mPB, pbLayoutParam);

        mCursorTV = new TextView(mContext);
        mCursorTV.setBackgroundColor(mContext.getResources().getColor(R.color.hint_dark_text_on_light_bg));
        mCursorTV.setTextColor(mContext.getResources().getColor(R.color.secondary_white_text_on_dark_bg));
        mCursorTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.text_size_16));
        LayoutParams tvLayoutParam = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvLayoutParam.gravity = Gravity.CENTER;
        addView(mCursorTV, tvLayoutParam);

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        mFirstStartTime = Calendar.getInstance();
        mStartTime = Calendar.getInstance();
        mEndTime = Calendar.getInstance();

        mFirstStartTime.set(year, month, day, 0, 0, 0);
        mStartTime.set(year, month, day, 0, 0, 0);
        mEndTime.set(year, month, day, 23, 59, 59);

        mQueryStartTime = Calendar.getInstance();
        mQueryEndTime = Calendar.getInstance();

        mQueryStartTime.set(year, month, day, 0, 0, 0);
        mQueryEndTime.set(year, month, day, 23, 59, 59);

        // The time bar spans the query range, with its cursor at mStartTime.
        mSTV.initTimebarLengthAndPosition(mQueryStartTime.getTimeInMillis(), mQueryEndTime.getTimeInMillis(), mStartTime.getTimeInMillis());

        mPresenter = new VideoIvmsPlayBackDetailPresenter();
        mPresenter.attachView(this);

        addEvent();
    }

    /**
     * Stops SDK playback and the timer and drops pending messages so no callback reaches views
     * after detach, then detaches the presenter.
     */
    @Override
    protected void onDetachedFromWindow() {
        VMSNetSDK.getInstance().stopPlayBackOpt();
        if (scheduledExecutorService != null) {
            scheduledExecutorService.shutdown();
        }
        mHandler.removeCallbacksAndMessages(null);
        mPresenter.detachView();
        super.onDetachedFromWindow();
    }

    private void addEvent() {

        mSTV.setOnBarMoveListener(new ScalableTimebarView.OnBarMoveListener() {
            @Override
            public void onBarMove(long startTime, long endTime, long time) {
                mHandler.removeCallbacksAndMessages(null);
                stopUpdateTimer();
                mCursorTV.setVisibility(View.VISIBLE);
                mCursorTV.setText(TimeUtils.getTime(time, TimeUtils.SDF$MM$DD$HH$MM));
                mHandler.sendEmptyMessage(MOVE_CURSOR);
            }

            @Override
            public void OnBarMoveFinish(long startTime, long endTime, long time) {
                stopUpdateTimer();
                mCursorTV.setVisibility(View.GONE);
                mStartTime.setTimeInMillis(time);
                mHandler.sendEmptyMessageDelayed(MOVE_CURSOR_FINISH, 2000);
            }
        });
    }

    /**
     * 回放选定日期的录像
     *
     * @param startTime 选定日期内的时间戳
     */
    public void changeDayLong(long startTime) {
        stopPlayBack();
        // Any timestamp inside a day maps to that day's 00:00:00 through 23:59:59, which becomes
        // both the playback range and the query range.
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startTime);
        mStartTime = Calendar.getInstance();
        mStartTime.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        mEndTime = Calendar.getInstance();
        mEndTime.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
        long start = mStartTime.getTimeInMillis();
        long end = mEndTime.getTimeInMillis();
        mQueryStartTime = Calendar.getInstance();
        mQueryStartTime.setTimeInMillis(start);
        mQueryEndTime = Calendar.getInstance();
        mQueryEndTime.setTimeInMillis(end);
        mSTV.initTimebarLengthAndPosition(mQueryStartTime.getTimeInMillis(), mQueryEndTime.getTimeInMillis(), mStartTime.getTimeInMillis());
        // Re-queries segments for the new day; showRecordSeqment then redraws the bar and restarts
        // playback.
        mPresenter.getRecordSeqment(getRecordSeqmentParams());
    }

    @Override
    public void setTitle(String title) {

    }

    /**
     * Checks the device, then ip and port, then user name and password; the first missing piece
     * ends with a toast, and only a complete device starts the login.
     */
    public void setData(Device device) {
        mDevice = device;
        if (mDevice == null) {
            showMsg("没有监控设备");
            return;
        }

        if (TextUtils.isEmpty(mDevice.getIp()) || mDevice.getPort() == null) {
            showMsg("缺少视频监控ip或port");
            return;
        }

        if (TextUtils.isEmpty(mDevice.getUserName()) || TextUtils.isEmpty(mDevice.getPassword())) {
            showMsg("视频服务用户名或密码不存在，请联系管理员");
            return;
        }

        mPresenter.loginIVMS(getLoginParams());
    }

    private Map<String, String> getLoginParams() {
        Map<String, String> params = new HashMap<>();
        params.put("ivmsAddress", mDevice.getIp());
        // The port is sent as decimal text of its int value, e.g. 443 becomes "443".
        params.put("ivmsPort", String.valueOf(mDevice.getPort().intValue()));
        params.put("username", mDevice.getUserName());
        params.put("password", mDevice.getPassword());
        return params;
    }

    @Override
    public void showMsg(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public ProjectInfo showLoadingDialog() {
        mPB.setVisibility(VISIBLE);
        return null;
    }

    @Override
    public void dismissLoadingDialog() {
        mPB.setVisibility(GONE);
    }

    @Override
    public void ivmsLoginFailure(String message) {
        dismissLoadingDialog();
        showMsg(message);
    }

    @Override
    public void ivmsLoginSuccess() {
        // After a successful login, the next step asks for the camera's playback info.
        mPresenter.getPlayBackCameraInfo(getCameraInfoParams());
    }

    private Map<String, String> getCameraInfoParams() {
        Map<String, String> params = new HashMap<>();
        // cameraId is taken from the device's keyboard code and sysCode from its camera uuid.
        params.put("cameraId", mDevice.getKeyBoardCode());
        params.put("sysCode", mDevice.getCameraUuid());
        return params;
    }

    @Override
    public void showCameraInfo(CameraInfo cameraInfo) {
        dismissLoadingDialog();
        mCameraInfo = cameraInfo;
        if (mCameraInfo == null) {
            showMsg("回放信息不存在");
            return;
        }
        // Only the first entry of each array is used; a null or empty array ends the chain with a
        // toast and no segment query.
        int[] processStorageType = SDKUtil.processStorageType(mCameraInfo);
        String[] processGuid = SDKUtil.processGuid(mCameraInfo);
        if (processStorageType == null || processStorageType.length == 0) {
            showMsg("监控点信息不存在");
            return;
        }

        if (processGuid == null || processGuid.length == 0) {
            showMsg("监控点信息不存在");
            return;
        }
        mStorageType = processStorageType[0];
        mGuid = processGuid[0];
        mPresenter.getRecordSeqment(getRecordSeqmentParams());
    }

    /**
     * The query always covers mQueryStartTime to mQueryEndTime, the whole selected day.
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
    public void getCameraInfoFailure(String message) {
        dismissLoadingDialog();
        showMsg(message);
    }

    @Override
    public void showRecordSeqment(RecordInfo recordInfo) {
        dismissLoadingDialog();
        mRecordInfo = recordInfo;
        if (mRecordInfo == null) {
            showMsg("录像视频不存在");
            return;
        }

        segmentList = mRecordInfo.getSegmentList();
        if (segmentList == null || segmentList.isEmpty()) {
            showMsg("录像视频不存在");
            return;
        }

        // Every segment is drawn, but for cascaded cameras (flag 1) playback narrows to the first
        // segment's begin and end; otherwise it keeps the day bounds.
        drawSeqmentList(segmentList);
        RecordSegment recordSegment = segmentList.get(0);
        // 1:级联设备
        if (1 == mCameraInfo.getCascadeFlag()) {
            mEndTime = SDKUtil.convertTimeString(recordSegment.getEndTime());
            mStartTime = SDKUtil.convertTimeString(recordSegment.getBeginTime());
            mFirstStartTime = mStartTime;
        }
        Log.i(TAG, "showRecordSeqment: 录像文件查询成功");
        startPlayBack();
    }

    public void startPlayBack() {
        // Playback needs the segment play URL, so it cannot start before a successful segment
        // query.
        if (mRecordInfo == null) {
            showMsg("录像片段不存在");
            return;
        }
        showLoadingDialog();
        // Streams into mCSV from mStartTime to mEndTime; results are posted to mHandler instead of
        // touching views on the SDK's thread.
        VMSNetSDK.getInstance().startPlayBackOpt(mCSV, mRecordInfo.getSegmentListPlayUrl(), mStartTime, mEndTime, new OnVMSNetSDKBusiness() {
            @Override
            public void onFailure() {
                mHandler.sendEmptyMessage(START_PLAY_BACK_FAILURE);
            }

            @Override
            public void onSuccess(Object o) {
                mHandler.sendEmptyMessage(PLAY_BACK_SUCCESS);
            }
        });
    }

    public void stopPlayBack() {
        VMSNetSDK.getInstance().stopPlayBackOpt();
    }


    @Override
    public void getRecordSeqmentFailure(String message) {
        dismissLoadingDialog();
        showMsg(message);
    }

    /**
     * 根据OSD时间更新时间轴位置
     */
    private void updateRemotePlayUI() {
        // -1 means no OSD time is available yet, and then the cursor is left where it is.
        long osdTime = VMSNetSDK.getInstance().getOSDTimeOpt();
        //更新播放时间
        if (osdTime != -1) {
            mSTV.setCurrentTimeInMillisecond(osdTime);
        }
    }

    /**
     * 启动更新当前时间的线程
     */
    private void startUpdateTimer() {
        // Shuts down any running timer first, so only one periodic task posts 1007 at a time.
        stopUpdateTimer();
        if (defaultThreadFactory == null) {
            defaultThreadFactory = new DefaultThreadFactory();
        }
        if (scheduledExecutorService == null) {
            scheduledExecutorService = new ScheduledThreadPoolExecutor(1, defaultThreadFactory);
        }
        // The runnable only posts 1007; the pool runs it as a plain Runnable, and the UI update
        // happens on the handler's thread.
        Thread timer = defaultThreadFactory.newThread(new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(1007);
            }
        });
        // A shut-down pool rejects new tasks, so scheduling is skipped in that case.
        if (scheduledExecutorService.isShutdown()) {
            return;
        }
        // 每隔1秒刷新时间
        scheduledExecutorService.scheduleAtFixedRate(timer, 0L, 1000L, TimeUnit.MILLISECONDS);
    }

    /**
     * 停止刷新时间
     */
    private void stopUpdateTimer() {
        // A shut-down pool cannot be reused, so it is nulled for startUpdateTimer to build a fresh
        // one.
        if (scheduledExecutorService != null) {
            scheduledExecutorService.shutdown();
            scheduledExecutorService = null;
        }
    }

    /**
     * 设置具体的录像片段列表
     *
     * @param list 片段列表
     */
    private void drawSeqmentList(LinkedList<RecordSegment> list) {
        if (list == null || list.isEmpty()) {
            showMsg("录像片段不存在");
            return;
        }
        // Each segment becomes a begin/end pair in milliseconds; the time bar uses the list to
        // mark where recordings exist.
        List<RecordDataExistTimeSegment> recordDataExistTimeSegments = new LinkedList<>();
        for (RecordSegment rs : list) {
            Calendar beginCc = convertTimeString(rs.getBeginTime());
            Calendar endCc = convertTimeString(rs.getEndTime());
            recordDataExistTimeSegments.add(new RecordDataExistTimeSegment(beginCc.getTimeInMillis(), endCc.getTimeInMillis()));
        }
        mSTV.setRecordDataExistTimeClipsList(recordDataExistTimeSegments);
    }

    /**
     * 将录像片段时间字符串转化成Calendar
     * <p>
     * 字符串为空或解析失败时返回当前时间
     *
     * @param timeString 时间字符串
     * @return 录像片段时间对应的Calendar
     */
    private Calendar convertTimeString(String timeString) {
        Date curTime = new Date(System.currentTimeMillis());
        Calendar cc = Calendar.getInstance();
        cc.setTime(curTime);

        if (TextUtils.isEmpty(timeString)) {
            return cc;
        }

        // A value such as yyyy-MM-ddTHH:mm:ss.000Z becomes yyyy-MM-dd HH:mm:ss; with the Z
        // removed, SimpleDateFormat reads it in the device's default time zone.
        String tmps = timeString.replace("T", " ").replace(".000Z", "");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.SIMPLIFIED_CHINESE);

        // On a parse failure cc keeps the current time set above.
        try {
            Date srcDate = dateFormat.parse(tmps);
            cc.setTime(srcDate);
        } catch (ParseException e) {

        }

        return cc;
    }

    public void setFullScreen() {
        // Resets the time bar after the size change and redraws it over the same day range with
        // the cursor at mStartTime.
        mSTV.reInit();
        mSTV.initTimebarLengthAndPosition(mQueryStartTime.getTimeInMillis(), mQueryEndTime.getTimeInMillis(), mStartTime.getTimeInMillis());
    }

    public void setHalfScreen() {
        // Same reset as setFullScreen, so the bar is laid out again for the smaller size.
        mSTV.reInit();
        mSTV.initTimebarLengthAndPosition(mQueryStartTime.getTimeInMillis(), mQueryEndTime.getTimeInMillis(), mStartTime.getTimeInMillis());
    }
}

/*
 * Plays back one device's recordings for a chosen day and keeps a scalable time bar in step with
 * the video. initEventAndData checks the routed Device, sets up a single-window PlayManager and
 * calls loginDaHua. A successful login runs queryRecord, which fills mRecordInfos and
 * dpsRecordFiles and then draws the segments and starts playback. The play listener moves the bar,
 * and dragging the bar seeks the video; mIsMoving is the shared flag that stops the two from
 * fighting. Tapping the play window toggles a landscape full-screen layout, and the lifecycle
 * methods pause, replay, stop and finally release the player and log out.
 */
package com.dradabex.allapp.ui.video.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.business.adapter.DataAdapteeImpl;
import com.android.business.entity.RecordInfo;
import com.android.business.entity.UserInfo;
import com.android.business.exception.BusinessException;
import com.android.dahua.playmanager.IMediaPlayListener;
import com.android.dahua.playmanager.IOperationListener;
import com.android.dahua.playmanager.PlayManager;
import com.bigkoo.pickerview.TimePickerView;
import com.ljfxyj2008.scaletimebar.RecordDataExistTimeSegment;
import com.ljfxyj2008.scaletimebar.ScalableTimebarView;
import com.mm.Api.DPSPBCamera;
import com.mm.Api.DPSPBCameraParam;
import com.mm.Api.DPSRecordFile;
import com.mm.uc.PlayWindow;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.ui.video.utils.DaHuaUtils;
import com.dradabex.allapp.ui.video.utils.VideoUtils;
import com.dradabex.allapp.util.DisplayUtil;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.device.Device;
import com.dradabex.ymlibrary.utils.common.FileUtil;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

@Route(path = "/video/da/hua/play/back/detail/activity")
public class VideoDaHuaPlayBackDetailActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View{

    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.play_window)
    PlayWindow mPlayWin;
    @BindView(R.id.tsw_day)
    TextSectionWidget mDayTSW;
    @BindView(R.id.btn_capture)
    Button mCaptureBtn;
    @BindView(R.id.stv)
    ScalableTimebarView mSTW;
    @BindView(R.id.tv_time)
    TextView mTimeTV;

    /**
     * Filled by ARouter.getInstance().inject in initInject from the route extra named "device".
     * When it is null, initEventAndData returns before the player or any listener is created.
     */
    @Autowired(name = "device")
    Device mDevice;
    /**
     * Flipped by onWindowSelected before initCommonWindow runs, because initCommonWindow reads it
     * to choose the full-screen or 4:3 size.
     */
    private boolean mIsFull = false;
    /**
     * True only while the user drags the time bar. onPlayTime skips its bar update while it is
     * set, so the playback clock does not pull the cursor out from under the finger.
     */
    boolean mIsMoving = false;
    /**
     * Used only to post the logout in onDestoryExtra.
     */
    private Handler mHandler = new Handler();
    private static final int HANDLER_MSG_WHAT_QUERY_RECORD_COMPLETE =500;//查询录像完成消息标记
    /**
     * Rebuilt by recordToDpsRecord on every query and handed whole to startPlayBack. Its times are
     * in seconds.
     */
    private List<DPSRecordFile> dpsRecordFiles  = new ArrayList<>();
    protected PlayManager mPlayManager;

    /**
     * Latest query result, with times in seconds. handlerMoveCurrentTime uses it to snap seek
     * positions, and OnBarMoveFinish refuses to seek when it is empty.
     */
    private List<RecordInfo> mRecordInfos = new LinkedList<>();
    /**
     * Start of the selected day in milliseconds. queryRecord and initSTV both take the range from
     * here up to the next day.
     */
    Long mDayLong;

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // Injects the @Autowired mDevice field that initEventAndData reads.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_da_hua_play_back_detail;
    }

    @Override
    protected void initEventAndData() {
        setBackPassed();
        // The day and its label are set before the device check, so the date still shows when the
        // device is missing.
        mDayLong = TimeUtils.getCurrentDayStartLong();
        mDayTSW.setMeanText(TimeUtils.getTime(mDayLong));
        if (mDevice == null) {
            showMsg("传入参数错误，请重试");
            return;
        }
        // The title prefers the camera name, then the device name, and otherwise shows a
        // hint-coloured placeholder.
        if (!TextUtils.isEmpty(mDevice.getCameraName())) {
            mTitleAT.setCenterTitle(mDevice.getCameraName());
        } else if (!TextUtils.isEmpty(mDevice.getName())) {
            mTitleAT.setCenterTitle(mDevice.getName());
        } else {
            mTitleAT.setCenterTitle(StringUtil.setColorSpanRes("未设置设备名称", R.color.hint_dark_text_on_light_bg));
        }

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mPlayManager = new PlayManager();
        // One play window is bound to mPlayWin. Every later pause, seek, stop and play call
        // addresses window index 0.
        mPlayManager.init(this, 1, 1, mPlayWin);

        mPlayManager.setVideoTimeOut(10);
        // The window is sized and the bar set up before login, so both are in place even if login
        // fails.
        initCommonWindow();
        initSTV();
        loginDaHua();
        mDayTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchDate();
            }
        });

        //播放监听
        mPlayManager.setOnMediaPlayListener(new IMediaPlayListener() {
            @Override
            public void onPlayTime(int i, long ts) {
                // The timebar works in milliseconds, so ts is multiplied by 1000; for example ts
                // 1,600,000,000 becomes 1,600,000,000,000. This is the same scale as the record
                // times, which are also multiplied by 1000 elsewhere.
                Observable.just(ts)
                        .compose(RxUtils.rxSchedulerHelper())
                        .map(new Function<Long, Long>() {
                            @Override
                            public Long apply(@NonNull Long aLong) throws Exception {
                                return aLong * 1000;
                            }
                        })
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(@NonNull Long aLong) throws Exception {
                                if (!mIsMoving) {
                                    mSTW.setCurrentTimeInMillisecond(aLong);
                                }
                            }
                        });
            }
        });

        //操作监听
        mPlayManager.setOnOperationListener(new IOperationListener() {
            @Override
            public void onWindowSelected(int i) {
                if (mIsFull) {
                    mIsFull = false;
                    mTitleAT.setVisibility(View.VISIBLE);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    initCommonWindow();
                    quitFullScreen();
                } else {
                    mIsFull = true;
                    mTitleAT.setVisibility(View.GONE);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    initCommonWindow();
                    setFullScreen();
                }
            }
        });

        mSTW.setOnBarMoveListener(new ScalableTimebarView.OnBarMoveListener() {
            @Override
            public void onBarMove(long l, long l1, long l2) {
                // Only l2 is used. It is shown as the time under the cursor while dragging.
                mIsMoving = true;
                mTimeTV.setVisibility(View.VISIBLE);
                mTimeTV.setText(TimeUtils.getTime(Long.valueOf(l2), TimeUtils.SDF$MM$DD$HH$MM));
            }

            @Override
            public void OnBarMoveFinish(long l, long l1, long l2) {
                // With no records there is nothing to seek, so only a message appears. Either way
                // the label is hidden and mIsMoving cleared afterwards.
                if (mRecordInfos == null || mRecordInfos.isEmpty()) {
                    showMsg("未查询到回放记录");
                } else {
                    Long aLong = handlerMoveCurrentTime(l2);
                    // The snapped time is in milliseconds, while seekByTime is given seconds, so
                    // it is divided by 1000.
                    mPlayManager.seekByTime(0, aLong / 1000);
                }
                mTimeTV.setVisibility(View.GONE);
                mIsMoving = false;
            }
        });

        mCaptureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickCapture();
            }
        });
    }

    /**
     * Snaps a dragged time in milliseconds into the recordings by walking mRecordInfos in list
     * order. A time before a record's start returns that start, and a time before its end returns
     * unchanged. The result is only meaningful when records are in ascending start order. Example
     * with records 100–200 s and 300–400 s: 250,000 skips the first record and snaps to 300,000,
     * 150,000 stays 150,000, and 450,000 falls through unchanged.
     */
    private Long handlerMoveCurrentTime(long currentTime) {
        for (int i = 0; i < mRecordInfos.size() ; i++) {
            RecordInfo recordInfo =  mRecordInfos.get(i);
            long startTime = recordInfo.getStartTime() * 1000;
            long endTime = recordInfo.getEndTime() * 1000;
            if (startTime > currentTime) {
                return startTime;
            }
            if (currentTime < endTime) {
                return currentTime;
            }
        }
        return currentTime;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // mPlayManager is null when the device check failed early or after onDestoryExtra, hence
        // the guards here and in onResume and onStop.
        if (mPlayManager != null) {
            mPlayManager.pause(0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPlayManager != null) {
            mPlayManager.replay();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mPlayManager != null) {
            mPlayManager.stopAll(true);
        }
    }

    /**
     * 设置全屏显示
     */
    public void setFullScreen() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    }

    /**
     * 退出全屏显示
     */
    public void quitFullScreen() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    private void onClickCapture() {//截图
        // Capture happens only when the selected window is playing. The file name is the current
        // millisecond time with .jpg, under the app directory.
        if(!mPlayManager.isPlayed(mPlayManager.getSelectedWindowIndex())) return ;
        String strFolder = FileUtil.getAppDirectory(mActivity).getAbsolutePath();
        String fileName = strFolder + File.separator + System.currentTimeMillis() + ".jpg";
        int selectWinId = mPlayManager.getSelectedWindowIndex();
        int ret = mPlayManager.snapShot(selectWinId,fileName,false);
        // A snapShot return of 0 is treated as success. The media scanner is then told about the
        // new file so galleries can pick it up.
        if (ret == 0) {
            showMsg(getText(R.string.play_capture_success) + fileName);
            MediaScannerConnection.scanFile(this, new String[]{fileName}, null, null);
        } else {
            showMsg("抓图失败");
        }
    }

    /**
     * Sets the bar to span mDayLong up to the next day's start, with the cursor at the day start.
     * Calling it again clears any earlier segments and position.
     */
    private void initSTV() {
        Long startTime = mDayLong;
        Long endTime = TimeUtils.getNextDayLong(startTime);
        mSTW.initTimebarLengthAndPosition(startTime, endTime, startTime);
    }

    private void switchDate() {
        TimePickerView timePickerView = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                // The picked date becomes the new day, and the records are queried again for it.
                mDayLong = date.getTime();
                mDayTSW.setMeanText(TimeUtils.getTime(mDayLong));
                queryRecord();
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setCancelColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setSubmitColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setDate(TimeUtils.getCalendar(mDayLong))
                .setRangDate(TimeUtils.getStartCalendar(), TimeUtils.getEndCalendar())
                .build();
        timePickerView.show();
    }

    /**
     * Checks ip, port, user name, password and MAC in that order; the first missing one shows a
     * message and stops, so no login is attempted. On success queryRecord runs. The subscription
     * goes into mCompositeDisposable with the others.
     */
    private void loginDaHua() {
        String ip = mDevice.getIp();
        Number port = mDevice.getPort();
        String userName = mDevice.getUserName();
        String passWord = mDevice.getPassword();
        String mac = VideoUtils.getMac(mActivity);
        if (TextUtils.isEmpty(ip)) {
            showMsg("IP地址不存在");
            return;
        }
        if (port == null) {
            showMsg("端口不存在");
            return;
        }

        if (TextUtils.isEmpty(userName)) {
            showMsg("登录用户名不存在");
            return;
        }

        if (TextUtils.isEmpty(passWord)) {
            showMsg("登录密码不存在");
            return;
        }

        if (TextUtils.isEmpty(mac)) {
            showMsg("获取设备mac地址错误,请返回重试");
            return;
        }

        mCompositeDisposable.add(DaHuaUtils.login(mActivity, mac, ip, port.intValue(), userName, passWord)
                .compose(RxUtils.<UserInfo>rxSchedulerHelper())
                .subscribe(new Consumer<UserInfo>() {
                    @Override
                    public void accept(@NonNull UserInfo userInfo) throws Exception {
                        loginDaHuaSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        showMsg(throwable.getMessage());
                    }
                }));
    }

    private void loginDaHuaSuccess() {
        queryRecord();
    }

    /**
     * The bar is reset first so segments from a previous day do not remain. Each record's start
     * and end in seconds become a segment in milliseconds.
     */
    private void drawSeqmentList(List<RecordInfo> recordInfoList) {
        initSTV();
        List<RecordDataExistTimeSegment> recordDataExistTimeSegmentList = new LinkedList<>();
        for (RecordInfo recordInfo: recordInfoList) {
            recordDataExistTimeSegmentList.add(new RecordDataExistTimeSegment(recordInfo.getStartTime() * 1000, recordInfo.getEndTime() * 1000));
        }
        mSTW.setRecordDataExistTimeClipsList(recordDataExistTimeSegmentList);
    }
    private void stopPlay() {
        mPlayManager.stop(0);
    }

    /**
     * Clears and refills dpsRecordFiles from the queried records, with the times cast to int
     * seconds. It must run before startPlayBack, which sends this list.
     */
    private void recordToDpsRecord(List<RecordInfo> recordInfoList) {
        dpsRecordFiles.clear();
        for (RecordInfo recordInfo: recordInfoList) {
            DPSRecordFile record = new DPSRecordFile();
            record.setSsId(recordInfo.getSsId());
            record.setFileHandler(recordInfo.getFileHandle());
            record.setDiskId(recordInfo.getDiskId());
            record.setFileName(recordInfo.getFileName());
            record.setRecordSource(2);
            record.setBeginTime((int)recordInfo.getStartTime());
            record.setEndTime((int)recordInfo.getEndTime());
            dpsRecordFiles.add(record);
        }
    }

    private void startPlayBack() {
        // Stopping an active window first lets a new day's file list replace the current playback.
        if (mPlayManager.isPlaying(0)) {
            stopPlay();
        }
        try {
            DPSPBCameraParam cameraParam = new DPSPBCameraParam();
            cameraParam.setDpHandle(String.valueOf(DataAdapteeImpl.getInstance().getDPSDKEntityHandle()));
            cameraParam.setDPSRecordFiles(dpsRecordFiles);
            cameraParam.setPlayBackByTime(false);
            // This camera id uses the same format as videoId in queryRecord. The two must stay
            // identical so playback targets the channel that was queried.
            cameraParam.setCameraID(mDevice.getDeviceNo() + "$" + "1" + "$" + "0" + "$" + mDevice.getChannelNo());
            cameraParam.setBackMode(false);
            cameraParam.setCheckPermission(true);
            cameraParam.setStreamType(1);
            cameraParam.setNeedBeginTime(0);
            DPSPBCamera dpspbCamera = new DPSPBCamera(cameraParam);
            mPlayManager.playSingle(0,dpspbCamera);
        } catch (BusinessException e) {
            e.printStackTrace();
            showMsg("播放失败");
        }
    }

    /**
     * Queries the recordings for mDayLong up to the next day. The two map steps store the list and
     * build dpsRecordFiles before the subscriber draws the segments and starts playback, which
     * relies on both. On error the loading dialog closes and all playback stops.
     */
    private void queryRecord() {
        //开始时间
        long startTime = mDayLong;
        //结束时间
        long endTime = TimeUtils.getNextDayLong(startTime);
        //通道编号
        String videoId = mDevice.getDeviceNo() + "$" + "1" + "$" + "0" + "$" + mDevice.getChannelNo();
        showLoadingDialog();
        mCompositeDisposable.add(DaHuaUtils.queryRecord(videoId, startTime, endTime)
                .compose(RxUtils.<List<RecordInfo>>rxSchedulerHelper())
                .map(new Function<List<RecordInfo>, List<RecordInfo>>() {
                    @Override
                    public List<RecordInfo> apply(@NonNull List<RecordInfo> recordInfoList) throws Exception {
                        mRecordInfos.clear();
                        mRecordInfos.addAll(recordInfoList);
                        return recordInfoList;
                    }
                })
                .map(new Function<List<RecordInfo>, List<RecordInfo>>() {
                    @Override
                    public List<RecordInfo> apply(@NonNull List<RecordInfo> recordInfoList) throws Exception {
                        recordToDpsRecord(recordInfoList);
                        return recordInfoList;
                    }
                })
                .subscribe(new Consumer<List<RecordInfo>>() {
                    @Override
                    public void accept(@NonNull List<RecordInfo> recordInfoList) throws Exception {
                        dismissLoadingDialog();
                        drawSeqmentList(recordInfoList);
                        startPlayBack();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        mPlayManager.stopAll(true);
                        showMsg(throwable.getMessage());
                    }
                }));
    }

    /**
     * Full screen takes the longer display side as the width and the shorter side minus the bar
     * height as the height. This holds whether or not the rotation has applied yet; for example
     * 1080x1920 with a 200-pixel bar gives 1920x880. Otherwise the shorter side is the width with
     * a 4:3 height, so 1080 gives 1080x810.
     */
    private void initCommonWindow() {
        int windowWidth = 0, windowHeight = 0, screenWidth = 0, screenHeight = 0;
        if (mIsFull) {
            screenWidth = DisplayUtil.getDisplayWidth();
            screenHeight = DisplayUtil.getDisplayHeight();
            if (screenWidth > screenHeight) {
                windowWidth = screenWidth;
                windowHeight = screenHeight - mSTW.getHeight();
            } else {
                windowWidth = screenHeight;
                windowHeight = screenWidth - mSTW.getHeight();
            }
        } else {
            screenWidth = DisplayUtil.getDisplayWidth();
            screenHeight = DisplayUtil.getDisplayHeight();
            if (screenWidth < screenHeight) {
                windowWidth = screenWidth;
                windowHeight = windowWidth * 3 / 4;
            } else {
                windowWidth = screenHeight;
                windowHeight = windowWidth * 3 / 4;
            }
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mPlayWin.getLayoutParams();
        layoutParams.width = windowWidth;
        layoutParams.height = windowHeight;
        mPlayWin.setLayoutParams(layoutParams);
        mPlayWin.forceLayout(windowWidth, windowHeight);
    }

    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();
        if (mPlayManager != null) {
            // The player is released and set to null so the lifecycle guards skip it from here on.
            mPlayManager.uninit();
            mPlayManager = null;
        }
        // The logout is posted to run later on this handler's thread. A BusinessException from it
        // is only printed.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    DataAdapteeImpl.getInstance().logout();
                } catch (BusinessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // After rotation the bar is re-initialised and reset to the selected day's range.
        mSTW.reInit();
        initSTV();
    }
}

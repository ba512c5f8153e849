/*
 * Shows one lesson point's completion status and its completion or last-played time, and plays its
 * Polyv video with gesture controls for brightness, volume and seeking. initInject fills
 * mLessonPoint from the route extras. initEventAndData then checks it, fills the text sections,
 * configures the media controller, starts playback with play(true) and registers the player
 * listeners. The lesson's status decides whether swipe seeking is enabled and which drag-seek
 * strategy the controller uses. Watched seconds are queued for upload on completion and again in
 * onDestoryExtra, using mCurrentPosition, which onCompletion and onStop keep updated.
 */
package com.dradabex.allapp.ui.education;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.easefun.polyvsdk.PolyvBitRate;
import com.easefun.polyvsdk.video.PolyvPlayErrorReason;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.listener.IPolyvOnCompletionListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureClickListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoSRTPreparedListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoStatusListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoTimeoutListener;
import com.jaeger.library.StatusBarUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.ui.polyv.PolyvErrorMessageUtils;
import com.dradabex.allapp.ui.polyv.PolyvPlayerLightView;
import com.dradabex.allapp.ui.polyv.PolyvPlayerMediaController;
import com.dradabex.allapp.ui.polyv.PolyvPlayerPreviewView;
import com.dradabex.allapp.ui.polyv.PolyvPlayerProgressView;
import com.dradabex.allapp.ui.polyv.PolyvPlayerVolumeView;
import com.dradabex.allapp.ui.polyv.PolyvScreenUtils;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.lesson.LessonPoint;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

/**
 * 课程详情
 */
@Route(path = "/lesson/point/detail/activity")
public class LessonPointDetailActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {
    private static final String TAG = LessonPointDetailActivity.class.getSimpleName();
    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.tsw_status)
    TextSectionWidget mStatusTSW;
    @BindView(R.id.tsw_complete_day)
    TextSectionWidget mCompleteDayTSW;
    @BindView(R.id.ll_record)
    LinearLayout mRecordLL;

    /**
     * Set from the "lessonPoint" route extra and null when that extra is absent; initEventAndData
     * stops early in that case, and the later methods that dereference it are reached only after
     * that check.
     */
    @Autowired(name = "lessonPoint")
    LessonPoint mLessonPoint;
    @Autowired(name = "name")
    String mName;
    @Autowired(name = "idNumber")
    String mIdNumber;

    /**
     * Not bound by ButterKnife but looked up in initEventAndData after the null check, so it stays
     * null when the lesson point is missing; onStop and onDestoryExtra guard for that.
     */
    PolyvVideoView videoView;
    @BindView(R.id.video_error_layout)
    LinearLayout videoErrorLayout;
    @BindView(R.id.video_error_content)
    TextView videoErrorContent;
    @BindView(R.id.video_error_retry)
    TextView videoErrorRetry;
    @BindView(R.id.loading_progress)
    ProgressBar loadingProgress;
    @BindView(R.id.polyv_player_first_start_view)
    PolyvPlayerPreviewView firstStartView;
    @BindView(R.id.polyv_player_media_controller)
    PolyvPlayerMediaController mediaController;
    @BindView(R.id.polyv_player_progress_view)
    PolyvPlayerProgressView progressView;
    @BindView(R.id.polyv_player_volume_view)
    PolyvPlayerVolumeView volumeView;
    @BindView(R.id.polyv_player_light_view)
    PolyvPlayerLightView lightView;
    @BindView(R.id.view_layout)
    RelativeLayout viewLayout;

    /**
     * Its getNum() value is the bit-rate argument passed to setVid in play(true).
     */
    PolyvBitRate mBitRate = PolyvBitRate.liuChang;

    //播放位置
    private int mCurrentPosition;

    /**
     * The ARouter inject call fills mLessonPoint, mName and mIdNumber, and initEventAndData relies
     * on mLessonPoint already being set when it runs.
     */
    @Override
    protected void initInject() {

        App.getAppComponent();

        getActivityComponent().inject(this);

        mPresenter.initInject();

        //注入路由参数
        ARouter.getInstance().inject(this);
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setColor(mActivity, Color.BLACK);
    }

    @Override
    protected void initEventAndData() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Returning here skips all player setup, so videoView stays null and no listeners are
        // registered.
        if (mLessonPoint == null) {
            showMsg("参数错误，请返回重试");
            return;
        }

        videoView = (PolyvVideoView) this.findViewById(R.id.polyv_video_view);

        mTitleAT.setCenterTitle(mLessonPoint.name);
        // A status above 0 is shown as completed, and the second row is labelled as the completion
        // date; otherwise the lesson is shown as unfinished and the row is labelled as the last
        // play time.
        if (mLessonPoint.status > 0) {
            //已学习完成
            mStatusTSW.setMeanText(StringUtil.setColorSpanRes("已完成", R.color.colorPrimary));
            mCompleteDayTSW.setSectionText("完成日期");
            //如果有播放时间则展现
            if (TimeUtils.isGreaterThanStartTime(Long.valueOf(mLessonPoint.lastTime))) {
                mCompleteDayTSW.setMeanText(TimeUtils.getTime(Long.valueOf(mLessonPoint.lastTime)));
            } else {
                mCompleteDayTSW.setMeanText(StringUtil.setHintColorSpan());
            }
        } else {
            //未学习完成
            mStatusTSW.setMeanText("未完成");
            mCompleteDayTSW.setSectionText("上次播放");
            //如果有播放时间则展现
            if (TimeUtils.isGreaterThanStartTime(Long.valueOf(mLessonPoint.lastTime))) {
                mCompleteDayTSW.setMeanText(TimeUtils.getTime(Long.valueOf(mLessonPoint.lastTime)));
            } else {
                mCompleteDayTSW.setMeanText(StringUtil.setHintColorSpan());
            }

        }

        //初始化 mediaController，必要
        mediaController.initConfig(viewLayout);
        //设置同一个 mediaController
        videoView.setMediaController(mediaController);
        videoView.setNeedGestureDetector(true);

        PolyvScreenUtils.generateHeight16_9(this);

        //开始播放器
        play(true);
        //设置播放器配置一些监听
        setVideoControllerListener();
    }

    /**
     * Registers every player callback on videoView, so it must run after videoView is found. It
     * also wires the retry button and chooses the seek behaviour from the lesson's status.
     */
    private void setVideoControllerListener() {
        //准备好的监听
        videoView.setOnPreparedListener(new IPolyvOnPreparedListener2() {
            @Override
            public void onPrepared() {
                // Sets the progress view's maximum to the video duration once the player is
                // prepared, and only when a video is actually loaded.
                if (mediaController != null && videoView.getVideo() != null) {
                    mediaController.preparedView();
                    progressView.setViewMaxValue(videoView.getDuration());
                }
            }
        });
        //设置视频加载超时的监听
        videoView.setOnVideoTimeoutListener(new IPolyvOnVideoTimeoutListener() {
            @Override
            public void onBufferTimeout(int times, int progress) {
                Toast.makeText(mActivity, "视频加载速度缓慢，请切换到低清晰度的视频或调整网络", Toast.LENGTH_LONG).show();
            }
        });
        //设置视频状态的监听
        videoView.setOnVideoStatusListener(new IPolyvOnVideoStatusListener() {
            @Override
            public void onStatus(int status) {
                // Statuses below 60 are toasted as errors, for example 50 shows "状态错误 50"; 60 or
                // higher is only logged.
                if (status < 60) {
                    Toast.makeText(mActivity, "状态错误 " + status, Toast.LENGTH_SHORT).show();
                } else {
                    Log.d(TAG, String.format("状态正常 %d", status));
                }
            }
        });
        //设置播放失败的监听
        videoView.setOnVideoPlayErrorListener(new IPolyvOnVideoPlayErrorListener2() {
            @Override
            public boolean onVideoPlayError(@PolyvPlayErrorReason.PlayErrorReason int playErrorCode) {
                // The message joins PolyvErrorMessageUtils' text for the code with the raw code
                // and is shown in the inline error layout.
                String message = PolyvErrorMessageUtils.getPlayErrorMessage(playErrorCode) + "(error code " + playErrorCode + ")";
                showErrorView(message);
                return true;
            }
        });
        //设置播放完成的监听
        videoView.setOnCompletionListener(new IPolyvOnCompletionListener2() {
            @Override
            public void onCompletion() {
                // Saves the final position and queues an upload of whole seconds watched; integer
                // division drops the remainder, so 125900 ms is sent as 125.
                mCurrentPosition = videoView.getCurrentPosition();
                //更新视频观看进度
                HttpParams params = new HttpParams();
                params.put("name", AccountUserNameIdNumberPhoneSingleton.getInstance().name);
                params.put("idNumber", AccountUserNameIdNumberPhoneSingleton.getInstance().idNumber);
                params.put("seqNo", mLessonPoint.seqNo);
                params.put("seconds", mCurrentPosition / 1000);
                ScheduledThreadPoolExecutorSington.getInstance().submit(new ScheduledThreadPoolExecutorSington.UpdateVideoTimeRunable(params));
            }
        });
        //设置获取字幕完成的监听
        videoView.setOnVideoSRTPreparedListener(new IPolyvOnVideoSRTPreparedListener() {
            @Override
            public void onVideoSRTPrepared() {
                mediaController.preparedSRT(videoView);
            }
        });
        //左侧向上滑动，调高亮度
        videoView.setOnGestureLeftUpListener(new IPolyvOnGestureLeftUpListener() {
            @Override
            public void callback(boolean isFullScreen, boolean isEnd) {
                Log.d(TAG, String.format("LeftUp %b %b brightness %d", isFullScreen, isEnd, videoView.getBrightness(mActivity)));
                // 手势锁定时，不处理亮度手势
                if (mediaController.isLocked()) {
                    return;
                }
                // Each left-side upward gesture event raises brightness by 5, capped at 100, so a
                // value of 98 becomes 100.
                int brightness = videoView.getBrightness(mActivity) + 5;
                if (brightness > 100) {
                    brightness = 100;
                }
                videoView.setBrightness(mActivity, brightness);
                lightView.setViewLightValue(brightness, isEnd);
            }
        });
        //左侧向下滑动，调低亮度
        videoView.setOnGestureLeftDownListener(new IPolyvOnGestureLeftDownListener() {
            @Override
            public void callback(boolean isFullScreen, boolean isEnd) {
                Log.d(TAG, String.format("LeftDown %b %b brightness %d", isFullScreen, isEnd, videoView.getBrightness(mActivity)));
                // 手势锁定时，不处理亮度手势
                if (mediaController.isLocked()) {
                    return;
                }
                // Each downward event lowers brightness by 5, with a floor of 0.
                int brightness = videoView.getBrightness(mActivity) - 5;
                if (brightness < 0) {
                    brightness = 0;
                }
                videoView.setBrightness(mActivity, brightness);
                lightView.setViewLightValue(brightness, isEnd);
            }
        });
        //右侧向上滑动，调高音量
        videoView.setOnGestureRightUpListener(new IPolyvOnGestureRightUpListener() {
            @Override
            public void callback(boolean isFullScreen, boolean isEnd) {
                Log.d(TAG, String.format("RightUp %b %b volume %d", isFullScreen, isEnd, videoView.getVolume()));
                // 手势锁定时，不处理音量手势
                if (mediaController.isLocked()) {
                    return;
                }
                // Volume moves in steps of 10 and is capped at 100, so 95 becomes 100.
                int volume = videoView.getVolume() + 10;
                if (volume > 100) {
                    volume = 100;
                }
                videoView.setVolume(volume);
                volumeView.setViewVolumeValue(volume, isEnd);
            }
        });
        //右侧向下滑动，调低音量
        videoView.setOnGestureRightDownListener(new IPolyvOnGestureRightDownListener() {
            @Override
            public void callback(boolean isFullScreen, boolean isEnd) {
                Log.d(TAG, String.format("RightDown %b %b volume %d", isFullScreen, isEnd, videoView.getVolume()));
                // 手势锁定时，不处理音量手势
                if (mediaController.isLocked()) {
                    return;
                }
                // Each downward event lowers volume by 10, with a floor of 0, so 5 becomes 0.
                int volume = videoView.getVolume() - 10;
                if (volume < 0) {
                    volume = 0;
                }
                videoView.setVolume(volume);
                volumeView.setViewVolumeValue(volume, isEnd);
            }
        });
        //设置手势点击时的监听
        videoView.setOnGestureClickListener(new IPolyvOnGestureClickListener() {
            @Override
            public void callback(boolean isFullScreen, boolean isEnd) {
                // A tap toggles the controller only while the player is in a playback state or
                // after an exceptional completion.
                if (videoView.isInPlaybackState() || (videoView.isExceptionCompleted() && mediaController != null)) {
                    if (mediaController.isShowing()) {
                        mediaController.hide();
                    } else {
                        mediaController.show();
                    }
                }
            }
        });
        // Retry hides the error layout and calls play(true), which releases the player before
        // setting the vid again.
        videoErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoErrorLayout.setVisibility(View.GONE);
                play(true);
            }
        });
        //已完成时才开放左右滑动快进后退功能
        if (mLessonPoint.status > 0) {
            initGesture();
            mediaController.dragSeekStrategy = 0;
        } else {
            mediaController.dragSeekStrategy = 1;
        }
    }

    /**
     * The seek target in milliseconds that builds up during one horizontal swipe. A value of 0
     * means no swipe is in progress, so the first event seeds it from the current position.
     */
    private int fastForwardPos = 0;

    /**
     * Registers the swipe-left and swipe-right seek handlers. Both share fastForwardPos and reset
     * it to 0 when a swipe ends.
     */
    private void initGesture() {
        //设置手势滑动快进后退的监听
        videoView.setOnGestureSwipeLeftListener(new IPolyvOnGestureSwipeLeftListener() {
            @Override
            public void callback(boolean isFullScreen, int XDistance, boolean isEnd) {
                Log.d(TAG, String.format("SwipeLeft %b %b", isFullScreen, isEnd));

                // 手势锁定时，不处理此事件
                if (mediaController.isLocked())
                    return;

                // Seeding happens only when the target is 0, which is why the left swipe stores -1
                // rather than 0 when it passes the start.
                if (fastForwardPos == 0) {
                    fastForwardPos = videoView.getCurrentPosition();
                }
                // On release, the -1 sentinel is clamped to 0 before seeking. Playback restarts if
                // the video had finished, and the target is cleared for the next swipe.
                if (isEnd) {
                    if (fastForwardPos < 0)
                        fastForwardPos = 0;

                    videoView.seekTo(fastForwardPos);

                    if (videoView.isCompletedState())
                        videoView.start();

                    fastForwardPos = 0;
                } else {
                    // Each event moves the target back by XDistance seconds; from 30000 ms with
                    // XDistance 3 it becomes 27000. Reaching 0 or below becomes -1 so the next
                    // event does not reseed it.
                    fastForwardPos -= XDistance * 1000;
                    if (fastForwardPos <= 0)
                        fastForwardPos = -1;
                }

                progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), isEnd, false);
            }
        });
        videoView.setOnGestureSwipeRightListener(new IPolyvOnGestureSwipeRightListener() {
            @Override
            public void callback(boolean isFullScreen, int XDistance, boolean isEnd) {
                Log.d(TAG, String.format("SwipeRight %b %b", isFullScreen, isEnd));

                // 手势锁定时，不处理此事件
                if (mediaController.isLocked())
                    return;

                if (fastForwardPos == 0) {
                    fastForwardPos = videoView.getCurrentPosition();
                }
                if (isEnd) {
                    // The target is clamped to the duration. When playback has finished and the
                    // target equals the duration, no seek or restart happens. Otherwise a finished
                    // video is sought and started again.
                    if (fastForwardPos > videoView.getDuration())
                        fastForwardPos = videoView.getDuration();

                    if (!videoView.isCompletedState()) {
                        videoView.seekTo(fastForwardPos);
                    } else if (videoView.isCompletedState() && fastForwardPos != videoView.getDuration()) {
                        videoView.seekTo(fastForwardPos);
                        videoView.start();
                    }

                    fastForwardPos = 0;
                } else {
                    // Each event moves the target forward by XDistance seconds; for a 60000 ms
                    // video, 58000 plus 3 seconds is clamped to 60000.
                    fastForwardPos += XDistance * 1000;
                    if (fastForwardPos > videoView.getDuration())
                        fastForwardPos = videoView.getDuration();
                }

                progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), isEnd, true);
            }
        });
    }

    /**
     * 显示播放失败布局
     *
     * @param message
     */
    public void showErrorView(String message) {
        // Makes the error layout visible with the message; it stays visible until the retry button
        // hides it.
        videoErrorLayout.setVisibility(View.VISIBLE);
        videoErrorContent.setText(message);
    }

    /**
     * 开始播放
     */
    public void play(boolean isFirstPlay) {
        // 检验相关数据
        if (TextUtils.isEmpty(mLessonPoint.vid)) {
            return;
        }

        // 重置View
        videoView.release();
        videoView.setAutoContinue(true);
        mediaController.hide();
        mediaController.resetView();
        loadingProgress.setVisibility(View.GONE);
        firstStartView.hide();
        progressView.resetMaxValue();

        if (isFirstPlay) {
            videoView.setVid(mLessonPoint.vid, mBitRate.getNum(), false);
        } else {
            // 仅显示预览视图
            firstStartView.show(mLessonPoint.vid);
        }

        boolean isVideoPriority = "video".equals(videoView.getPriorityMode());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The player is resumed only when onStop recorded that it was playing and background play
        // is off.
        if (!isBackgroundPlay && isPlay) {
            videoView.onActivityResume();
        }
        //设置 mediaController onResume
        mediaController.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //设置 mediaController onPause
        mediaController.pause();
    }

    boolean isBackgroundPlay = false;

    boolean isPlay = false;

    /**
     * Saves the current position so the progress upload in onDestoryExtra has a value. When
     * background play is off, it stops the player and records in isPlay whether it was playing.
     */
    @Override
    protected void onStop() {
        if (videoView != null) {
            mCurrentPosition = videoView.getCurrentPosition();
            // 非后台播放时停止播放器，并记录是否正在播放
            if (!isBackgroundPlay) {
                isPlay = videoView.onActivityStop();
            }
        }
        super.onStop();
    }


    /**
     * Queues the final watched-seconds upload whenever a lesson point exists, using the position
     * last saved by onStop or onCompletion. It then disables and destroys the controller, hides
     * the preview, destroys the player, clears videoView and cancels all OkGo requests.
     */
    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();
        if (mLessonPoint != null) {
            HttpParams params = new HttpParams();
            params.put("name", AccountUserNameIdNumberPhoneSingleton.getInstance().name);
            params.put("idNumber", AccountUserNameIdNumberPhoneSingleton.getInstance().idNumber);
            params.put("seqNo", mLessonPoint.seqNo);
            params.put("seconds", mCurrentPosition / 1000);
            ScheduledThreadPoolExecutorSington.getInstance().submit(new ScheduledThreadPoolExecutorSington.UpdateVideoTimeRunable(params));
        }
        if (mediaController != null) {
            mediaController.disable();
            mediaController.destroy();
        }
        if (firstStartView != null) {
            firstStartView.hide();
        }
        if (videoView != null) {
            //释放播放器
            videoView.destroy();
            videoView = null;
        }

        OkGo.getInstance().cancelAll();

    }

    /**
     * In landscape, Back switches the controller to full portrait and consumes the event instead
     * of closing the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //横屏时，返回键变为 切为竖屏
        if (keyCode == KeyEvent.KEYCODE_BACK && PolyvScreenUtils.isLandscape(this) && mediaController != null) {
            mediaController.changeToFullPortrait();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lesson_point_detail;
    }
}

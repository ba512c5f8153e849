/*
 * Control bar laid over the lesson video. It works on a PolyvVideoView found by initConfig or
 * handed over by preparedSRT, and its playback actions do nothing until one is set. Visibility is
 * timed: show() makes the bar visible and schedules mHide 5 s later, and each interaction calls
 * show() again to restart that timer. Position tracking is a separate loop: resume() posts
 * mUpdate, which refreshes the bar each second until pause() or destroy() removes it. mLocked and
 * dragSeekStrategy decide whether the seek bar and the play button act.
 */
package com.dradabex.allapp.ui.polyv;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dradabex.allapp.R;
import com.easefun.polyvsdk.video.PolyvVideoView;

/**
 * The lesson player's controls: play/pause, the position bar with the played and total time,
 * locking the gestures and switching between portrait and full screen. It shows for a few
 * seconds when called up, and follows the position while the screen is in front.
 */
public class PolyvPlayerMediaController extends FrameLayout {
    /**
     * Milliseconds the bar stays up after the last show().
     */
    private static final int HIDE_DELAY = 5000;
    /**
     * Period of the position refresh loop, in milliseconds.
     */
    private static final int UPDATE_DELAY = 1000;

    /**
     * 0: the position bar can be dragged; 1: it only shows the position.
     */
    public int dragSeekStrategy = 0;

    private final TextView mPlayTV;
    private final TextView mCurrentTimeTV;
    private final TextView mTotalTimeTV;
    private final SeekBar mPlaySB;
    private final TextView mLockTV;
    private final TextView mScreenTV;

    private PolyvVideoView mVideoView;
    /**
     * mPaused records what the play button last did, not the player's own state. mEnabled, once
     * cleared by disable(), makes show() do nothing. mDragging is true while the user holds the
     * seek bar.
     */
    private boolean mLocked;
    private boolean mPaused;
    private boolean mEnabled = true;
    private boolean mDragging;

    private final Runnable mHide = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };
    private final Runnable mUpdate = new Runnable() {
        @Override
        public void run() {
            // During a drag the loop skips the update so the thumb does not jump under the finger;
            // it still reschedules itself.
            if (!mDragging) {
                updateProgress();
            }
            // Rescheduling itself keeps the loop running until a removeCallbacks call stops it.
            postDelayed(this, UPDATE_DELAY);
        }
    };

    public PolyvPlayerMediaController(Context context) {
        this(context, null);
    }

    public PolyvPlayerMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.polyv_controller_media, this);
        mPlayTV = findViewById(R.id.tv_play);
        mCurrentTimeTV = findViewById(R.id.tv_current_time);
        mTotalTimeTV = findViewById(R.id.tv_total_time);
        mPlaySB = findViewById(R.id.sb_play);
        mLockTV = findViewById(R.id.tv_lock);
        mScreenTV = findViewById(R.id.tv_screen);

        mPlayTV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playOrPause();
            }
        });
        mLockTV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locking flips only the flag and the label; show() right after applies it to the
                // seek bar, and playOrPause and the seek release check it.
                mLocked = !mLocked;
                mLockTV.setText(mLocked ? "解锁" : "锁定");
                show();
            }
        });
        mScreenTV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts on the current orientation: landscape returns to portrait, anything else
                // goes to full-screen landscape.
                if (PolyvScreenUtils.isLandscape(getContext())) {
                    changeToFullPortrait();
                } else {
                    changeToLandscape();
                }
            }
        });
        mPlaySB.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the time label here; updateProgress sets the label itself
                // when it moves the bar.
                if (fromUser) {
                    mCurrentTimeTV.setText(PolyvIndicatorView.formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mDragging = true;
                // The auto-hide is cancelled for the drag so the bar stays up; the release
                // restarts it through show().
                removeCallbacks(mHide);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mDragging = false;
                // The seek happens only on release, and only when dragging is allowed and the
                // controls are not locked. Otherwise the updateProgress call below moves the thumb
                // back to the real position.
                if (mVideoView != null && dragSeekStrategy == 0 && !mLocked) {
                    mVideoView.seekTo(seekBar.getProgress());
                }
                updateProgress();
                show();
            }
        });
        // Hidden until show() is first called.
        setVisibility(GONE);
    }

    /**
     * The player area; the video view is looked up in it.
     */
    public void initConfig(ViewGroup parentLayout) {
        // parentLayout must contain a view with id polyv_video_view; otherwise mVideoView is null
        // and playback actions do nothing.
        mVideoView = parentLayout.findViewById(R.id.polyv_video_view);
    }

    /**
     * A video is ready: its length, then the controls for a while.
     */
    public void preparedView() {
        // Resets to the playing state: not paused, button offering 暂停.
        mPaused = false;
        mPlayTV.setText("暂停");
        if (mVideoView != null) {
            // The bar's max is the duration, so its progress is a position in the same unit, which
            // formatTime reads as milliseconds.
            mPlaySB.setMax(mVideoView.getDuration());
            mTotalTimeTV.setText(PolyvIndicatorView.formatTime(mVideoView.getDuration()));
        }
        updateProgress();
        show();
    }

    /**
     * Subtitles are ready; the controls have nothing of them to show.
     */
    public void preparedSRT(PolyvVideoView videoView) {
        // Takes the given video view, replacing any found by initConfig.
        mVideoView = videoView;
    }

    public boolean isLocked() {
        return mLocked;
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    public void show() {
        if (!mEnabled) {
            return;
        }
        // Checked again on every show, so locked or dragSeekStrategy 1 leaves the seek bar
        // disabled.
        mPlaySB.setEnabled(dragSeekStrategy == 0 && !mLocked);
        setVisibility(VISIBLE);
        // Removing first restarts the 5 s timer rather than leaving an earlier, sooner hide
        // pending.
        removeCallbacks(mHide);
        postDelayed(mHide, HIDE_DELAY);
    }

    public void hide() {
        removeCallbacks(mHide);
        setVisibility(GONE);
    }

    /**
     * Clears the lock, pause and position state for a new video; visibility and the timers are
     * left as they are.
     */
    public void resetView() {
        mPaused = false;
        mLocked = false;
        mLockTV.setText("锁定");
        mPlayTV.setText("暂停");
        mPlaySB.setProgress(0);
        mPlaySB.setMax(0);
        mCurrentTimeTV.setText(PolyvIndicatorView.formatTime(0));
        mTotalTimeTV.setText(PolyvIndicatorView.formatTime(0));
    }

    /**
     * Removing before posting keeps a second call from starting a parallel loop.
     */
    public void resume() {
        removeCallbacks(mUpdate);
        post(mUpdate);
    }

    public void pause() {
        removeCallbacks(mUpdate);
    }

    /**
     * Nothing here sets mEnabled back to true, so the bar stays hidden from then on.
     */
    public void disable() {
        mEnabled = false;
        hide();
    }

    /**
     * Stops both runnables and drops the video view; after this, playback actions and
     * updateProgress return early.
     */
    public void destroy() {
        removeCallbacks(mUpdate);
        removeCallbacks(mHide);
        mVideoView = null;
    }

    public void changeToFullPortrait() {
        // The context must be an Activity, as when the view is inflated in an activity's layout;
        // otherwise this cast fails.
        Activity activity = (Activity) getContext();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // In portrait the player area is resized by PolyvScreenUtils.generateHeight16_9, and the
        // label then offers 全屏.
        PolyvScreenUtils.generateHeight16_9(activity);
        mScreenTV.setText("全屏");
    }

    public void changeToLandscape() {
        Activity activity = (Activity) getContext();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // In landscape the player is set to match its parent, and the label offers 竖屏 to go back.
        PolyvScreenUtils.setMatchParent(activity);
        mScreenTV.setText("竖屏");
    }

    private void playOrPause() {
        // With no video view, or with the controls locked, the play button does nothing.
        if (mVideoView == null || mLocked) {
            return;
        }
        if (mPaused) {
            mVideoView.start();
            mPlayTV.setText("暂停");
        } else {
            mVideoView.pause();
            mPlayTV.setText("播放");
        }
        // The flag flips after the call, so it records the state just set.
        mPaused = !mPaused;
        show();
    }

    private void updateProgress() {
        if (mVideoView == null) {
            return;
        }
        int position = mVideoView.getCurrentPosition();
        // The max is set again on each tick, so the bar follows the duration even if it changes
        // after preparedView.
        mPlaySB.setMax(mVideoView.getDuration());
        mPlaySB.setProgress(position);
        mCurrentTimeTV.setText(PolyvIndicatorView.formatTime(position));
    }
}

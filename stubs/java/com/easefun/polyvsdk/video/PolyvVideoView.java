// Stand-in for the Polyv SDK's PolyvVideoView (com.easefun.polyvsdk.video), a view that plays videos
// of the Polyv video service (native player): a plain stand-in. Nothing is drawn. The service's
// answer for a video comes from the run: the file named by the system property polyv.videos, one
// video a line as "vid,durationMillis"; a vid not listed fails with LOADING_VIDEO_ERROR. A known
// video is prepared and then plays on the clock: the position advances while playing, and at the
// end the completion listener runs. Touch gestures are reported to the gesture listeners (tap;
// vertical swipes on the left or right half; horizontal swipes in steps of 1/20 of the width).
package com.easefun.polyvsdk.video;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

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

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class PolyvVideoView extends FrameLayout {
    public static final String VIDEOS_PROPERTY = "polyv.videos";
    private static final int SWIPE_STEPS = 20;

    /** A video the service knows. */
    public static class Video {
        public final String vid;
        public final int duration;

        Video(String vid, int duration) {
            this.vid = vid;
            this.duration = duration;
        }
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mCompletion = this::complete;
    private final GestureDetector mGestures;
    private View mMediaController;
    private boolean mNeedGestureDetector;
    private boolean mAutoContinue;
    private Video mVideo;
    private boolean mPrepared;
    private boolean mPlaying;
    private boolean mCompleted;
    private int mPositionAtStart;
    private long mStartedAt;
    private int mVolume = 50;
    private float mScrollX;
    private Boolean mHorizontal;
    private boolean mLeftHalf;

    private IPolyvOnPreparedListener2 mPreparedListener;
    private IPolyvOnCompletionListener2 mCompletionListener;
    private IPolyvOnVideoPlayErrorListener2 mErrorListener;
    private IPolyvOnVideoStatusListener mStatusListener;
    private IPolyvOnVideoTimeoutListener mTimeoutListener;
    private IPolyvOnVideoSRTPreparedListener mSrtListener;
    private IPolyvOnGestureClickListener mClickListener;
    private IPolyvOnGestureLeftUpListener mLeftUpListener;
    private IPolyvOnGestureLeftDownListener mLeftDownListener;
    private IPolyvOnGestureRightUpListener mRightUpListener;
    private IPolyvOnGestureRightDownListener mRightDownListener;
    private IPolyvOnGestureSwipeLeftListener mSwipeLeftListener;
    private IPolyvOnGestureSwipeRightListener mSwipeRightListener;

    public PolyvVideoView(Context context) {
        this(context, null);
    }

    public PolyvVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                mScrollX = 0;
                mHorizontal = null;
                mLeftHalf = e.getX() < getWidth() / 2f;
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (mClickListener != null) {
                    // The first argument is always false in this stub, unlike the SDK, which
                    // reports there whether the view is in full screen.
                    mClickListener.callback(false, true);
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (mHorizontal == null) {
                    mHorizontal = Math.abs(dx) > Math.abs(dy);
                }
                if (mHorizontal) {
                    mScrollX -= dx;
                    swipe(false);
                } else {
                    vertical(dy > 0, false);
                }
                return true;
            }
        });
    }

    // --- the video ---

    public void setVid(String vid, int bitRate, boolean mustFromLocal) {
        // bitRate and mustFromLocal are ignored in this stub, unlike the Polyv SDK, which uses
        // bitRate to choose the definition and mustFromLocal to limit playback to a downloaded
        // copy.
        release();
        if (TextUtils.isEmpty(vid)) {
            error(PolyvPlayErrorReason.VID_ERROR);
            return;
        }
        Video video = lookUp(vid);
        if (video == null) {
            error(PolyvPlayErrorReason.LOADING_VIDEO_ERROR);
            return;
        }
        mVideo = video;
        mHandler.post(() -> {
            if (mVideo != video) {
                return;
            }
            mPrepared = true;
            if (mPreparedListener != null) {
                mPreparedListener.onPrepared();
            }
            start();
        });
    }

    private static Video lookUp(String vid) {
        String path = System.getProperty(VIDEOS_PROPERTY);
        if (path == null) {
            return null;
        }
        try {
            for (String line : Files.readAllLines(Paths.get(path), StandardCharsets.UTF_8)) {
                String[] f = line.split(",");
                if (f.length >= 2 && f[0].trim().equals(vid)) {
                    return new Video(vid, Integer.parseInt(f[1].trim()));
                }
            }
        } catch (IOException | NumberFormatException e) {
            return null;
        }
        return null;
    }

    private void error(final int reason) {
        mHandler.post(() -> {
            if (mErrorListener != null) {
                mErrorListener.onVideoPlayError(reason);
            }
        });
    }

    public Video getVideo() {
        return mVideo;
    }

    public String getPriorityMode() {
        return "video";
    }

    public int getDuration() {
        return mVideo == null ? 0 : mVideo.duration;
    }

    public int getCurrentPosition() {
        if (mVideo == null) {
            return 0;
        }
        if (!mPlaying) {
            return mPositionAtStart;
        }
        return (int) Math.min(mVideo.duration, mPositionAtStart + SystemClock.uptimeMillis() - mStartedAt);
    }

    public void start() {
        if (!mPrepared || mPlaying) {
            return;
        }
        if (mCompleted) {
            mCompleted = false;
            mPositionAtStart = 0;
        }
        mPlaying = true;
        mStartedAt = SystemClock.uptimeMillis();
        mHandler.removeCallbacks(mCompletion);
        mHandler.postDelayed(mCompletion, Math.max(0, mVideo.duration - mPositionAtStart));
    }

    public void pause() {
        if (mPlaying) {
            mPositionAtStart = getCurrentPosition();
            mPlaying = false;
            mHandler.removeCallbacks(mCompletion);
        }
    }

    public void seekTo(int position) {
        if (mVideo == null) {
            return;
        }
        boolean playing = mPlaying;
        pause();
        mPositionAtStart = Math.max(0, Math.min(position, mVideo.duration));
        mCompleted = false;
        if (playing) {
            start();
        }
    }

    private void complete() {
        mPositionAtStart = mVideo.duration;
        mPlaying = false;
        mCompleted = true;
        if (mCompletionListener != null) {
            mCompletionListener.onCompletion();
        }
    }

    public boolean isInPlaybackState() {
        return mPrepared;
    }

    public boolean isCompletedState() {
        return mCompleted;
    }

    public boolean isExceptionCompleted() {
        return false;
    }

    public void setAutoContinue(boolean autoContinue) {
        mAutoContinue = autoContinue;
    }

    /** Pauses for the activity's stop; true when it was playing. */
    public boolean onActivityStop() {
        boolean wasPlaying = mPlaying;
        pause();
        return wasPlaying;
    }

    public void onActivityResume() {
        start();
    }

    public void release() {
        mHandler.removeCallbacksAndMessages(null);
        mVideo = null;
        mPrepared = false;
        mPlaying = false;
        mCompleted = false;
        mPositionAtStart = 0;
    }

    public void destroy() {
        release();
        mMediaController = null;
    }

    // --- brightness and volume (0..100) ---

    public int getBrightness(Activity activity) {
        float b = activity.getWindow().getAttributes().screenBrightness;
        return b < 0 ? 50 : Math.round(b * 100);
    }

    public void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = Math.max(0, Math.min(100, brightness)) / 100f;
        activity.getWindow().setAttributes(lp);
    }

    public int getVolume() {
        return mVolume;
    }

    public void setVolume(int volume) {
        // The volume is only stored and clamped to 0..100 in this stub; no sound level changes,
        // unlike the SDK, which applies it to playback.
        mVolume = Math.max(0, Math.min(100, volume));
    }

    // --- controller and gestures ---

    public void setMediaController(View mediaController) {
        // The controller is only stored in this stub and is never shown, updated or attached to
        // the view, unlike the SDK, which binds it to the player.
        mMediaController = mediaController;
    }

    public void setNeedGestureDetector(boolean need) {
        mNeedGestureDetector = need;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mNeedGestureDetector) {
            return super.onTouchEvent(event);
        }
        mGestures.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mHorizontal != null) {
            if (mHorizontal) {
                swipe(true);
            } else {
                vertical(false, true);
            }
            mHorizontal = null;
        }
        return true;
    }

    private void swipe(boolean end) {
        int steps = getWidth() == 0 ? 0 : Math.round(Math.abs(mScrollX) * SWIPE_STEPS / getWidth());
        if (mScrollX < 0 && mSwipeLeftListener != null) {
            mSwipeLeftListener.callback(false, steps, end);
        } else if (mScrollX >= 0 && mSwipeRightListener != null) {
            mSwipeRightListener.callback(false, steps, end);
        }
    }

    private void vertical(boolean up, boolean end) {
        if (mLeftHalf) {
            if (up && mLeftUpListener != null) {
                mLeftUpListener.callback(false, end);
            } else if (!up && mLeftDownListener != null) {
                mLeftDownListener.callback(false, end);
            }
        } else if (up && mRightUpListener != null) {
            mRightUpListener.callback(false, end);
        } else if (!up && mRightDownListener != null) {
            mRightDownListener.callback(false, end);
        }
    }

    // --- listeners ---

    public void setOnPreparedListener(IPolyvOnPreparedListener2 listener) {
        mPreparedListener = listener;
    }

    public void setOnCompletionListener(IPolyvOnCompletionListener2 listener) {
        mCompletionListener = listener;
    }

    public void setOnVideoPlayErrorListener(IPolyvOnVideoPlayErrorListener2 listener) {
        mErrorListener = listener;
    }

    /**
     * This listener, the timeout listener and the subtitle listener are stored but never called in
     * this stub, unlike the SDK, which calls them when those events occur.
     */
    public void setOnVideoStatusListener(IPolyvOnVideoStatusListener listener) {
        mStatusListener = listener;
    }

    public void setOnVideoTimeoutListener(IPolyvOnVideoTimeoutListener listener) {
        mTimeoutListener = listener;
    }

    public void setOnVideoSRTPreparedListener(IPolyvOnVideoSRTPreparedListener listener) {
        mSrtListener = listener;
    }

    public void setOnGestureClickListener(IPolyvOnGestureClickListener listener) {
        mClickListener = listener;
    }

    public void setOnGestureLeftUpListener(IPolyvOnGestureLeftUpListener listener) {
        mLeftUpListener = listener;
    }

    public void setOnGestureLeftDownListener(IPolyvOnGestureLeftDownListener listener) {
        mLeftDownListener = listener;
    }

    public void setOnGestureRightUpListener(IPolyvOnGestureRightUpListener listener) {
        mRightUpListener = listener;
    }

    public void setOnGestureRightDownListener(IPolyvOnGestureRightDownListener listener) {
        mRightDownListener = listener;
    }

    public void setOnGestureSwipeLeftListener(IPolyvOnGestureSwipeLeftListener listener) {
        mSwipeLeftListener = listener;
    }

    public void setOnGestureSwipeRightListener(IPolyvOnGestureSwipeRightListener listener) {
        mSwipeRightListener = listener;
    }
}

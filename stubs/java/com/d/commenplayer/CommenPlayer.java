// Stand-in for CommenPlayer (com.d.commenplayer), a video player view on a native player: a plain
// stand-in. There is no decoder here, so nothing is drawn; it keeps the URL, the live flag and the
// playback state and calls its listener as a player does: play() reports loading, then prepared
// (or an error when there is no URL); pause and resume follow the activity. Its control bar
// (getControl) shows the state and starts, pauses or resumes playback when tapped.
package com.d.commenplayer;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.d.commenplayer.listener.IPlayerListener;
import com.d.commenplayer.listener.OnFullScreenListener;
import com.d.commenplayer.listener.OnNetListener;

import org.videolan.libvlc.MediaPlayer;

public class CommenPlayer extends FrameLayout {
    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_ERROR = 4;
    /** what of onError when there is nothing to play. */
    public static final int MEDIA_ERROR_NO_SOURCE = 1;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final MediaPlayer mMediaPlayer = new MediaPlayer();
    private final ControlLayout mControl;
    private IPlayerListener mPlayerListener;
    private OnNetListener mNetListener;
    private OnFullScreenListener mFullScreenListener;
    private String mUrl;
    private boolean mLive;
    private int mState = STATE_IDLE;
    private boolean mPausedByActivity;

    public CommenPlayer(Context context) {
        this(context, null);
    }

    public CommenPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mControl = new ControlLayout(context);
        addView(mControl, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mControl.setOnClickListener(v -> {
            if (mState == STATE_PLAYING) {
                pause();
                mControl.setState(STATE_PAUSED);
            } else if (mState == STATE_PAUSED) {
                start();
                mControl.setState(STATE_PLAYING);
            } else {
                play(mUrl);
            }
        });
    }

    public ControlLayout getControl() {
        return mControl;
    }

    public void setLive(boolean live) {
        mLive = live;
    }

    public void setUrl(String url) {
        mUrl = url;
        mMediaPlayer.setMedia(url);
    }

    public void play(final String url) {
        setUrl(url);
        mState = STATE_IDLE;
        if (mPlayerListener != null) {
            mPlayerListener.onLoading();
        }
        mHandler.post(() -> {
            if (TextUtils.isEmpty(mUrl)) {
                mState = STATE_ERROR;
                if (mPlayerListener != null) {
                    mPlayerListener.onError(mMediaPlayer, MEDIA_ERROR_NO_SOURCE, 0);
                }
                return;
            }
            mState = STATE_PLAYING;
            if (mPlayerListener != null) {
                mPlayerListener.onPrepared(mMediaPlayer);
            }
        });
    }

    public void pause() {
        if (mState == STATE_PLAYING) {
            mState = STATE_PAUSED;
        }
    }

    private void start() {
        if (mState == STATE_PAUSED) {
            mState = STATE_PLAYING;
        }
    }

    public void onResume() {
        if (mPausedByActivity) {
            mPausedByActivity = false;
            start();
        }
    }

    public void onPause() {
        if (mState == STATE_PLAYING) {
            mPausedByActivity = true;
            pause();
        }
    }

    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        mState = STATE_IDLE;
        mPlayerListener = null;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (mFullScreenListener != null) {
            mFullScreenListener.fullScreen(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
        }
    }

    public void setOnPlayerListener(IPlayerListener listener) {
        mPlayerListener = listener;
    }

    public void setOnNetListener(OnNetListener listener) {
        mNetListener = listener;
    }

    public void setmFullSreenListener(OnFullScreenListener listener) {
        mFullScreenListener = listener;
    }

    /** The control bar: its state (0 loading, 1 playing, 2 paused, 3 completed, 4 error) as its level. */
    public static class ControlLayout extends FrameLayout {
        private int mState;

        public ControlLayout(Context context) {
            super(context);
        }

        public void setState(int state) {
            mState = state;
            setContentDescription("state " + state);
        }

        public int getState() {
            return mState;
        }
    }
}

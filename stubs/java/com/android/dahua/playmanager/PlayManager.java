// Stand-in for the Dahua play SDK's PlayManager (com.android.dahua.playmanager, native player): a
// plain stand-in. It keeps a grid of windows on a PlayWindow and each window's camera and state
// (playing, paused, stopped); no video is decoded. A playback starts at the first recording's begin
// time and a seek moves there; both report the position to the media listener. A tap on the
// PlayWindow selects window 0 and tells the operation listener. Snapshots need a decoded picture
// and fail (SNAPSHOT_FAILED).
package com.android.dahua.playmanager;

import android.content.Context;

import com.mm.Api.Camera;
import com.mm.Api.DPSPBCamera;
import com.mm.uc.PlayWindow;

/**
 * Only per-window flags are kept, so unlike the Dahua player nothing is streamed or decoded: the
 * play time is reported once, on playSingle and seekByTime, not as playback runs; snapShot always
 * fails; and the time-out, zoom and PTZ settings are stored without any effect.
 */
public class PlayManager {
    public static final int SNAPSHOT_FAILED = -1;

    private Camera[] mCameras = new Camera[0];
    private boolean[] mPlaying = new boolean[0];
    private boolean[] mPaused = new boolean[0];
    private boolean[] mElectronZoom = new boolean[0];
    private boolean[] mPtz = new boolean[0];
    private int mSelected;
    private int mTimeOutSeconds;
    private PlayWindow mWindow;
    private IOperationListener mOperationListener;
    private IMediaPlayListener mMediaPlayListener;

    public void init(Context context, int rows, int columns, PlayWindow window) {
        int count = Math.max(1, rows * columns);
        mCameras = new Camera[count];
        mPlaying = new boolean[count];
        mPaused = new boolean[count];
        mElectronZoom = new boolean[count];
        mPtz = new boolean[count];
        mWindow = window;
        window.setOnClickListener(v -> {
            // Every tap selects window 0, whichever window was touched, unlike the Dahua player,
            // which selects the window under the tap.
            mSelected = 0;
            if (mOperationListener != null) {
                mOperationListener.onWindowSelected(mSelected);
            }
        });
    }

    public void uninit() {
        stopAll(true);
        if (mWindow != null) {
            mWindow.setOnClickListener(null);
            mWindow = null;
        }
    }

    public void setVideoTimeOut(int seconds) {
        mTimeOutSeconds = seconds;
    }

    public void setOnOperationListener(IOperationListener listener) {
        mOperationListener = listener;
    }

    public void setOnMediaPlayListener(IMediaPlayListener listener) {
        mMediaPlayListener = listener;
    }

    public void setEnableElectronZoom(int window, boolean enable) {
        if (valid(window)) {
            mElectronZoom[window] = enable;
        }
    }

    public void setEnablePtz(int window, boolean enable) {
        if (valid(window)) {
            mPtz[window] = enable;
        }
    }

    public int getSelectedWindowIndex() {
        return mSelected;
    }

    public int playSingle(int window, Camera camera) {
        if (!valid(window) || camera == null) {
            return -1;
        }
        mCameras[window] = camera;
        mPlaying[window] = true;
        mPaused[window] = false;
        if (camera instanceof DPSPBCamera && !((DPSPBCamera) camera).getRecordFiles().isEmpty()) {
            reportTime(window, ((DPSPBCamera) camera).getRecordFiles().get(0).getBeginTime());
        }
        return 0;
    }

    public boolean isPlaying(int window) {
        return valid(window) && mPlaying[window] && !mPaused[window];
    }

    public boolean isPlayed(int window) {
        return valid(window) && mPlaying[window];
    }

    public int pause(int window) {
        if (!isPlaying(window)) {
            return -1;
        }
        mPaused[window] = true;
        return 0;
    }

    /** Resumes every paused window. */
    public void replay() {
        for (int i = 0; i < mPaused.length; i++) {
            mPaused[i] = false;
        }
    }

    public int seekByTime(int window, long seconds) {
        if (!isPlayed(window)) {
            return -1;
        }
        reportTime(window, seconds);
        return 0;
    }

    public int stop(int window) {
        if (!valid(window)) {
            return -1;
        }
        mPlaying[window] = false;
        mPaused[window] = false;
        return 0;
    }

    public void stopAll(boolean clearWindows) {
        for (int i = 0; i < mPlaying.length; i++) {
            stop(i);
            if (clearWindows) {
                mCameras[i] = null;
            }
        }
    }

    public int snapShot(int window, String path, boolean openSound) {
        return SNAPSHOT_FAILED;
    }

    private void reportTime(int window, long seconds) {
        if (mMediaPlayListener != null) {
            mMediaPlayListener.onPlayTime(window, seconds);
        }
    }

    private boolean valid(int window) {
        return window >= 0 && window < mPlaying.length;
    }
}

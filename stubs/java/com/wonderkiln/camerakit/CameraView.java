// Stand-in for CameraKit's CameraView (com.wonderkiln.camerakit), a camera preview view: a plain
// stand-in for the camera. The camera's picture is the image file named by the system property
// camerakit.picture: captureImage, while the camera is started, hands its bytes to the listener.
// With no such file the camera takes no picture.
package com.wonderkiln.camerakit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class CameraView extends FrameLayout {
    public static final String PICTURE_PROPERTY = "camerakit.picture";
    private static final String TAG = "CameraView";

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private CameraListener mListener;
    private boolean mStarted;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCameraListener(CameraListener listener) {
        mListener = listener;
    }

    public void start() {
        mStarted = true;
    }

    public void stop() {
        mStarted = false;
    }

    public void captureImage() {
        if (!mStarted) {
            Log.w(TAG, "captureImage: camera not started");
            return;
        }
        String path = System.getProperty(PICTURE_PROPERTY);
        if (path == null || !new File(path).isFile()) {
            Log.w(TAG, "captureImage: no picture (set " + PICTURE_PROPERTY + ")");
            return;
        }
        try {
            final byte[] jpeg = Files.readAllBytes(new File(path).toPath());
            mHandler.post(() -> {
                if (mListener != null) {
                    mListener.onPictureTaken(jpeg);
                }
            });
        } catch (IOException e) {
            Log.e(TAG, "captureImage: " + e);
        }
    }
}

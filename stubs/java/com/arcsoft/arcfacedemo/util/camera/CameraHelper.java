// Stand-in for the ArcFace demo's CameraHelper (com.arcsoft.arcfacedemo.util.camera): opens the
// platform camera (android.hardware.Camera), shows its NV21 preview on a TextureView or SurfaceView
// and hands each preview frame to the listener. On this host the camera is the platform's (under
// Robolectric, its shadow: the frames are those the run feeds it).
package com.arcsoft.arcfacedemo.util.camera;

import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import java.io.IOException;
import java.util.List;

public class CameraHelper implements Camera.PreviewCallback {
    private final Point previewViewSize;
    private final int rotation;
    private final Integer specificCameraId;
    private final boolean isMirror;
    private View previewDisplayView;
    private final CameraListener cameraListener;
    private Camera mCamera;
    private int mCameraId;
    private int mDisplayOrientation;

    private CameraHelper(Builder builder) {
        previewViewSize = builder.previewViewSize;
        rotation = builder.rotation;
        specificCameraId = builder.specificCameraId;
        isMirror = builder.isMirror;
        previewDisplayView = builder.previewDisplayView;
        cameraListener = builder.cameraListener;
    }

    /** Starts the preview once the view's surface exists. */
    public void init() {
        if (previewDisplayView instanceof TextureView) {
            ((TextureView) previewDisplayView).setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    startPreview();
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    stop();
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                }
            });
        } else if (previewDisplayView instanceof SurfaceView) {
            ((SurfaceView) previewDisplayView).getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    startPreview();
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    stop();
                }
            });
        }
    }

    public synchronized void start() {
        if (mCamera != null) {
            return;
        }
        try {
            // The demo's CameraHelper starts from the last camera index
            // (Camera.getNumberOfCameras() - 1) and uses specificCameraId only when that index
            // exists. This stub opens camera index CAMERA_FACING_FRONT (1) when no id is given,
            // and passes any given id to Camera.open without checking it.
            mCameraId = specificCameraId != null ? specificCameraId : Camera.CameraInfo.CAMERA_FACING_FRONT;
            mCamera = Camera.open(mCameraId);
            mDisplayOrientation = displayOrientation();
            mCamera.setDisplayOrientation(mDisplayOrientation);
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setPreviewFormat(ImageFormat.NV21);
            Camera.Size size = bestPreviewSize(parameters.getSupportedPreviewSizes());
            if (size != null) {
                parameters.setPreviewSize(size.width, size.height);
            }
            mCamera.setParameters(parameters);
            mCamera.setPreviewCallback(this);
            if (cameraListener != null) {
                cameraListener.onCameraOpened(mCamera, mCameraId, mDisplayOrientation, isMirror);
            }
            startPreview();
        } catch (Exception e) {
            mCamera = null;
            if (cameraListener != null) {
                cameraListener.onCameraError(e);
            }
        }
    }

    private synchronized void startPreview() {
        if (mCamera == null) {
            return;
        }
        try {
            if (previewDisplayView instanceof TextureView) {
                TextureView view = (TextureView) previewDisplayView;
                if (!view.isAvailable()) {
                    return;
                }
                mCamera.setPreviewTexture(view.getSurfaceTexture());
            } else if (previewDisplayView instanceof SurfaceView) {
                SurfaceHolder holder = ((SurfaceView) previewDisplayView).getHolder();
                if (holder.getSurface() == null || !holder.getSurface().isValid()) {
                    return;
                }
                mCamera.setPreviewDisplay(holder);
            }
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            if (cameraListener != null) {
                cameraListener.onCameraError(e);
            }
        }
    }

    public synchronized void stop() {
        if (mCamera == null) {
            return;
        }
        mCamera.setPreviewCallback(null);
        mCamera.stopPreview();
        mCamera.release();
        mCamera = null;
        if (cameraListener != null) {
            cameraListener.onCameraClosed();
        }
    }

    public synchronized void release() {
        stop();
        previewDisplayView = null;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (cameraListener != null) {
            cameraListener.onPreview(data, camera);
        }
    }

    private int displayOrientation() {
        int degrees = rotation * 90;
        if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90
                || rotation == Surface.ROTATION_180 || rotation == Surface.ROTATION_270) {
            degrees = new int[]{0, 90, 180, 270}[rotation];
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(mCameraId, info);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    /** The supported size whose aspect ratio is closest to the view's. */
    private Camera.Size bestPreviewSize(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty() || previewViewSize == null || previewViewSize.x == 0 || previewViewSize.y == 0) {
            return null;
        }
        float ratio = (float) Math.max(previewViewSize.x, previewViewSize.y) / Math.min(previewViewSize.x, previewViewSize.y);
        Camera.Size best = sizes.get(0);
        for (Camera.Size s : sizes) {
            if (Math.abs((float) s.width / s.height - ratio) < Math.abs((float) best.width / best.height - ratio)) {
                best = s;
            }
        }
        return best;
    }

    public static final class Builder {
        private Point previewViewSize;
        private int rotation;
        private Integer specificCameraId;
        private boolean isMirror;
        private View previewDisplayView;
        private CameraListener cameraListener;

        public Builder previewViewSize(Point size) {
            previewViewSize = size;
            return this;
        }

        public Builder rotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public Builder specificCameraId(Integer cameraId) {
            specificCameraId = cameraId;
            return this;
        }

        public Builder isMirror(boolean mirror) {
            isMirror = mirror;
            return this;
        }

        public Builder previewOn(View view) {
            previewDisplayView = view;
            return this;
        }

        public Builder cameraListener(CameraListener listener) {
            cameraListener = listener;
            return this;
        }

        public CameraHelper build() {
            return new CameraHelper(this);
        }
    }
}

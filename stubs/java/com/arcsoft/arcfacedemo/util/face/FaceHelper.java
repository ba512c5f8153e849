// Stand-in for the ArcFace demo's FaceHelper (com.arcsoft.arcfacedemo.util.face): finds the faces of
// each preview frame with the tracking engine and gives them track ids (a new id whenever the set
// of faces changes), and extracts features with the recognition engine on a worker thread, at most
// frQueueSize at a time, reporting each to the FaceListener.
package com.arcsoft.arcfacedemo.util.face;

import android.hardware.Camera;

import com.arcsoft.arcfacedemo.model.FacePreviewInfo;
import com.arcsoft.face.ErrorInfo;
import com.arcsoft.face.FaceEngine;
import com.arcsoft.face.FaceFeature;
import com.arcsoft.face.FaceInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class FaceHelper {
    private final FaceEngine ftEngine;
    private final FaceEngine frEngine;
    private final Camera.Size previewSize;
    private final FaceListener faceListener;
    private final ExecutorService frExecutor;
    private int trackedFaceCount;
    private final List<Integer> currentTrackIds = new ArrayList<>();

    private FaceHelper(Builder builder) {
        ftEngine = builder.ftEngine;
        frEngine = builder.frEngine;
        previewSize = builder.previewSize;
        faceListener = builder.faceListener;
        trackedFaceCount = builder.trackedFaceCount;
        int queue = Math.max(1, builder.frQueueSize);
        frExecutor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(queue));
    }

    /** The faces of the frame; null without a tracking engine or preview size. */
    public List<FacePreviewInfo> onPreviewFrame(byte[] nv21) {
        if (ftEngine == null || previewSize == null || nv21 == null) {
            return null;
        }
        List<FaceInfo> faces = new ArrayList<>();
        int code = ftEngine.detectFaces(nv21, previewSize.width, previewSize.height, FaceEngine.CP_PAF_NV21, faces);
        List<FacePreviewInfo> result = new ArrayList<>();
        if (code != ErrorInfo.MOK) {
            if (faceListener != null) {
                faceListener.onFail(new IllegalStateException("detectFaces failed: " + code));
            }
            currentTrackIds.clear();
            return result;
        }
        if (faces.size() != currentTrackIds.size()) {
            currentTrackIds.clear();
            for (int i = 0; i < faces.size(); i++) {
                currentTrackIds.add(++trackedFaceCount);
            }
        }
        for (int i = 0; i < faces.size(); i++) {
            result.add(new FacePreviewInfo(faces.get(i), currentTrackIds.get(i)));
        }
        return result;
    }

    public void requestFaceFeature(final byte[] nv21, final FaceInfo faceInfo, final int width, final int height,
                                   final int format, final Integer requestId) {
        if (frEngine == null || faceListener == null) {
            return;
        }
        try {
            frExecutor.execute(() -> {
                FaceFeature feature = new FaceFeature();
                int code;
                synchronized (frEngine) {
                    code = frEngine.extractFaceFeature(nv21, width, height, format, faceInfo, feature);
                }
                faceListener.onFaceFeatureInfoGet(code == ErrorInfo.MOK ? feature : null, requestId, code);
            });
        } catch (RejectedExecutionException ignored) {
            // the queue is full: this frame's request is dropped
        }
    }

    public int getTrackedFaceCount() {
        return trackedFaceCount;
    }

    public void release() {
        frExecutor.shutdownNow();
    }

    public static final class Builder {
        private FaceEngine ftEngine;
        private FaceEngine frEngine;
        private Camera.Size previewSize;
        private FaceListener faceListener;
        private int frQueueSize;
        private int trackedFaceCount;

        public Builder ftEngine(FaceEngine engine) {
            ftEngine = engine;
            return this;
        }

        public Builder frEngine(FaceEngine engine) {
            frEngine = engine;
            return this;
        }

        public Builder previewSize(Camera.Size size) {
            previewSize = size;
            return this;
        }

        public Builder faceListener(FaceListener listener) {
            faceListener = listener;
            return this;
        }

        public Builder frQueueSize(int size) {
            frQueueSize = size;
            return this;
        }

        public Builder trackedFaceCount(int count) {
            trackedFaceCount = count;
            return this;
        }

        public FaceHelper build() {
            return new FaceHelper(this);
        }
    }
}

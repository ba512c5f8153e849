// Stand-in for the ArcFace demo's DrawHelper (com.arcsoft.arcfacedemo.util): maps a face rectangle
// from camera preview coordinates to the view's, for the display rotation and mirroring, and hands
// the frames to a FaceRectView.
package com.arcsoft.arcfacedemo.util;

import android.graphics.Rect;
import android.hardware.Camera;

import com.arcsoft.arcfacedemo.model.DrawInfo;
import com.arcsoft.arcfacedemo.widget.FaceRectView;

import java.util.List;

public class DrawHelper {
    private final int previewWidth;
    private final int previewHeight;
    private final int canvasWidth;
    private final int canvasHeight;
    private int cameraDisplayOrientation;
    private final int cameraId;
    private final boolean isMirror;
    private final boolean mirrorHorizontal;
    private final boolean mirrorVertical;

    public DrawHelper(int previewWidth, int previewHeight, int canvasWidth, int canvasHeight,
                      int cameraDisplayOrientation, int cameraId, boolean isMirror, boolean mirrorHorizontal,
                      boolean mirrorVertical) {
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
        this.cameraDisplayOrientation = cameraDisplayOrientation;
        this.cameraId = cameraId;
        this.isMirror = isMirror;
        this.mirrorHorizontal = mirrorHorizontal;
        this.mirrorVertical = mirrorVertical;
    }

    public void setCameraDisplayOrientation(int cameraDisplayOrientation) {
        this.cameraDisplayOrientation = cameraDisplayOrientation;
    }

    public Rect adjustRect(Rect rect) {
        if (rect == null) {
            return null;
        }
        boolean sideways = cameraDisplayOrientation % 180 != 0;
        float hScale = (float) canvasWidth / (sideways ? previewHeight : previewWidth);
        float vScale = (float) canvasHeight / (sideways ? previewWidth : previewHeight);
        Rect r = new Rect(rect);
        Rect out = new Rect();
        switch (cameraDisplayOrientation) {
            case 90:
                out.set(previewHeight - r.bottom, r.left, previewHeight - r.top, r.right);
                break;
            case 180:
                out.set(previewWidth - r.right, previewHeight - r.bottom, previewWidth - r.left, previewHeight - r.top);
                break;
            case 270:
                out.set(r.top, previewWidth - r.right, r.bottom, previewWidth - r.left);
                break;
            default:
                out.set(r);
        }
        out.set((int) (out.left * hScale), (int) (out.top * vScale), (int) (out.right * hScale), (int) (out.bottom * vScale));
        boolean flipX = (cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) != isMirror;
        if (flipX != mirrorHorizontal) {
            out.set(canvasWidth - out.right, out.top, canvasWidth - out.left, out.bottom);
        }
        if (mirrorVertical) {
            out.set(out.left, canvasHeight - out.bottom, out.right, canvasHeight - out.top);
        }
        return out;
    }

    public void draw(FaceRectView faceRectView, List<DrawInfo> drawInfoList) {
        if (faceRectView == null) {
            return;
        }
        faceRectView.clearFaceInfo();
        if (drawInfoList != null && !drawInfoList.isEmpty()) {
            faceRectView.addFaceInfo(drawInfoList);
        }
    }

    @Override
    public String toString() {
        return "DrawHelper{preview=" + previewWidth + "x" + previewHeight + ", canvas=" + canvasWidth + "x"
                + canvasHeight + ", orientation=" + cameraDisplayOrientation + ", cameraId=" + cameraId + '}';
    }
}

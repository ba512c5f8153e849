package com.dradabex.allapp.ui.face;

/**
 * The app's name for the face-box drawing helper of the face SDK's demo code: maps face rectangles
 * from preview to view coordinates and draws them on a FaceRectView.
 */
public class DrawHelper extends com.arcsoft.arcfacedemo.util.DrawHelper {

    public DrawHelper(int previewWidth, int previewHeight, int canvasWidth, int canvasHeight,
                      int cameraDisplayOrientation, int cameraId, boolean isMirror,
                      boolean mirrorHorizontal, boolean mirrorVertical) {
        super(previewWidth, previewHeight, canvasWidth, canvasHeight, cameraDisplayOrientation, cameraId,
                isMirror, mirrorHorizontal, mirrorVertical);
    }
}

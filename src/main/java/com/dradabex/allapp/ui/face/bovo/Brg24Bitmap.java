package com.dradabex.allapp.ui.face.bovo;

import android.graphics.Bitmap;

import com.arcsoft.face.FaceFeature;
import com.arcsoft.face.FaceInfo;

/**
 * A still picture turned into BGR24 bytes for the face engine (width a multiple of 4), with the
 * largest face found and its feature; success is set once the feature was extracted.
 */
public class Brg24Bitmap {
    public byte[] brg24Array;
    public int width;
    public int height;
    public Bitmap brg24Bitmap;
    public FaceInfo faceInfo;
    public FaceFeature faceFeature = new FaceFeature();
    public boolean success;
}

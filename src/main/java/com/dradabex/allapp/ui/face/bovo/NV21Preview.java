package com.dradabex.allapp.ui.face.bovo;

import com.arcsoft.face.FaceFeature;
import com.arcsoft.face.FaceInfo;

import java.io.Serializable;

/**
 * One NV21 camera frame with what the face engine found in it: the largest face, its feature and
 * whether it was judged alive. The engine's results are not serialized.
 */
public class NV21Preview implements Serializable {
    public byte[] nv21;
    public int width;
    public int height;
    public transient FaceInfo faceInfo;
    public transient FaceFeature faceFeature = new FaceFeature();
    public boolean irLiveness;
}

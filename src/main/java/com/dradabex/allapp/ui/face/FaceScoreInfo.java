package com.dradabex.allapp.ui.face;

import android.graphics.Bitmap;

/**
 * The result of a live-face match, posted on the event bus: the similarity, the captured picture
 * and, once uploaded, its url.
 */
public class FaceScoreInfo {
    private float score;
    private Bitmap bitmap;
    private String bitmapUrl;
    private String bitmapPath;

    public FaceScoreInfo(float score, Bitmap bitmap, String bitmapUrl, String bitmapPath) {
        this.score = score;
        this.bitmap = bitmap;
        this.bitmapUrl = bitmapUrl;
        this.bitmapPath = bitmapPath;
    }

    public float getFloat() {
        return score;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getBitmapUrl() {
        return bitmapUrl;
    }

    public void setBitmapUrl(String bitmapUrl) {
        this.bitmapUrl = bitmapUrl;
    }

    public String getBitmapPath() {
        return bitmapPath;
    }
}

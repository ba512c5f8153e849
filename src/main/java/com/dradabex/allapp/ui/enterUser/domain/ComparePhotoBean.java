package com.dradabex.allapp.ui.enterUser.domain;

import android.graphics.Bitmap;

/**
 * The live-face check of the enrolment form: the ID card photo, the captured face (bitmap, file or uploaded url) and their similarity.
 */
public class ComparePhotoBean {
    private Bitmap photo;    // 身份证照片
    private Bitmap header;    // 现场照片
    private String headerPhotoPath;
    private String headerPhotoUrl;
    private float resultFloat;    // 相似度

    public Bitmap getPhoto() {
        return photo;
    }

    public void setPhoto(Bitmap photo) {
        this.photo = photo;
    }

    public Bitmap getHeader() {
        return header;
    }

    public void setHeader(Bitmap header) {
        this.header = header;
    }

    public String getHeaderPhotoPath() {
        return headerPhotoPath;
    }

    public void setHeaderPhotoPath(String headerPhotoPath) {
        this.headerPhotoPath = headerPhotoPath;
    }

    public String getHeaderPhotoUrl() {
        return headerPhotoUrl;
    }

    public void setHeaderPhotoUrl(String headerPhotoUrl) {
        this.headerPhotoUrl = headerPhotoUrl;
    }

    public float getResultFloat() {
        return resultFloat;
    }

    public void setResultFloat(float resultFloat) {
        this.resultFloat = resultFloat;
    }
}

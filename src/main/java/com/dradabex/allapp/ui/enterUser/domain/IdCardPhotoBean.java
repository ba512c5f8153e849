package com.dradabex.allapp.ui.enterUser.domain;

/**
 * The uploaded photos of both sides of an ID card.
 */
public class IdCardPhotoBean {
    private String faceUrl;    // 人像面
    private String backUrl;    // 国徽面

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getBackUrl() {
        return backUrl;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }
}

package com.dradabex.allapp.model.bean;

/**
 * Where the installer of an app (by bundle id) can be downloaded.
 */
public class ApkRepositoryBean {
    private String bundleId;
    private String downloadUrl;

    public String getBundleId() {
        return bundleId;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}

/*
 * Gson fills the image address, title and link by field name, and a missing key leaves its getter
 * returning null.
 */
package com.dradabex.ymlibrary.data.model.banner;

/**
 * A banner of the home page.
 */
public class BannerBean {
    private String imgUrl;
    private String title;
    private String url;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}

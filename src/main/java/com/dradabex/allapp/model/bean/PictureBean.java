package com.dradabex.allapp.model.bean;

/**
 * A picture to show: its URL, and an object that goes with it (a title, a signature).
 */
public class PictureBean {
    private String url;
    private Object obj;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }
}

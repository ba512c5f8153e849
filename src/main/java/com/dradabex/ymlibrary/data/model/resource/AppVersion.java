package com.dradabex.ymlibrary.data.model.resource;

/**
 * The newest Android package the server offers; url is null when there is nothing newer.
 */
public class AppVersion {
    private String version;
    private String url;
    private String des;

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public String getDes() {
        return des;
    }
}

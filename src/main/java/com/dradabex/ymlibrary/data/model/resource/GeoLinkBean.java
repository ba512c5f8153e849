package com.dradabex.ymlibrary.data.model.resource;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * A region (province, city or county) with its sub-regions keyed by their id.
 */
public class GeoLinkBean {
    @SerializedName(value = "_id", alternate = "id")
    private int id;
    private String code;
    private String name;
    private Map<Integer, GeoLinkBean> geos;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public Map<Integer, GeoLinkBean> getGeos() {
        return geos;
    }
}

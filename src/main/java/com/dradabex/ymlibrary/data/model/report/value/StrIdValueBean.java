package com.dradabex.ymlibrary.data.model.report.value;

import com.google.gson.annotations.SerializedName;

/**
 * A count keyed by a text id (an age band or a status).
 */
public class StrIdValueBean {
    @SerializedName(value = "_id", alternate = "id")
    private String id;
    private int count;

    public String getId() {
        return id;
    }

    public int getCount() {
        return count;
    }
}

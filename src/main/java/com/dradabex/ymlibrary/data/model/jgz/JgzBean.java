package com.dradabex.ymlibrary.data.model.jgz;

import com.google.gson.annotations.SerializedName;

/**
 * A supervision station.
 */
public class JgzBean {
    @SerializedName(value = "_id", alternate = "id")
    private String id;

    public String getId() {
        return id;
    }
}

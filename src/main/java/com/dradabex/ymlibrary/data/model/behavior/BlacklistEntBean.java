package com.dradabex.ymlibrary.data.model.behavior;

import com.google.gson.annotations.SerializedName;

/**
 * A blacklisted enterprise.
 */
public class BlacklistEntBean {
    @SerializedName(value = "_id", alternate = "id")
    private String id;

    public String getId() {
        return id;
    }
}

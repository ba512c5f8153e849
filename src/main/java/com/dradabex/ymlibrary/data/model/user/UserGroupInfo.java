package com.dradabex.ymlibrary.data.model.user;

import com.google.gson.annotations.SerializedName;

/**
 * A worker's membership of a group.
 */
public class UserGroupInfo {
    @SerializedName(value = "_id", alternate = "id")
    private String id;

    public String getId() {
        return id;
    }
}

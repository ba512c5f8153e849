package com.dradabex.ymlibrary.data.model.user;

import com.google.gson.annotations.SerializedName;

/**
 * A user account.
 */
public class UserInfo {
    @SerializedName(value = "_id", alternate = "id")
    private String id;
    private String userName;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }
}

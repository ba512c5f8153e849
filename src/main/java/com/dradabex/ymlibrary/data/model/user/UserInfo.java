package com.dradabex.ymlibrary.data.model.user;

import com.google.gson.annotations.SerializedName;

/**
 * A user account.
 */
public class UserInfo {
    private String name;
    private String phone;
    private String idNumber;
    private String headPhoto;

    @SerializedName(value = "_id", alternate = "id")
    private String id;
    private String userName;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }
}

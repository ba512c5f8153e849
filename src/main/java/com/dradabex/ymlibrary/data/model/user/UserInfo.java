/*
 * Holds a user account's id, login name, real name, ID number, phone and head photo. It is
 * read-only through getters, and an absent key leaves its field null.
 */
package com.dradabex.ymlibrary.data.model.user;

import com.google.gson.annotations.SerializedName;

/**
 * A user account.
 */
public class UserInfo {
    /**
     * Accepts the JSON key "_id" or "id"; Gson serializes the field as "_id".
     */
    @SerializedName(value = "_id", alternate = "id")
    private String id;
    private String userName;
    private String idNumber;
    private String name;
    private String phone;
    private String headPhoto;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }
}

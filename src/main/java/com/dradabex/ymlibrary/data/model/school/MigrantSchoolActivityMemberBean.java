/*
 * Holds one participant's id, name, id number and phone as read from JSON, with no setters.
 */
package com.dradabex.ymlibrary.data.model.school;

import com.google.gson.annotations.SerializedName;

/**
 * A participant of a school activity.
 */
public class MigrantSchoolActivityMemberBean {
    /**
     * Filled from an "_id" or an "id" key.
     */
    @SerializedName(value = "_id", alternate = "id")
    private String id;
    private String name;
    private String idNumber;
    private String phone;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getPhone() {
        return phone;
    }
}

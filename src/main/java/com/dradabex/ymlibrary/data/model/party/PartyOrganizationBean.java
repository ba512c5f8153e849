/*
 * One party organisation parsed by Gson, with its name, secretary, contact phone, address, linked
 * project name and member count; read-only after parsing.
 */
package com.dradabex.ymlibrary.data.model.party;

import com.google.gson.annotations.SerializedName;

/**
 * A party organisation.
 */
public class PartyOrganizationBean {
    @SerializedName(value = "_id", alternate = "id")
    private String id;
    private String name;
    private String secretary;
    private String phone;
    private String address;
    private String projectName;
    /**
     * Primitive, so an absent count reads as 0, the same as an organisation with no members.
     */
    private int memberCount;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSecretary() {
        return secretary;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getProjectName() {
        return projectName;
    }

    public int getMemberCount() {
        return memberCount;
    }
}

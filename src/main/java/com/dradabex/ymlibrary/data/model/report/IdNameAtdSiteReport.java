/*
 * Carries a project's or area's attendance, on-site and total counts as read from JSON, and
 * exposes them through the row getters so lists can show any row type the same way.
 */
package com.dradabex.ymlibrary.data.model.report;

import com.google.gson.annotations.SerializedName;

/**
 * Attendance and site counts of one named item (a project or area) for a report row.
 */
public class IdNameAtdSiteReport extends AtdAndSiteReportImpl {
    /**
     * Either "_id" or "id" in the JSON fills this field.
     */
    @SerializedName(value = "_id", alternate = "id")
    private String id;
    private String name;
    private int userCount;
    private int currentUserCount;
    private int totalUser;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public int getCurrentUserCount() {
        return currentUserCount;
    }

    public void setCurrentUserCount(int currentUserCount) {
        this.currentUserCount = currentUserCount;
    }

    public int getTotalUser() {
        return totalUser;
    }

    public void setTotalUser(int totalUser) {
        this.totalUser = totalUser;
    }

    /**
     * The attendance figure a row shows is the userCount field. The site and total figures below
     * map to currentUserCount and totalUser in the same way.
     */
    @Override
    public int getAtdCount() {
        return userCount;
    }

    @Override
    public int getSiteCount() {
        return currentUserCount;
    }

    @Override
    public int getTotalCount() {
        return totalUser;
    }

    @Override
    public String getText() {
        return name;
    }

    /**
     * Returns this object, so a caller holding just the row gets the full record back.
     */
    @Override
    public Object getData() {
        return this;
    }
}

/*
 * Holds one day's record for one user in one group, filled from JSON by Gson. The day and the four
 * counts also have setters, so code can build or adjust rows. The id, user, group, usual flag and
 * status have only getters.
 */
package com.dradabex.ymlibrary.data.model.report;

import com.google.gson.annotations.SerializedName;

/**
 * Work recorded on one day: days (count, extraCount) and confirmed work (wCount, wExtraCount).
 */
public class DailyRecordReport {
    /**
     * Gson fills the id from either an "_id" or an "id" key and writes it back as "_id".
     */
    @SerializedName(value = "_id", alternate = "id")
    private String id;
    private long day;
    private String userId;
    private String groupIdPath;
    private String groupName;
    /**
     * Floats, so a day's count can hold a fraction such as 0.5.
     */
    private float count;
    private float extraCount;
    private float wCount;
    private float wExtraCount;
    private boolean usual;
    private int status;

    public String getId() {
        return id;
    }

    public long getDay() {
        return day;
    }

    public void setDay(long day) {
        this.day = day;
    }

    public String getUserId() {
        return userId;
    }

    public String getGroupIdPath() {
        return groupIdPath;
    }

    public String getGroupName() {
        return groupName;
    }

    public float getCount() {
        return count;
    }

    public void setCount(float count) {
        this.count = count;
    }

    public float getExtraCount() {
        return extraCount;
    }

    public void setExtraCount(float extraCount) {
        this.extraCount = extraCount;
    }

    public float getwCount() {
        return wCount;
    }

    public void setwCount(float wCount) {
        this.wCount = wCount;
    }

    public float getwExtraCount() {
        return wExtraCount;
    }

    public void setwExtraCount(float wExtraCount) {
        this.wExtraCount = wExtraCount;
    }

    public boolean isUsual() {
        return usual;
    }

    public int getStatus() {
        return status;
    }
}

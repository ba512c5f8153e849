/*
 * Holds one school activity as read from JSON, with no setters: name, type code, registration
 * time, address, teacher, manager, student count and remarks.
 */
package com.dradabex.ymlibrary.data.model.school;

import com.google.gson.annotations.SerializedName;

/**
 * An activity of a migrant-worker school.
 */
public class MigrantSchoolActivityBean {
    /**
     * Gson accepts "_id" or "id" for this field.
     */
    @SerializedName(value = "_id", alternate = "id")
    private String id;
    private String activityName;
    /**
     * Type and student count are primitives, so a missing key reads as 0 rather than null.
     */
    private int activityType;
    /**
     * A long timestamp, which is 0 when absent.
     */
    private long activityRegTime;
    private String activityAddress;
    private String activityTeacher;
    private int activityStudentNum;
    private String activityManager;
    private String activityRemarks;

    public String getId() {
        return id;
    }

    public String getActivityName() {
        return activityName;
    }

    public int getActivityType() {
        return activityType;
    }

    public long getActivityRegTime() {
        return activityRegTime;
    }

    public String getActivityAddress() {
        return activityAddress;
    }

    public String getActivityTeacher() {
        return activityTeacher;
    }

    public int getActivityStudentNum() {
        return activityStudentNum;
    }

    public String getActivityManager() {
        return activityManager;
    }

    public String getActivityRemarks() {
        return activityRemarks;
    }
}

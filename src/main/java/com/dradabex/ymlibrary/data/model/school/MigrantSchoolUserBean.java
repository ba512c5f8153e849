/*
 * Holds one teacher or student as read from JSON, with no setters.
 */
package com.dradabex.ymlibrary.data.model.school;

import com.google.gson.annotations.SerializedName;

/**
 * A teacher or student of a migrant-worker school.
 */
public class MigrantSchoolUserBean {
    /**
     * Read from "_id" or "id".
     */
    @SerializedName(value = "_id", alternate = "id")
    private String id;
    /**
     * type, education and jobTitle are numeric codes held as ints, so a missing key reads as 0;
     * the job and course are text and stay null when absent.
     */
    private int type;
    private String name;
    private String idNumber;
    private int education;
    private String migrantSchoolJob;
    private int jobTitle;
    private String course;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public int getEducation() {
        return education;
    }

    public String getMigrantSchoolJob() {
        return migrantSchoolJob;
    }

    public int getJobTitle() {
        return jobTitle;
    }

    public String getCourse() {
        return course;
    }
}

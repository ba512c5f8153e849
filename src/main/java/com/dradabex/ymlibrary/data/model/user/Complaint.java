/*
 * Carries one complaint in two halves: the worker's side (sequence number, project name, time,
 * text, pictures, status) and the project's reply (contact name and phone, completion time, text,
 * pictures). Only getters exist, so a missing key leaves its String null and its long or int at 0.
 */
package com.dradabex.ymlibrary.data.model.user;

/**
 * A worker's complaint about a project and the project's answer.
 */
public class Complaint {
    /**
     * The field is named after the JSON key "_id" itself, so it needs no SerializedName mapping,
     * and the getter keeps the underscore.
     */
    private String _id;
    private String seqNo;
    private String projectName;
    private long time;
    private String content;
    private String pics;
    private int status;
    private String contractName;
    private String contractPhone;
    /**
     * Holds 0 until the project's reply carries a completion time, so callers can use 0 to tell
     * "no reply yet" from a real time.
     */
    private long projectDoneTime;
    private String projectContent;
    private String projectPics;

    public String get_id() {
        return _id;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public String getProjectName() {
        return projectName;
    }

    public long getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public String getPics() {
        return pics;
    }

    public int getStatus() {
        return status;
    }

    public String getContractName() {
        return contractName;
    }

    public String getContractPhone() {
        return contractPhone;
    }

    public long getProjectDoneTime() {
        return projectDoneTime;
    }

    public String getProjectContent() {
        return projectContent;
    }

    public String getProjectPics() {
        return projectPics;
    }
}

/*
 * One attendance record parsed by Gson: time, status code, project and group names and the in/out
 * flag; groupName and inOutFlag are public fields with no getters.
 */
package com.dradabex.ymlibrary.data.model.record;

import com.google.gson.annotations.SerializedName;

/**
 * An attendance record (clock-in) of a worker.
 */
public class RecordBean {
    private long time;
    private int status;
    private String projectName;
    public String groupName;
    public int inOutFlag;     // 1 进场 2 出场

    /**
     * Read from "_id" or "id".
     */
    @SerializedName(value = "_id", alternate = "id")
    private String id;

    public String getId() {
        return id;
    }

    public long getTime() {
        return time;
    }

    public int getStatus() {
        return status;
    }

    public String getProjectName() {
        return projectName;
    }
}

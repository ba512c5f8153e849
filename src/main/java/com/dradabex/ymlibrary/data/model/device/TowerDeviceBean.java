/*
 * A tower crane entry as parsed by Gson, linking its UUID and name to a project by code and name;
 * read-only after parsing.
 */
package com.dradabex.ymlibrary.data.model.device;

import com.google.gson.annotations.SerializedName;

/**
 * A tower crane known to the monitoring platform.
 */
public class TowerDeviceBean {
    /**
     * Read from "_id" or "id".
     */
    @SerializedName(value = "_id", alternate = "id")
    private String id;
    private String uuid;
    private String name;
    private String projectName;
    /**
     * A primitive, so a missing status key reads as 0.
     */
    private int status;
    private String projectCode;

    public String getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public String getProjectName() {
        return projectName;
    }

    public int getStatus() {
        return status;
    }
}

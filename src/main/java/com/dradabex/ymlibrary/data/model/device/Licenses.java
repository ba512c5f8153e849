package com.dradabex.ymlibrary.data.model.device;

import com.google.gson.annotations.SerializedName;

/**
 * Licence of an ID-card reader; projectId is null while the reader is bound to no project.
 */
public class Licenses {
    @SerializedName(value = "project", alternate = "projectId")
    private String projectId;

    public String getProjectId() {
        return projectId;
    }
}

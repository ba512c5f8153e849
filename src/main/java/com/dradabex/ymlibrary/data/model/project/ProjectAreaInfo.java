package com.dradabex.ymlibrary.data.model.project;

import com.google.gson.annotations.SerializedName;

/**
 * An area of a project (a site or gate) where attendance is taken.
 */
public class ProjectAreaInfo {
    @SerializedName(value = "_id", alternate = "id")
    private String id;
    private String name;
    private String projectName;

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

    public String getProjectName() {
        return projectName;
    }
}

package com.dradabex.ymlibrary.data.model.jgz;

import com.google.gson.annotations.SerializedName;

/**
 * A station's counts of projects and workers.
 */
public class JgzReportUserAndProjectCountBean {
    @SerializedName(value = "_id", alternate = "id")
    private String id;

    public String getId() {
        return id;
    }
}

/*
 * A station entry parsed by Gson, with id, name and region path; JgzReportUserAndProjectCountBean
 * extends it with counts.
 */
package com.dradabex.ymlibrary.data.model.jgz;

import com.google.gson.annotations.SerializedName;

/**
 * A supervision station.
 */
public class JgzBean {
    /**
     * Read from "_id" or "id".
     */
    @SerializedName(value = "_id", alternate = "id")
    private String id;
    private String name;
    private String idPath;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIdPath() {
        return idPath;
    }
}

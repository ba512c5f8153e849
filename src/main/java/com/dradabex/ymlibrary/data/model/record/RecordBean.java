package com.dradabex.ymlibrary.data.model.record;

import com.google.gson.annotations.SerializedName;

/**
 * An attendance record (clock-in) of a worker.
 */
public class RecordBean {
    @SerializedName(value = "_id", alternate = "id")
    private String id;

    public String getId() {
        return id;
    }
}

package com.dradabex.ymlibrary.data.model.report.value;

import com.google.gson.annotations.SerializedName;

/**
 * A count keyed by a numeric code (a gender or a job).
 */
public class IntIdValueBean {
    @SerializedName(value = "_id", alternate = "id")
    private int id;
    private int count;

    public int getId() {
        return id;
    }

    public int getCount() {
        return count;
    }
}

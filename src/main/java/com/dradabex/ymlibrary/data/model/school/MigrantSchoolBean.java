package com.dradabex.ymlibrary.data.model.school;

import com.google.gson.annotations.SerializedName;

/**
 * A migrant-worker school; a sub-school has a parent.
 */
public class MigrantSchoolBean {
    @SerializedName(value = "_id", alternate = "id")
    private String id;
    private String migrantSchoolParentId;

    public String getId() {
        return id;
    }

    public String getMigrantSchoolParentId() {
        return migrantSchoolParentId;
    }
}

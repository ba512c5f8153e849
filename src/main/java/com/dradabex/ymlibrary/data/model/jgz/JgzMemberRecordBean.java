package com.dradabex.ymlibrary.data.model.jgz;

import com.google.gson.annotations.SerializedName;

/**
 * A patrol record of a station member.
 */
public class JgzMemberRecordBean {
    @SerializedName(value = "_id", alternate = "id")
    private String id;

    public String getId() {
        return id;
    }
}

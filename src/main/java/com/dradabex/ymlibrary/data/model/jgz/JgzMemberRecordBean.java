/*
 * One patrol record parsed by Gson: who (name and ID number), when, which project and address, a
 * description and the pics text; read-only after parsing.
 */
package com.dradabex.ymlibrary.data.model.jgz;

import com.google.gson.annotations.SerializedName;

/**
 * A patrol record of a station member.
 */
public class JgzMemberRecordBean {
    @SerializedName(value = "_id", alternate = "id")
    private String id;

    private String name;
    private String idNumber;
    /**
     * A boxed Long, so getTime() returns null when the server sends no time, and unboxing it
     * directly would throw.
     */
    private Long time;
    private String projectName;
    private String address;
    private String des;
    private String pics;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public Long getTime() {
        return time;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getAddress() {
        return address;
    }

    public String getDes() {
        return des;
    }

    public String getPics() {
        return pics;
    }
}

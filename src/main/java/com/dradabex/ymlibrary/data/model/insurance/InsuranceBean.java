package com.dradabex.ymlibrary.data.model.insurance;

import com.google.gson.annotations.SerializedName;

/**
 * A worker's work-injury insurance in a project: who, the insurer, and its term (epoch ms).
 */
public class InsuranceBean {
    @SerializedName(value = "_id", alternate = "id")
    public String id;
    public String userId;
    public String name;
    public String idNumber;
    @SerializedName(value = "project", alternate = "projectId")
    public String projectId;
    public String projectName;
    public int type;
    public String company;
    public Number startTime;
    public Number endTime;
}

package com.dradabex.ymlibrary.data.model.behavior;

import com.google.gson.annotations.SerializedName;

/**
 * A behaviour record of a worker: a credit type (good, bad, blacklist) with the worker's name and ID number.
 */
public class BehaviorInfo {
    @SerializedName(value = "_id", alternate = "id")
    public String id;
    public String name;
    public String idNumber;
    public int creditType;
    @SerializedName(value = "project", alternate = "projectId")
    public String projectId;
    public String projectName;
    public String des;        // 行为描述
    public Number time;       // 发生时间
    public int status;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public int getCreditType() {
        return creditType;
    }

    public Number type;       // 行为类型 (BehaviorType)
    public Number levelType;  // 处理级别 (BehaviorLevelType)
    public String pics;       // 照片, 以逗号分隔
}

package com.dradabex.ymlibrary.data.model.salary;

import com.google.gson.annotations.SerializedName;

/**
 * Money delivered to and dispensed by one project.
 */
public class SalaryProjectDeliverDispenseMoneyBean {
    @SerializedName(value = "project", alternate = "projectId")
    private String projectId;

    public String getProjectId() {
        return projectId;
    }
}

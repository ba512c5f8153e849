/*
 * Read from JSON only; money is a Number and stays null when absent.
 */
package com.dradabex.ymlibrary.data.model.salary;

import com.google.gson.annotations.SerializedName;

/**
 * Money delivered to and dispensed by one project.
 */
public class SalaryProjectDeliverDispenseMoneyBean {
    /**
     * The id is read from either a "project" or a "projectId" key.
     */
    @SerializedName(value = "project", alternate = "projectId")
    private String projectId;
    private String projectName;
    private Number money;

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public Number getMoney() {
        return money;
    }
}

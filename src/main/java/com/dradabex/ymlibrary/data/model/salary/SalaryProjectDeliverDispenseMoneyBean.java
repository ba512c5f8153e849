package com.dradabex.ymlibrary.data.model.salary;

/**
 * Money delivered to and dispensed by one project.
 */
public class SalaryProjectDeliverDispenseMoneyBean {
    private String projectId;

    public String getProjectId() {
        return projectId;
    }
}

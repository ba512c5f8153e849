/*
 * Read from JSON only, with no setters; count is a boxed Integer and stays null when the reply
 * lacks it.
 */
package com.dradabex.ymlibrary.data.model.report;

import java.util.List;

/**
 * Attendance days of one project manager.
 */
public class PMAtdReport {
    private String idNumber;
    private List<Integer> roles;
    private Integer count;

    public String getIdNumber() {
        return idNumber;
    }

    public List<Integer> getRoles() {
        return roles;
    }

    public Integer getCount() {
        return count;
    }
}

/*
 * A plain holder of three string identifiers: the ID number, the user id and the project id. Its
 * accessors store and return values unchanged, null included, and nothing checks their format.
 */
package com.dradabex.allapp.ui.enterUser.domain;

/**
 * What the QR code of an enrolled worker carries (as JSON).
 */
public class TwoCodeBean {
    private String idNumber;
    private String userId;
    private String projectId;

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }
}

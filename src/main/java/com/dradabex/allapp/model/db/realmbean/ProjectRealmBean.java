/*
 * Caches a project's identity and owning enterprise in Realm, keyed by project id, with plain
 * accessors only.
 */
package com.dradabex.allapp.model.db.realmbean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A project looked up by id, with its code and enterprise.
 */
public class ProjectRealmBean extends RealmObject {
    /**
     * Primary key, so one row per project id; copyToRealmOrUpdate replaces the stored name, code
     * and enterprise fields for an id already saved.
     */
    @PrimaryKey
    private String projectId;
    private String projectName;
    private String projectCode;
    /**
     * Enterprise id and name are stored side by side; nothing here keeps them in step, so set both
     * together.
     */
    private String enterpriseId;
    private String enterpriseName;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }
}

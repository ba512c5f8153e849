package com.dradabex.allapp.model.db.realmbean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The version of one resource table on the server, by the table's type name.
 */
public class ResourceVersionRealmBean extends RealmObject {
    @PrimaryKey
    private String resourceType;
    private Integer resourceVersion;

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public Integer getResourceVersion() {
        return resourceVersion;
    }

    public void setResourceVersion(Integer resourceVersion) {
        this.resourceVersion = resourceVersion;
    }
}

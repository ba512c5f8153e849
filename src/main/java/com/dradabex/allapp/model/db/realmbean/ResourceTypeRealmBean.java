/*
 * Stores one code and name pair of a resource table in Realm.
 */
package com.dradabex.allapp.model.db.realmbean;

import io.realm.RealmObject;

/**
 * One code and its name in a resource table.
 */
public class ResourceTypeRealmBean extends RealmObject {
    /**
     * Boxed Integer, so a missing code is kept as null rather than 0.
     */
    private Integer code;
    private String name;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

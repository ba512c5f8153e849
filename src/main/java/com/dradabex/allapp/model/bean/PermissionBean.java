package com.dradabex.allapp.model.bean;

/**
 * The permission value the server gives the current account for one object, by the object's id.
 */
public class PermissionBean {
    private String id;
    private Integer permission;

    public PermissionBean(String id, Integer permission) {
        this.id = id;
        this.permission = permission;
    }

    public String getId() {
        return id;
    }

    public Integer getPermission() {
        return permission;
    }
}

package com.dradabex.allapp.ui.enterUser.domain;

/**
 * A role a worker takes in a project. Two roles are equal when their codes are, so a freshly built
 * role finds the stored one in a list.
 */
public class RoleBean {
    private int code;
    private String name;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoleBean && ((RoleBean) o).code == code;
    }

    @Override
    public int hashCode() {
        return code;
    }
}

package com.dradabex.allapp.ui.enterUser.domain;

/**
 * A resource entry (a job, for example): its code and display name.
 */
public class CodeNameBean {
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
}

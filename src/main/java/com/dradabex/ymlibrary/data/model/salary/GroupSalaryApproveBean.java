package com.dradabex.ymlibrary.data.model.salary;

/**
 * One approval step of a salary sheet with its comment and proof photos.
 */
public class GroupSalaryApproveBean {
    private String des;
    private String proof;
    private int payState;

    public String getDes() {
        return des;
    }

    public String getProof() {
        return proof;
    }

    public int getPayState() {
        return payState;
    }
}

/*
 * Holds one step of an approval flow as read from JSON, with its position, pay state, time, title,
 * approver name, remark and proof.
 */
package com.dradabex.ymlibrary.data.model.salary;

/**
 * One node of a salary sheet's approval flow; approved is above 0 once the node has approved.
 */
public class GroupSalaryApproveFlowBean {
    private int index;
    private int payState;
    private int approved;
    private long time;
    private String title;
    private String name;
    private String des;
    private String proof;

    public int getIndex() {
        return index;
    }

    public int getPayState() {
        return payState;
    }

    public int getApproved() {
        return approved;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getDes() {
        return des;
    }

    public String getProof() {
        return proof;
    }

    /**
     * True only when approved is positive: 1 gives true, while 0 or any negative value gives
     * false.
     */
    public boolean isApproved() {
        return approved > 0;
    }
}

package com.dradabex.allapp.ui.education.pojo;

/**
 * 开通课程授权单: one bill of the training server (/apis/openLessons/list), the workers of a project
 * for whom lessons are to be opened, and what they cost the enterprise in points.
 */
public class OpenLessonBill {
    public String seqNo;
    public String corpName;
    public String corpCode;
    public String projectId;
    public String projectName;
    public String idPath;
    public long time;
    /**
     * Number of workers on the bill.
     */
    public int total;
    public int status;
    /**
     * Points the bill is expected to cost, counted when it was submitted.
     */
    public int expectCost;
    /**
     * Points the opening actually cost.
     */
    public int cost;

    /**
     * The cost that stands for the bill's status: the expected one while it waits for its
     * authorization or opening, the actual one afterwards.
     */
    public Integer getStatusCost() {
        switch (OpenLessonBillStatus.getByCode(status)) {
            case INIT:
            case APPROVED:
                return expectCost;
            default:
                return cost;
        }
    }
}

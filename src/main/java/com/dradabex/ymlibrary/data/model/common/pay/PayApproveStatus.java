/*
 * Maps wage approval states between integer codes, display names and constants. Both lookups fall
 * back to UNCOMMITTED, so an unrecognised code or name reads as submitted but not yet approved.
 */
package com.dradabex.ymlibrary.data.model.common.pay;

import java.util.ArrayList;
import java.util.List;

/**
 * 工资审批状态
* */
public enum PayApproveStatus {
    UNCOMMITTED(1, "已提交未审批"),
    UNAPPROVED(2, "审批未通过"),
    APPROVED(3, "审批通过");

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

    PayApproveStatus(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Scans values() for an exact code match, so 4 matches nothing and returns UNCOMMITTED.
     */
    public static PayApproveStatus getByCode(int value) {
        for (PayApproveStatus payKind:values()){
            if(payKind.code == value){
                return payKind;
            }
        }
        return UNCOMMITTED;
    }

    /**
     * A null s makes name.equals return false for every constant, so it also yields UNCOMMITTED.
     */
    public static PayApproveStatus getByName(String s) {
        for (PayApproveStatus payKind:values()){
            if(payKind.name.equals(s)){
                return payKind;
            }
        }
        return UNCOMMITTED;
    }

    public String toString() {
        return  name;
    }

    /**
     * All three labels are listed in declaration order.
     */
    public static List<String> getAllName() {
        List<String> allNameKinds = new ArrayList<>();

        for (PayApproveStatus payKind:values()){
            allNameKinds.add(payKind.getName());
        }
        return allNameKinds;
    }
}

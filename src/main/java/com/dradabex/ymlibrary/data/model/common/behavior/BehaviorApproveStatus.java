/*
 * Lists the approval states of a submitted behavior record, codes 1 to 3. UNKNOWN, with code 1024,
 * is the fallback for both the code lookup and the name lookup.
 */
package com.dradabex.ymlibrary.data.model.common.behavior;

import java.util.ArrayList;
import java.util.List;

public enum BehaviorApproveStatus {
    COMMITED(1, "已提交未审批"),
    PASSED(2, "审批通过"),
    NOTPASSED(3, "审批不通过"),
    UNKNOWN(1024, "未定义");

    /**
     * The setters can change these fields. Each constant is a single shared instance, so a change
     * is seen by every caller and by the lookups below.
     */
    private int code;
    private String name;

    BehaviorApproveStatus(int code, String name) {
        this.code = code;
        this.name = name;
    }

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

    /**
     * Returns the first constant whose current code matches. For example, 2 gives PASSED and 0
     * gives UNKNOWN.
     */
    public static BehaviorApproveStatus getByCode(int code) {
        for (BehaviorApproveStatus objtItem : BehaviorApproveStatus.values()) {
            if (objtItem.getCode() == code) {
                return objtItem;
            }
        }

        return UNKNOWN;
    }

    public static BehaviorApproveStatus getByName(String name) {
        for (BehaviorApproveStatus objtItem : BehaviorApproveStatus.values()) {
            if (objtItem.getName().equals(name)) {
                return objtItem;
            }
        }

        return UNKNOWN;
    }

    @Override
    public String toString() {
        return name;
    }


    /**
     * Walks all of values(), so UNKNOWN's name is the last entry.
     */
    public static List<String> getAllName() {
        List<String> result = new ArrayList<>();
        for (BehaviorApproveStatus objtItem : BehaviorApproveStatus.values()) {
            result.add(objtItem.getName());
        }
        return result;
    }
}

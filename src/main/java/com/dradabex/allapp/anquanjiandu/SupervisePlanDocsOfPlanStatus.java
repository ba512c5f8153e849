/*
 * Maps the integer status codes of a supervision plan to a display label and a display color.
 * getByCode turns a code that may be null into a constant, and getColor picks a color by switching
 * on the constant's code field. Both fields are public and have setters. A code changed through
 * setCode therefore changes which color getColor returns.
 */
package com.dradabex.allapp.anquanjiandu;

import android.graphics.Color;

public enum  SupervisePlanDocsOfPlanStatus {
    APPROVING(1, "审核中"),
    NOT_APPROVED(2, "审核未通过"),
    EXECUTING(3, "审核通过"),
    FINISHED(10, "完成"),
    CHECKED(12, "已执行");

    public int code;
    public String name;

    SupervisePlanDocsOfPlanStatus(int code, String name) {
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
     * The comparison uses intValue, so a code of 3.7 is truncated to 3 and resolves to EXECUTING.
     * A null code, or one that matches no constant such as 5, falls back to APPROVING.
     */
    public static SupervisePlanDocsOfPlanStatus getByCode(Number code) {
        if (code == null) {
            return APPROVING;
        }
        SupervisePlanDocsOfPlanStatus[] values = values();
        for (SupervisePlanDocsOfPlanStatus item : values) {
            if (code.intValue() == item.code) {
                return item;
            }
        }
        return APPROVING;
    }

    /**
     * 根据状态返回不同的颜色值
     * @return
     */
    public int getColor() {
        int color;
        // The switch reads the mutable code field, not the constant itself. Only a code that is
        // not 1, 2, 3, 10 or 12, which can happen after setCode, reaches the grey default.
        switch (code) {
            case 1:
                color = Color.parseColor("#54c0cc");
                break;
            case 2:
                color = Color.parseColor("#1f4f59");
                break;
            case 3:
                color = Color.parseColor("#7ea00e");
                break;
            case 10:
                color = Color.parseColor("#dcd964");
                break;
            case 12:
                color = Color.parseColor("#213502");
                break;
            default:
                color = Color.parseColor("#dbdbdb");
                break;
        }
        return color;
    }
}

/*
 * Maps a numeric check document status to a constant, a display name and a colour. getByCode falls
 * back to APPROVING for null or an unknown code, so callers always get a constant.
 */
package com.dradabex.allapp.anquanjiandu;

import android.graphics.Color;

public enum SafetyCheckDocSchemaStatus {
    APPROVING(1, "检查中"),
    EXECUTING(3, ""),
    FINISHED(10, "完成");

    public int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Codes 3 and 10 get names fixed here, so the empty stored name of EXECUTING is never returned
     * and setName has no effect on those two. Only APPROVING reads the name field.
     */
    public String getName() {
        switch (code) {
            case 3:
                return "检查未通过";
            case 10:
                return "检查通过";
            default:
                return name;
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    public String name;

    SafetyCheckDocSchemaStatus(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public static SafetyCheckDocSchemaStatus getByCode(Number code) {
        if (code == null) {
            return APPROVING;
        }
        // For example, getByCode(3.7) reads intValue 3 and returns EXECUTING.
        for (SafetyCheckDocSchemaStatus s : SafetyCheckDocSchemaStatus.values()) {
            if (s.code == code.intValue()) {
                return s;
            }
        }
        return APPROVING;
    }

    public int getColor() {
        switch (code) {
            case 1:
                return Color.parseColor("#DA4453");
            case 3:
                return Color.parseColor("#DA4453");
            case 10:
                return Color.parseColor("#8CC152");
            default:
                return Color.parseColor("#8A000000");
        }

    }

    /**
     * Unlike getColor, code 1 here gives the same colour as null and unknown codes, not the red
     * one.
     */
    public static int getColorByCode(Number code){
        if (code == null) {
            return Color.parseColor("#8A000000");
        }
        switch(code.intValue()){
            case 1:
                return Color.parseColor("#8A000000");
            case 3:
                return Color.parseColor("#DA4453");
            case 10:
                return Color.parseColor("#8CC152");
            default:
                return Color.parseColor("#8A000000");
        }
    }
}

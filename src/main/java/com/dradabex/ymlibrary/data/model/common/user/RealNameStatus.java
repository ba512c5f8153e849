/*
 * Converts real-name verification status between its code, Chinese label and constant, with
 * toString returning the label.
 */
package com.dradabex.ymlibrary.data.model.common.user;

/**
 * 0: 未实名
 * 1: 已实名
 * 2: 未知
 */

public enum RealNameStatus {

    NOT_REAL_NAME(0,"未实名"),
    IS_REAL_NAME(1,"已实名"),
    UNKNOWN(2,"未知");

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

    private int code;
    private String name;

    RealNameStatus(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Scans values() in declaration order; any code outside 0 to 2, such as -1, returns UNKNOWN.
     */
    public static RealNameStatus getByCode(int code) {
        for (RealNameStatus gender : RealNameStatus.values()) {
            if (gender.code == code) {
                return gender;
            }
        }
        return UNKNOWN;
    }

    /**
     * Exact, case-sensitive label match; a null or unmatched label also yields UNKNOWN.
     */
    public static RealNameStatus getByName(String name) {
        for (RealNameStatus gender : RealNameStatus.values()) {
            if (gender.name.equals(name)) {
                return gender;
            }
        }
        return UNKNOWN;
    }

    @Override
    public String toString() {
        return name;
    }
}

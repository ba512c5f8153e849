/*
 * Maps marital status codes 1 and 2, plus UNKNOWN at 3, to Chinese labels, and resolves a code or
 * a label back to a constant, falling back to UNKNOWN. toString returns the label, and the two
 * list helpers keep declaration order.
 */
package com.dradabex.ymlibrary.data.model.common.user;

import java.util.ArrayList;
import java.util.List;

public enum MaritalStatus {

    UNMARRIED(1, "未婚"), MARRIED(2, "已婚"), UNKNOWN(3, "未知");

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

    MaritalStatus(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Code 3 and any unmatched code, such as 0, both give UNKNOWN.
     */
    public static MaritalStatus getByCode(int code) {
        for (MaritalStatus maritalStatus : MaritalStatus.values()) {
            if (maritalStatus.code == code) {
                return maritalStatus;
            }
        }
        return UNKNOWN;

    }


    /**
     * This is an exact match through String.equals; a null name gives UNKNOWN.
     */
    public static MaritalStatus getByName(String name) {
        for (MaritalStatus maritalStatus : values()) {
            if (maritalStatus.name.equals(name)) {
                return maritalStatus;
            }
        }
        return UNKNOWN;

    }

    @Override
    public String toString() {
        return this.name;
    }

    public static List<String> getAllName() {
        List<String> stringList = new ArrayList<>();
        MaritalStatus[] maritalStatuses = values();
        for (MaritalStatus maritalStatus : maritalStatuses) {
            stringList.add(maritalStatus.getName());
        }
        return stringList;
    }

    /**
     * Converts getAllName to a new String array, so index 1 holds MARRIED's label and each index
     * plus one equals the code.
     */
    public static String[] getNames() {
        List<String> stringList = getAllName();
        return stringList.toArray(new String[stringList.size()]);
    }
}

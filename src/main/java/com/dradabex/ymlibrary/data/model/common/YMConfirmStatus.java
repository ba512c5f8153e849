/*
 * Holds a two-state confirmation flag with codes 3 and 4, each with a display name. Code and name
 * lookups fall back to UNCONFIRMED, so callers never receive null.
 */
package com.dradabex.ymlibrary.data.model.common;

import java.util.ArrayList;
import java.util.List;

public enum YMConfirmStatus {
    UNCONFIRMED(3, "未确认"),
    CONFIRMED(4, "确认");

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

    YMConfirmStatus(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Only 3 and 4 match. A code such as 0 or 5 returns UNCONFIRMED, so an unknown code reads as
     * not confirmed.
     */
    public static YMConfirmStatus getByCode(int code) {
        for (YMConfirmStatus objtItem : YMConfirmStatus.values()) {
            if (objtItem.getCode() == code) {
                return objtItem;
            }
        }

        return UNCONFIRMED;
    }

    /**
     * Matches the stored names exactly. Any other string, including null, returns UNCONFIRMED.
     */
    public static YMConfirmStatus getByName(String name) {
        for (YMConfirmStatus objtItem : YMConfirmStatus.values()) {
            if (objtItem.getName().equals(name)) {
                return objtItem;
            }
        }

        return UNCONFIRMED;
    }


    @Override
    public String toString() {
        return name;
    }


    /**
     * Returns a fresh list on each call, in declaration order, so callers can change it without
     * affecting later calls.
     */
    public static List<String> getAllName() {
        List<String> result = new ArrayList<>();
        for (YMConfirmStatus objtItem : YMConfirmStatus.values()) {
            result.add(objtItem.getName());
        }
        return result;
    }

}

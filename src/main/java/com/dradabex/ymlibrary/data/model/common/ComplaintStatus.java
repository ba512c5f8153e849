/*
 * Defines complaint workflow states with the spaced codes 1, 10, 20 and 40, each with a display
 * name. Lookups by code or by name scan values() in declaration order and fall back to INIT when
 * nothing matches.
 */
package com.dradabex.ymlibrary.data.model.common;

import java.util.ArrayList;
import java.util.List;

public enum ComplaintStatus {
    INIT(1, "待项目受理"),
    PROJECT_DONE(10, "项目处理完毕"),
    USER_UNCONFIRM(20, "用户不认可"),
    DONE(40, "完成");
    /**
     * 编号
     */
    private int code;
    /**
     * 名称
     */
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

    ComplaintStatus(int code, String name) {
        this.code = code;
        this.name = name;
    }


    /**
     * A code between the steps, such as 15, matches nothing and returns INIT, not null.
     */
    public static ComplaintStatus getByCode(int code) {
        for (ComplaintStatus objtItem : ComplaintStatus.values()) {
            if (objtItem.getCode() == code) {
                return objtItem;
            }
        }

        return INIT;
    }

    /**
     * The match is exact and case-sensitive. A null name never equals a stored name, so it returns
     * INIT.
     */
    public static ComplaintStatus getByName(String name) {
        for (ComplaintStatus objtItem : ComplaintStatus.values()) {
            if (objtItem.getName().equals(name)) {
                return objtItem;
            }
        }

        return INIT;
    }


    /**
     * Returns the display name, so getByName(s.toString()) gives back s.
     */
    @Override
    public String toString() {
        return name;
    }


    /**
     * Builds a new list on each call, with one name per constant in declaration order.
     */
    public static List<String> getAllName() {
        List<String> result = new ArrayList();
        for (ComplaintStatus objtItem : ComplaintStatus.values()) {
            result.add(objtItem.getName());
        }
        return result;
    }
}

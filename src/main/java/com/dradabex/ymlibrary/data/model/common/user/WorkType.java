/*
 * Codes the kind of work, normal or special, and looks it up from a boxed Number so a missing
 * server value can be passed straight in.
 */
package com.dradabex.ymlibrary.data.model.common.user;

import com.dradabex.ymlibrary.data.model.ICodeName;

/**
 * Kind of work a worker does in a project.
 */
public enum WorkType implements ICodeName {
    NORMAL(1, "普通工种"),
    SPECIAL(2, "特种作业");

    private final int code;
    private final String name;

    WorkType(int code, String name) {
        this.code = code;
        this.name = name;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Null and unknown codes give NORMAL.
     */
    public static WorkType getByCode(Number code) {
        if (code == null) {
            return NORMAL;
        }
        for (WorkType v : values()) {
            // intValue truncates, so a code of 2.7 becomes 2 and gives SPECIAL, while 0.9 becomes
            // 0, matches nothing, and ends at NORMAL.
            if (v.code == code.intValue()) {
                return v;
            }
        }
        return NORMAL;
    }
}

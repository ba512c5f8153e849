/*
 * Codes the two kinds of salary sheet payment, each with the number the server stores and the
 * label the app shows.
 */
package com.dradabex.ymlibrary.data.model.common.pay;

import com.dradabex.ymlibrary.data.model.ICodeName;

/**
 * What a salary sheet pays.
 */
public enum PayMainType implements ICodeName {
    SALARY(1, "工资"),
    ADVANCE(2, "预支");

    private final int code;
    private final String name;

    PayMainType(int code, String name) {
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
     * Unknown codes give SALARY.
     */
    public static PayMainType getByCode(int code) {
        // Compares codes in declaration order: getByCode(2) returns ADVANCE, while getByCode(0)
        // matches nothing and falls through to the default below.
        for (PayMainType v : values()) {
            if (v.code == code) {
                return v;
            }
        }
        return SALARY;
    }
}

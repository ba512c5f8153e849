/*
 * Codes the two ways a group pay is reckoned, by time or by piece, with the number the server
 * stores and the shown label.
 */
package com.dradabex.ymlibrary.data.model.common.pay;

import com.dradabex.ymlibrary.data.model.ICodeName;

/**
 * How a group pay is reckoned.
 */
public enum PayType implements ICodeName {
    TASK_TIME(1, "计时"),
    TASK_PIECE(2, "计件");

    private final int code;
    private final String name;

    PayType(int code, String name) {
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
     * Unknown codes give TASK_TIME.
     */
    public static PayType getByCode(int code) {
        // Scans values() in declaration order: getByCode(2) gives TASK_PIECE, and any code other
        // than 1 or 2 ends at the return below.
        for (PayType v : values()) {
            if (v.code == code) {
                return v;
            }
        }
        return TASK_TIME;
    }
}

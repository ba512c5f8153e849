/*
 * Codes the two directions of an attendance record, with the number the server stores and the
 * label shown; the lookup is named getStatusByCode rather than getByCode.
 */
package com.dradabex.ymlibrary.data.model.common.record;

import com.dradabex.ymlibrary.data.model.ICodeName;

/**
 * Direction of an attendance record: coming onto or leaving the site.
 */
public enum RecordStatus implements ICodeName {
    COME(1, "进场"),
    LEAVE(2, "出场");

    private final int code;
    private final String name;

    RecordStatus(int code, String name) {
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
     * Unknown codes give COME.
     */
    public static RecordStatus getStatusByCode(int code) {
        // Scans values() in order: getStatusByCode(2) returns LEAVE, while 0 or 3 match nothing
        // and fall through to the default.
        for (RecordStatus v : values()) {
            if (v.code == code) {
                return v;
            }
        }
        return COME;
    }
}

/*
 * Codes whether a day of recorded work is confirmed, with codes starting at 0, unlike the 1-based
 * enums beside it.
 */
package com.dradabex.ymlibrary.data.model.common.report;

/**
 * Whether a day of recorded work has been confirmed.
 */
public enum DailyRecordDetailConfirmStatus {
    UNCONFIRMED(0, "未确认"),
    CONFIRMED(1, "已确认");

    private final int code;
    private final String name;

    DailyRecordDetailConfirmStatus(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    /**
     * This enum does not implement ICodeName, so its label is read through getStatusName rather
     * than getName.
     */
    public String getStatusName() {
        return name;
    }

    /**
     * Unknown codes give UNCONFIRMED.
     */
    public static DailyRecordDetailConfirmStatus getDailyRecordConfirmStatusByCode(int code) {
        // getDailyRecordConfirmStatusByCode(1) returns CONFIRMED, and every other value, including
        // -1 or 2, ends at the fallback below.
        for (DailyRecordDetailConfirmStatus v : values()) {
            if (v.code == code) {
                return v;
            }
        }
        return UNCONFIRMED;
    }
}

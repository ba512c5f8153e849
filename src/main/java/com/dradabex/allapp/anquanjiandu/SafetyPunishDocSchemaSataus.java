package com.dradabex.allapp.anquanjiandu;

import android.graphics.Color;

/**
 * Status of a punishment document by numeric code.
 */
public enum SafetyPunishDocSchemaSataus {
    APPROVING(1, "待执行"),
    FINISHED(10, "已执行");

    public int code;
    public String name;

    SafetyPunishDocSchemaSataus(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * A null or unknown code falls back to APPROVING.
     */
    public static SafetyPunishDocSchemaSataus getByCode(Number code) {
        if (code == null) {
            return APPROVING;
        }
        for (SafetyPunishDocSchemaSataus status : values()) {
            if (status.code == code.intValue()) {
                return status;
            }
        }
        return APPROVING;
    }

    public int getColor() {
        return code == FINISHED.code ? Color.parseColor("#8CC152") : Color.parseColor("#DA4453");
    }
}

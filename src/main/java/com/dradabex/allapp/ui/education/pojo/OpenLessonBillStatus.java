/*
 * Maps the numeric bill status codes the server sends to enum constants, each with a display label
 * and a UI color. getByCode turns a raw number into a constant, and getColor picks a color from
 * the constant's current code.
 */
package com.dradabex.allapp.ui.education.pojo;

import android.graphics.Color;

public enum OpenLessonBillStatus {
    INIT(1, "已提交待授权"),
    APPROVED(5, "授权通过,待开通"),
    DONE(10, "开通完成"),
    ACKED(20, "数据已同步"),
    FAINED(90, "失败");
    /**
     * Both fields are public and have setters, and enum constants are process-wide singletons.
     * Changing one through setCode changes what getByCode and getColor return everywhere.
     */
    public int code;
    public String name;

    OpenLessonBillStatus(int code, String name) {

        this.code = code;
        this.name = name;
    }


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

    /**
     * Scans values() in declaration order. A null or unmatched code falls back to INIT, so 7
     * returns INIT just as 1 does. Because intValue truncates, a Double of 5.9 matches 5 and gives
     * APPROVED.
     */
    public static OpenLessonBillStatus getByCode(Number c) {
        if (c == null)
            return OpenLessonBillStatus.INIT;
        for (OpenLessonBillStatus cls : OpenLessonBillStatus.values()) {
            if (cls.getCode() == c.intValue()) {
                return cls;
            }
        }
        return OpenLessonBillStatus.INIT;
    }


    /**
     * Switches on the mutable code field rather than on the constant itself. Codes 1 and 5 share
     * one color, 10 and 20 share another, and 90 has its own.
     */
    public int getColor() {
        switch (code) {
            case 1:
                return Color.parseColor("#FFC107");
            case 5:
                return Color.parseColor("#FFC107");
            case 10:
                return Color.parseColor("#2196F3");
            case 20:
                return Color.parseColor("#2196F3");
            case 90:
                return Color.parseColor("#DA4453");
            default:
                return Color.parseColor("#000000");
        }
    }
}

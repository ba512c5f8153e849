/*
 * Defines two document statuses, each with a numeric code and a display name, plus lookup by code
 * and a color chosen from the code. The fields are public and have setters, so a change to code or
 * name affects every user of that constant.
 */
package com.dradabex.allapp.anquanjiandu.pojo;

import android.graphics.Color;

public enum CheckPointDocStatus {

    BU_FU_HE(3, "不符合"), FU_HE(10, "符合");

    public int code;

    public String name;

    CheckPointDocStatus(int code, String name) {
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
     * Null and unknown codes both fall back to BU_FU_HE. Any Number is compared by intValue, so
     * 10L gives FU_HE and 7 gives BU_FU_HE.
     */
    public static CheckPointDocStatus getByCode(Number code) {

        if (code == null) {

            return BU_FU_HE;
        } else {
            for (CheckPointDocStatus type : CheckPointDocStatus.values()) {
                if (type.code == code.intValue()) {
                    return type;
                }
            }
            return BU_FU_HE;
        }
    }

    public int getColor() {
        // Switches on the current code rather than on the constant, so after setCode the color
        // follows the new value. Codes other than 3 and 10 get the default color.
        switch (code) {
            case 3:
                return Color.parseColor("#DA4453");
            case 10:
                return Color.parseColor("#8CC152");
            default:
                return Color.parseColor("#8A000000");
        }
    }

}

/*
 * Maps a rectification document's integer status code to a constant with a Chinese label and a
 * display color, falling back to APPROVING for null or unknown codes.
 */
package com.dradabex.allapp.anquanjiandu;

import android.graphics.Color;

public enum SafetyRectifyDocSchemaStatus {

    APPROVING(1, "待整改"),
    NOT_APPROVED(2, "已回复"),
    EXECUTING(3, "整改未通过"),
    FINISHED(10, "整改通过");

    public int code;
    public String name;
    
    SafetyRectifyDocSchemaStatus(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Compares code.intValue(), so any Number type works: getByCode(10) gives FINISHED,
     * getByCode(2L) gives NOT_APPROVED, and getByCode(7) or null gives APPROVING.
     */
    public static SafetyRectifyDocSchemaStatus getByCode(Number code) {
        if (code == null) {
            return APPROVING;
        }
        for (SafetyRectifyDocSchemaStatus status : values()) {
            if (status.code == code.intValue()) {
                return status;
            }
        }
        return APPROVING;
    }


    /**
     * Codes 1 and 3 and any other code share one color; codes 2 and 10 each have their own.
     */
    public int getColor() {

        switch (code){
            case 1:
                return Color.parseColor("#DA4453");
            case 2:
                return Color.parseColor("#F6BB42");
            case 3:
                return Color.parseColor("#DA4453");
            case 10:

                return Color.parseColor("#8CC152");
            default:
                return  Color.parseColor("#DA4453");
        }

    }

    /**
     * Uses the same color table as getColor, applied to a raw code without an enum lookup; null
     * gets the fallback color.
     */
    public static int  getColorByCode(Number  code){
        if (code == null) {
            return Color.parseColor("#DA4453");
        }

        switch (code.intValue()){
            case 1:
                return Color.parseColor("#DA4453");
            case 2:
                return Color.parseColor("#F6BB42");
            case 3:
                return Color.parseColor("#DA4453");
            case 10:

                return Color.parseColor("#8CC152");
            default:
                return Color.parseColor("#DA4453");
        }

    }

}

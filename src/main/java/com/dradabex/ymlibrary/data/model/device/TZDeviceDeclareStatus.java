/*
 * Represents a device's declaration status, registered or cancelled, and gives each status a
 * display color for Android views.
 */
package com.dradabex.ymlibrary.data.model.device;

import android.graphics.Color;

public enum TZDeviceDeclareStatus {

    COMMIT(1, "已备案")
    , CANCEL(40, "已注销")
    ;
    private int code;
    private String name;

    TZDeviceDeclareStatus(int code, String name) {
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
     * Null and unknown codes both fall back to COMMIT, so a missing status is shown as registered.
     */
    public static TZDeviceDeclareStatus getByCode(Number code) {
        if(code == null) {
            return COMMIT;
        }
        for (TZDeviceDeclareStatus declareStatus: TZDeviceDeclareStatus.values()) {
            if(declareStatus.getCode() == code.intValue()) {
                return declareStatus;
            }
        }
        return COMMIT;
    }

    /**
     * Color.parseColor accepts #RRGGBB or #AARRGGBB. The default branch runs only if setCode has
     * given a constant a code other than 1 or 40.
     */
    public int getColor() {
        switch (code) {
            case 1:
                return Color.parseColor("#009688");
            case 40:
                return Color.parseColor("#DA4453");

            default:
                return Color.parseColor("#61000000");
        }
    }
}

/*
 * Models the stages of a group wage payout, each with a numeric code, a label and a color from
 * getColor. Codes rise as the payout advances, so isFinished and isPaid can test completion with
 * one threshold on the code.
 */
package com.dradabex.ymlibrary.data.model.common.pay;

import android.graphics.Color;

public enum GroupPayStatus {
    /**
     * SUBMIT and CHECK_NOT share one label, as do BANK_CHECKING and PAYING, so labels alone cannot
     * tell them apart.
     */
    SUBMIT(10, "审核中"),
    CHECK_NOT(20, "审核中"),
    CHECK_ALLOWED(30, "待发放"),
    BANK_CHECKING(35, "发放中"),
    PAYING(40, "发放中"),
    PAYED(50, "发放完成");



    private int code;
    private String name;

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

    GroupPayStatus(int code, String name) {
        this.code = code;
        this.name = name;
    }
    /**
     * Picks the color by the current code and returns the packed int from Color.parseColor. Codes
     * 10 and 20 map to the same value, and any code outside the six listed takes the default.
     */
    public int getColor() {
        int color;
        switch (code) {
            case 10:
                color = Color.parseColor("#DA4453");
                break;
            case 20:
                color = Color.parseColor("#DA4453");
                break;
            case 30:
                color = Color.parseColor("#E9573F");
                break;
            case 35:
                color = Color.parseColor("#F6BB42");
                break;
            case 40:
                color = Color.parseColor("#8CC152");
                break;
            case 50:
                color = Color.parseColor("#37BC9B");
                break;
            default:
                color = Color.parseColor("#8A000000");
        }
        return color;
    }

    /**
     * Unknown codes fall back to SUBMIT, the first stage, since there is no separate other value.
     */
    public static GroupPayStatus getByCode(int code) {
        for (GroupPayStatus v : values()) {
            if (v.code==code) {
                return v;
            }
        }
        return SUBMIT;
    }
    /**
     * Among the constants only PAYED (50) meets the threshold.
     */
    public boolean isFinished() {
        return this.code >= 50;
    }
    /**
     * Applies the same test to a raw code: 40 gives false and 50 gives true.
     */
    public static boolean isPaid(int code) {
        return code >= 50;
    }

}

/*
 * Maps degree codes 1 to 5, plus OTHER at 99, to Chinese labels, with lookup by code only.
 */
package com.dradabex.ymlibrary.data.model.common.user;

public enum Degree {

    BSHXW(1,"博士后学位"), BSXW(2,"博士学位"), SSXW(3,"硕士学位"), XSXW(4, "学士学位"),
    WXW(5, "无学位"), OTHER(99, "其他");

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

    Degree(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Accepts any Number and compares its intValue, so null gives OTHER and a Double of 2.7
     * truncates to 2, giving BSXW.
     */
    public static Degree getByCode(Number number) {
        if (number == null) return OTHER;
        for (Degree degree : values()) {
            if(degree.getCode() == number.intValue()) return degree;
        }
        return OTHER;
    }
}

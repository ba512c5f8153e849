/*
 * Models three task order states with codes 10, 20 and 30, each with a Chinese label and a status
 * colour. Both getByCode overloads default to SUBMIT, so an unknown or missing code reads as the
 * first state instead of failing.
 */
package com.dradabex.ymlibrary.data.model.common.task;

import android.graphics.Color;

public enum TaskOrderStatus {

    SUBMIT(10,"待处理"),DISPOSED(20,"待审核"),COMPLETED(30,"完成");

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

    /**
     * The colour is chosen from the constant's current code through Color.parseColor, so it
     * follows any change made with setCode; a code other than 10, 20 or 30 gets the translucent
     * black default.
     */
    public int getColor(){
        int color ;
        switch (code) {
            case 10:
                color = Color.parseColor("#DA4453");
                break;
            case 20:
                color = Color.parseColor("#F6BB42");
                break;
            case 30:
                color = Color.parseColor("#37BC9B");
                break;
            default:
                color = Color.parseColor("#61000000");
        }
        return color;
    }

    TaskOrderStatus(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public static TaskOrderStatus getByCode(int code){
        for (TaskOrderStatus t: values()) {
                if (t.getCode() == code) {
                    return t;
                }
            }
            return SUBMIT;
    }

    /**
     * The same lookup for a code as the server sends it (TaskOrder.getStatus); null also gives
     * SUBMIT.
     */
    public static TaskOrderStatus getByCode(Number code) {
        return code == null ? SUBMIT : getByCode(code.intValue());
    }
}

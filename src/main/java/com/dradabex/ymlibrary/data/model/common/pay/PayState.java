/*
 * Describes how fully a wage payout went out: failed, unpaid, short, full or over payment. Codes
 * rise with the amount paid, and isPaid relies on that order. getColor turns the code into a
 * display color int.
 */
package com.dradabex.ymlibrary.data.model.common.pay;

import android.graphics.Color;

/**
*发放状态
 * */
public enum PayState {

    PAID_FAIL(0, "发放失败"),
    UNPAID(1,"未发放"),
    PAID_LESS(2, "未足额发放"),
    PAID(3, "足额发放"),
    PAID_MORE(4, "超额发放");


    private int code;
    private String name;
    private Color color;

    PayState(int code, String name) {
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
     * Switches on code, not on the constant. UNPAID and PAID_LESS share one color value, and any
     * other code takes the default.
     */
    public int getColor() {
        int color;
        switch (code) {
            case 0:
                color = Color.parseColor("#FF5722");
                break;
            case 1:
                color = Color.parseColor("#DA4453");
                break;
            case 2:
                color = Color.parseColor("#DA4453");
                break;
            case 3:
                color = Color.parseColor("#37BC9B");
                break;
            case 4:
                color = Color.parseColor("#8CC152");
                break;
            default:
                color = Color.parseColor("#8A000000");
        }
        return color;
    }

    /**
     * Unknown codes return UNPAID.
     */
    public static PayState getPayStateByCode(int code){

        for (PayState v:values()){
            if (v.getCode()==code){
                return v;
            }
        }
        return PayState.UNPAID;
    }
    /**
     * Counts any payout at or above PAID_LESS as paid: 2, 3 and 4 give true, while PAID_FAIL (0)
     * and UNPAID (1) give false.
     */
    public static boolean isPaid(int code) {
        return code >= 2;
    }
}

package com.dradabex.allapp.ui.user.bean;

/**
 * Whether attendance may be taken now and, if not, the message that says why.
 */
public class CanAtdBean {
    private boolean canAtd;
    private String msg;

    public CanAtdBean(boolean canAtd, String msg) {
        this.canAtd = canAtd;
        this.msg = msg;
    }

    public boolean isCanAtd() {
        return canAtd;
    }

    public String getMsg() {
        return msg;
    }
}

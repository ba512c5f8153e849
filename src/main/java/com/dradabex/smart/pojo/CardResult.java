package com.dradabex.smart.pojo;

import com.dradabex.smart.exception.IError;

/**
 * Outcome of a reader step: success with its payload (device info, serial, message or the
 * IdCardPerson read), or failure with the error's message. An ignorable result is a status line
 * that needs no toast.
 */
public class CardResult {
    private final boolean result;
    private final Object obj;
    private boolean ignore;

    private CardResult(boolean result, Object obj) {
        this.result = result;
        this.obj = obj;
    }

    public static CardResult ok() {
        return new CardResult(true, null);
    }

    public static CardResult ok(Object obj) {
        return new CardResult(true, obj);
    }

    public static CardResult fail(IError error) {
        return new CardResult(false, error.getMsg());
    }

    /**
     * A status message that is only shown in the status line.
     */
    public static CardResult ignore(String msg) {
        CardResult result = new CardResult(true, msg);
        result.ignore = true;
        return result;
    }

    public boolean isResult() {
        return result;
    }

    public Object getObj() {
        return obj;
    }

    public boolean isIgnore() {
        return ignore;
    }
}

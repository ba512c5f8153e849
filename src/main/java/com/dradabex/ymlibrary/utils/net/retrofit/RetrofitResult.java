package com.dradabex.ymlibrary.utils.net.retrofit;

import com.google.gson.annotations.SerializedName;

/**
 * The server's JSON envelope: {"code": 200, "msg": "...", "d": data, "itemTotal": n}. Code 200 is
 * success, 401 an expired session token; RxUtils unwraps it.
 */
public class RetrofitResult<T> {
    private int code;
    private String msg;
    @SerializedName("d")
    private T t;
    /**
     * Total number of items for a paged list; 0 when the server leaves it out.
     */
    private int itemTotal;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getT() {
        return t;
    }

    public void setT(T t) {
        this.t = t;
    }

    public int getItemTotal() {
        return itemTotal;
    }

    public void setItemTotal(int itemTotal) {
        this.itemTotal = itemTotal;
    }
}

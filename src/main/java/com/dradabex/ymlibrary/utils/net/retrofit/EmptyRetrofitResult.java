package com.dradabex.ymlibrary.utils.net.retrofit;

/**
 * The server's JSON envelope for replies that carry no data: {"code": 200, "msg": "..."}.
 */
public class EmptyRetrofitResult {
    private int code;
    private String msg;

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
}

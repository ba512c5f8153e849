package com.dradabex.ymlibrary.utils.net.base;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

/**
 * The server's JSON envelope with its data left as raw JSON, for callers that parse "d"
 * themselves.
 */
public class ResponseResult {
    private int code;
    private String msg;
    @SerializedName("d")
    private JsonElement jsonElement;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public JsonElement getJsonElement() {
        return jsonElement;
    }
}

/*
 * Gson fills the enterprise's name, credit code, reason, type and time by field name, and its id
 * from _id or id.
 */
package com.dradabex.ymlibrary.data.model.behavior;

import com.google.gson.annotations.SerializedName;

/**
 * A blacklisted enterprise.
 */
public class BlacklistEntBean {
    private String name;
    private String creditCode;
    private String reason;
    /**
     * type and time are Number, so a missing key stays null instead of becoming 0.
     */
    private Number type;
    private Number time;

    @SerializedName(value = "_id", alternate = "id")
    private String id;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public String getReason() {
        return reason;
    }

    public Number getType() {
        return type;
    }

    public Number getTime() {
        return time;
    }
}

/*
 * One bill parsed by Gson, with time, state and type codes, the worker's name and ID number,
 * payable and paid amounts, a reason and the certPhotoes text; read-only after parsing.
 */
package com.dradabex.ymlibrary.data.model.pay.bill;

import com.google.gson.annotations.SerializedName;

/**
 * A bill of a group member: what is payable and what was paid, with its reason and proof photos.
 */
public class BillBean {
    /**
     * Read from "_id" or "id".
     */
    @SerializedName(value = "_id", alternate = "id")
    private String id;
    private long time;
    private int billState;
    private int billType;
    private String userName;
    private String idNumber;
    /**
     * Boxed Numbers: absent amounts are null, while the primitive time and codes above default to
     * 0.
     */
    private Number payable;
    private Number paid;
    private String reason;
    private String certPhotoes;

    public String getId() {
        return id;
    }

    public long getTime() {
        return time;
    }

    public int getBillState() {
        return billState;
    }

    public int getBillType() {
        return billType;
    }

    public String getUserName() {
        return userName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public Number getPayable() {
        return payable;
    }

    public Number getPaid() {
        return paid;
    }

    public String getReason() {
        return reason;
    }

    public String getCertPhotoes() {
        return certPhotoes;
    }
}

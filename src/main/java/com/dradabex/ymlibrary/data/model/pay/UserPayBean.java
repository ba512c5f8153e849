/*
 * One worker's pay line parsed by Gson, linked to its group pay and project by id, with name, ID
 * number, payable and paid amounts and a pay state code; read-only after parsing.
 */
package com.dradabex.ymlibrary.data.model.pay;

import com.google.gson.annotations.SerializedName;

/**
 * A worker's pay within a group pay (salary sheet).
 */
public class UserPayBean {
    @SerializedName(value = "_id", alternate = "id")
    private String id;
    /**
     * Read from "groupPay" or "groupPayId", written as "groupPay".
     */
    @SerializedName(value = "groupPay", alternate = "groupPayId")
    private String groupPayId;
    @SerializedName(value = "project", alternate = "projectId")
    private String projectId;
    private String userName;
    private String idNumber;
    /**
     * Boxed Numbers, so either amount is null when absent; null-check both before computing a
     * balance.
     */
    private Number payable;
    private Number paid;
    private int payState;

    public String getId() {
        return id;
    }

    public String getGroupPayId() {
        return groupPayId;
    }

    public String getProjectId() {
        return projectId;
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

    public int getPayState() {
        return payState;
    }
}

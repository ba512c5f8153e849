/*
 * Holds one advance record read from JSON, with no setters. Fields prefixed in describe the
 * receiving account and those prefixed out describe the paying account, each with holder name,
 * card number, region and bank.
 */
package com.dradabex.ymlibrary.data.model.salary;

import com.google.gson.annotations.SerializedName;

/**
 * Salary advanced into the wage account: from which account to which, how much and when.
 */
public class SalaryAdvancedMoneyBean {
    /**
     * Either "_id" or "id" in the reply fills this field.
     */
    @SerializedName(value = "_id", alternate = "id")
    private String id;
    private String seqno;
    private long time;
    /**
     * Declared as Number, so integer and decimal amounts both fit; it is null when the reply omits
     * it.
     */
    private Number money;
    private String inAccountName;
    private String inCardNo;
    private String inRegionName;
    private String inBankName;
    private String outAccountName;
    private String outCardNo;
    private String outRegionName;
    private String outBankName;
    private String des;
    /**
     * Kept as a single string, exactly as the reply sends it.
     */
    private String pics;

    public String getId() {
        return id;
    }

    public String getSeqno() {
        return seqno;
    }

    public long getTime() {
        return time;
    }

    public Number getMoney() {
        return money;
    }

    public String getInAccountName() {
        return inAccountName;
    }

    public String getInCardNo() {
        return inCardNo;
    }

    public String getInRegionName() {
        return inRegionName;
    }

    public String getInBankName() {
        return inBankName;
    }

    public String getOutAccountName() {
        return outAccountName;
    }

    public String getOutCardNo() {
        return outCardNo;
    }

    public String getOutRegionName() {
        return outRegionName;
    }

    public String getOutBankName() {
        return outBankName;
    }

    public String getDes() {
        return des;
    }

    public String getPics() {
        return pics;
    }
}

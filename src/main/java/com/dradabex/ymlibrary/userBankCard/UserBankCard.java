/*
 * Holds a wage card: holder ID number and name, card holder's ID number, card number, phone, and
 * bank name, number, key, card type and bank type. All fields are public, and most also have
 * getters.
 */
package com.dradabex.ymlibrary.userBankCard;

import com.google.gson.annotations.SerializedName;

/**
 * A worker's wage card: holder, number, phone and issuing bank.
 */
public class UserBankCard {
    /**
     * Gson reads "_id" or "id" into this field and writes "_id".
     */
    @SerializedName(value = "_id", alternate = "id")
    public String id;
    public String idNumber;
    public String name;
    /**
     * Has no getter, so callers read it as a public field.
     */
    public String cardIdNumber;
    public String cardNo;
    public String phone;
    public String bankName;
    public String bankNo;
    /**
     * A Number, so a card saved without a bank key keeps null rather than 0.
     */
    public Number bankKey;
    public String cardType;
    public String bankType;

    public String getId() {
        return id;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getName() {
        return name;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getPhone() {
        return phone;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public Number getBankKey() {
        return bankKey;
    }

    public String getCardType() {
        return cardType;
    }

    public String getBankType() {
        return bankType;
    }
}

/*
 * Holds what a card-number lookup returns: bank key, head-office name, issuer id, card type and
 * bank type. It is read-only through getters.
 */
package com.dradabex.ymlibrary.userBankCard;

/**
 * Card issuer details looked up from a card number.
 */
public class BankTypeBean {
    /**
     * An int, so a missing key reads as 0. UserBankCard keeps bankKey as a Number that stays null
     * instead.
     */
    private int bankKey;
    private String hdqrsInsCnNm;
    private String issInsId;
    private String cardType;
    private String bankType;

    public int getBankKey() {
        return bankKey;
    }

    public String getHdqrsInsCnNm() {
        return hdqrsInsCnNm;
    }

    public String getIssInsId() {
        return issInsId;
    }

    public String getCardType() {
        return cardType;
    }

    public String getBankType() {
        return bankType;
    }
}

package com.dradabex.ymlibrary.userBankCard;

/**
 * A bank the app can pay through: its key code and its name.
 */
public class BankKeyBean {
    public int key;
    public String name;

    public int getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}

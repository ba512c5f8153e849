/*
 * Maps the integer codes 1 to 3 of money slip types, each with a Chinese display label, to enum
 * constants, and resolves a code or a label back to a constant. Both lookups scan values() in
 * declaration order and fall back to OTHER when nothing matches.
 */
package com.dradabex.ymlibrary.data.model.common.safeguard;

public enum SafeguardMoneyType {

    DELIVER_MONEY(1,"缴纳单"), DISPENSE_MONEY(2,"支出单"),
    ROLLBACK_MONEY(3, "退回单"), OTHER(0, "其他");

    private int code;

    private String name;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    SafeguardMoneyType(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Any code outside 1 to 3 gives OTHER, and so does 0, which is OTHER's own code.
     */
    public static SafeguardMoneyType getByCode(int code) {
        for (SafeguardMoneyType safeguardMoneyType : SafeguardMoneyType.values()) {
            if (safeguardMoneyType.code == code) {
                return safeguardMoneyType;
            }
        }
        return OTHER;
    }

    public static SafeguardMoneyType getByName(String name) {
        for (SafeguardMoneyType safeguardMoneyType : SafeguardMoneyType.values()) {
            if (safeguardMoneyType.name.equals(name)) {
                return safeguardMoneyType;
            }
        }
        return OTHER;
    }
}

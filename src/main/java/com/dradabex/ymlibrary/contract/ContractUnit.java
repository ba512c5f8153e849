/*
 * Labels for contract pricing units, with codes 80 to 82 and -1. getByCode matches on
 * code.intValue(), so 81.0 gives PFM, while null or an unlisted code such as 0 returns OTHER.
 */
package com.dradabex.ymlibrary.contract;

public enum ContractUnit {
    MI(80, "米"),
    PFM(81, "平方米"),
    LFM(82, "立方米"),
    OTHER(-1, "其他");
    public int code;
    public String name;

    ContractUnit(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public static ContractUnit getByCode(Number code) {
        if (code == null) {
            return OTHER;
        }
        for (ContractUnit contractUnit : values()) {
            if (contractUnit.code == code.intValue()) {
                return contractUnit;
            }
        }
        return OTHER;
    }
}

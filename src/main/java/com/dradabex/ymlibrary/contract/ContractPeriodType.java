/*
 * Maps a contract's numeric period type to a labelled constant. getByCode compares
 * code.intValue(), so 1, 1L or 1.0 give WCGZHT, while null or any other value falls back to
 * GDQXHT.
 */
package com.dradabex.ymlibrary.contract;

public enum ContractPeriodType {
    GDQXHT(0, "固定期限合同"),
    WCGZHT(1, "以完成一定工作为期限的合同");
    public int code;
    public String name;

    ContractPeriodType(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public static ContractPeriodType getByCode(Number code) {
        if (code == null) {
            return GDQXHT;
        }
        for (ContractPeriodType contractPeriodType : values()) {
            if (contractPeriodType.code == code.intValue()) {
                return contractPeriodType;
            }
        }
        return GDQXHT;
    }
}

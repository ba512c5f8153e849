/*
 * Maps the integer credit-type codes 1 to 5 to constants, each with a display name, and exposes
 * both through the ICodeName getters.
 */
package com.dradabex.ymlibrary.data.model.behavior;

import com.dradabex.ymlibrary.data.model.ICodeName;

public enum CreditType implements ICodeName {
    CREDIT_TYPE_1(1, "黑名单"),
    CREDIT_TYPE_2(2, "不良行为"),
    CREDIT_TYPE_3(3, "政府黑名单"),
    CREDIT_TYPE_4(4, "政府不良行为"),
    CREDIT_TYPE_5(5, "政府良好行为");

    public int code;
    public String name;

    CreditType(int code, String name) {
        this.code = code;
        this.name = name;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Compares code.intValue(), so any Number works: Long 3 gives CREDIT_TYPE_3. A null code, or
     * an unmatched one such as 9, falls back to CREDIT_TYPE_1.
     */
    public static CreditType getByCode(Number code) {
        if(code == null){
            return CREDIT_TYPE_1;
        }
        for (CreditType item : values()) {
            if (item.code == code.intValue()) {
                return item;
            }
        }
        return CREDIT_TYPE_1;
    }

}

/*
 * Classifies bill entries as income, expenditure or other, by integer code or by display name,
 * with OTHER as the fallback for both lookups.
 */
package com.dradabex.ymlibrary.data.model.common.pay.bill;

import java.util.ArrayList;
import java.util.List;

public enum BillState {


    /**
     * Codes are not contiguous, so lookups must go by code and not by ordinal.
     */
    INCOME(1, "收入"),
    EXPEND(4, "支出"),
    OTHER(10, "其他");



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

    BillState(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public static BillState getByCode(int value) {
        for (BillState kind:values()){
            if(kind.code == value){
                return kind;
            }
        }
        return OTHER;
    }

    /**
     * Matching is exact, so a null or unmatched s returns OTHER.
     */
    public static BillState getByName(String s) {
        for (BillState kind:values()){
            if(kind.name.equals(s)){
                return kind;
            }
        }
        return OTHER;
    }

    public String toString() {
        return  name;
    }

    /**
     * Skips OTHER, so the list holds only the income and expenditure labels. OTHER can still be
     * reached through getByName with its own label.
     */
    public static List<String> getAllName() {
        List<String> allNameKinds = new ArrayList<>();

        for (BillState kind:values()){
            if (kind!=OTHER) {
                allNameKinds.add(kind.getName());
            }
        }
        return allNameKinds;
    }
}

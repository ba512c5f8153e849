/*
 * Enumerates bill document kinds with sparse integer codes and display labels. It converts from
 * code or name and lists all labels. Every lookup miss resolves to OTHER, which also owns the real
 * code 16.
 */
package com.dradabex.ymlibrary.data.model.common.pay.bill;

import java.util.ArrayList;
import java.util.List;

public enum BillType {

    WAGE(1, "工资"),
    FINE(8,  "罚款"),
    REWARD(12, "奖励单"),
    INCOME(14, "收入单"),
    OUTLAY(15, "支出单"),
    OTHER(16, "其他单据"),
    SETTLEMENT(32, "结算单");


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

    BillType(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Both 16 and an unknown code such as 2 return OTHER, so the result cannot show whether the
     * code was recognised.
     */
    public static BillType getByCode(int value) {
        for (BillType kind:values()){
            if(kind.code == value){
                return kind;
            }
        }
        return OTHER;
    }

    public static BillType getByName(String s) {
        for (BillType kind:values()){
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
     * Unlike BillState, this list includes OTHER's label, with one entry per constant in
     * declaration order.
     */
    public static List<String> getAllName() {
        List<String> allNameKinds = new ArrayList<>();

        for (BillType kind:values()){
            allNameKinds.add(kind.getName());
        }
        return allNameKinds;
    }
}

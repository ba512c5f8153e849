/*
 * Maps gender codes 1 and 2 to Chinese labels, with OTHER at code 3 for unknown values. toString
 * returns the label, and the picker helpers list only FEMALE and MALE, leaving OTHER out.
 */
package com.dradabex.ymlibrary.data.model.common.user;

import java.util.ArrayList;

public enum Gender {

    FEMALE(1, "女"), MALE(2, "男"), OTHER(3, "未知");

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

    Gender(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public static Gender getByCode(int code) {
        for (Gender gender : values()) {
            if (gender.code == code) {
                return gender;
            }
        }
        return OTHER;
    }

    @Override
    public String toString() {
        return this.name;
    }

    /**
     * Returns a new array on each call, in the same order as getAllName, so a picked index selects
     * the matching constant.
     */
    public static Gender[] getAll(){
        return new Gender[]{FEMALE, MALE};
    }

    public static ArrayList<String> getAllName(){
        ArrayList<String> stringList = new ArrayList<>();
        stringList.add(FEMALE.getName());
        stringList.add(MALE.getName());
        return stringList;
    }

    /**
     * equalsIgnoreCase returns false for null, so a null name falls through to OTHER.
     */
    public static Gender getByName(String name) {


        for (Gender gender : values()) {
            if (gender.getName().equalsIgnoreCase(name)) {
                return gender;
            }
        }
        return OTHER;
    }

}

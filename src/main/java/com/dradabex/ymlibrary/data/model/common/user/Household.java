/*
 * Maps household types, codes 1 and 2 plus UNKNOWN at 3, to Chinese labels and back, and any
 * unmatched code or label gives UNKNOWN. toString returns the label. The label list and the label
 * array keep declaration order, with UNKNOWN's label at the end.
 */
package com.dradabex.ymlibrary.data.model.common.user;

import java.util.ArrayList;
import java.util.List;

public enum Household {

    NON_FARM(1, "非农户口"), FARM(2, "农业户口"), UNKNOWN(3, "其他");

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

    Household(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public static Household getByCode(int code) {
        for (Household household : values()) {
            if (household.code == code) {
                return household;
            }
        }
        return UNKNOWN;
    }

    /**
     * Matching is exact through String.equals; a null name gives UNKNOWN.
     */
    public static Household getByName(String name) {
        for (Household household : values()) {
            if (household.name.equals(name)) {
                return household;
            }
        }
        return UNKNOWN;
    }

    @Override
    public String toString() {
        return this.name;
    }

    public static List<String> getAllName() {
        List<String> stringList = new ArrayList<>();
        Household[] households = values();
        for (Household household : households) {
            stringList.add(household.getName());
        }
        return stringList;
    }

    /**
     * Builds a fresh array from getAllName, so index 0 holds NON_FARM's label, index 1 FARM's and
     * index 2 UNKNOWN's; each array index plus one equals the code.
     */
    public static String[] getNames(){
        List<String> stringList = getAllName();
        return stringList.toArray(new String[stringList.size()]);
    }
}

/*
 * Maps education levels, codes 1 to 9 with OTHER last at 9, to Chinese labels and back. toString
 * returns the label, so a constant placed directly in a list or text shows that label.
 */
package com.dradabex.ymlibrary.data.model.common.user;

import java.util.ArrayList;
import java.util.List;

public enum Academic {

    PRIMARY_SCHOOL(1, "小学"), JUNIOR_HIGH_SCHOOL(2, "初中"), HIGH_SCHOOL(3, "高中"),
    SECONDARY_SPECIALIZED_SCHOOL(4, "中专"), JUNIOR_COLLEGE(5, "大专"), UNIVERSITY(6,"本科"),
    POSTGRADUATE(7,"研究生"),DOCTOR(8,"博士"), OTHER(9, "其他");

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

    Academic(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Because the codes run 1 to 9 in declaration order, an unknown code such as 0 or 10 gives
     * OTHER, the same result as code 9.
     */
    public static Academic getByCode(int code) {
        for (Academic academic : values()) {
            if (academic.code == code) {
                return academic;
            }
        }
        return OTHER;
    }

    public static Academic getByName(String name) {
        for (Academic academic : values()) {
            if (academic.name.equals(name)) {
                return academic;
            }
        }
        return OTHER;
    }

    @Override
    public String toString() {
        return this.name;
    }

    /**
     * Labels come in values() order, so list index i belongs to code i + 1; index 8 holds OTHER's
     * label.
     */
    public static List<String> getAllName() {
        List<String> stringList = new ArrayList<>();
        Academic[] academics = values();
        for (Academic academic : academics) {
            stringList.add(academic.getName());
        }
        return stringList;
    }
}

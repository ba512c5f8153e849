/*
 * Maps the migrant-worker classification between an int code, a Chinese display label and its
 * constant. getByCode and getByName scan values() in declaration order and fall back to UNKNOWN,
 * while toString, getAllName and getNames expose the labels for display.
 */
package com.dradabex.ymlibrary.data.model.common.user;

import java.util.ArrayList;
import java.util.List;

public enum MigrantWorker {
    NON_FARM(1,"非农民工"),
    FARM(2,"农民工"),
    UNKNOWN(3,"未知");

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

    private int code;
    private String name;

    MigrantWorker(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Linear scan over the three constants; any code other than 1, 2 or 3, for example 0, yields
     * UNKNOWN rather than null.
     */
    public static MigrantWorker getByCode(int code) {
        for (MigrantWorker gender : MigrantWorker.values()) {
            if (gender.code == code) {
                return gender;
            }
        }
        return UNKNOWN;
    }

    public static MigrantWorker getByName(String name) {
        for (MigrantWorker gender : MigrantWorker.values()) {
            if (gender.name.equals(name)) {
                return gender;
            }
        }
        return UNKNOWN;
    }

    @Override
    public String toString() {
        return name;
    }

    public static List<String> getAllName(){
        List<String> stringList = new ArrayList<>();
        for (MigrantWorker g: MigrantWorker.values()){
           stringList.add(g.getName());
        }
        return stringList;
    }

    /**
     * Copies getAllName into an array sized exactly to the list, so it holds the three labels in
     * declaration order.
     */
    public static String[] getNames() {
        List<String> allName = getAllName();
        return allName.toArray(new String[allName.size()]);
    }
}

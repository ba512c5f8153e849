/*
 * Tracks a user's presence on a project, from entering through confirmed entry and temporary
 * absence to leaving, each with a code and label. getByCode falls back to OTHER.
 */
package com.dradabex.ymlibrary.data.model.common.project;

import java.util.ArrayList;

public enum UserInProjectStatus {

    ENTER_PROJECT(1, "进场"),
    CONFIRM_ENTER_PROJECT(4, "确认进场"),
    AFK_PROJECT(6, "暂时离场"),
    LEAVE_PROJECT(10, "离场"),

    OTHER(-1, "其他");

    private int code;
    private String name;

    UserInProjectStatus(int code, String name) {
        this.code = code;
        this.name = name;
    }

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

    /**
     * Returns a new list on each call, with one label per constant, OTHER included.
     */
    public static ArrayList<String> getAllNames(){
        UserInProjectStatus[] values= UserInProjectStatus.values();
        ArrayList<String> list=new ArrayList<>();
        for (UserInProjectStatus v : values) {
            list.add(v.getName());
        }
        return list;
    }

    /**
     * Matches exact codes only, so 5, which lies between confirmed entry and temporary absence,
     * returns OTHER.
     */
    public static UserInProjectStatus getByCode(int code){

        for (UserInProjectStatus v:values()){
            if (v.getCode()==code){
                return v;
            }
        }
        return UserInProjectStatus.OTHER;
    }
}

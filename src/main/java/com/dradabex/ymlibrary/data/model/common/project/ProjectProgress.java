/*
 * Lists construction stages in ascending code order and converts between codes, display names,
 * list positions and constants. Position lookups index values() directly, so they rely on
 * declaration order. getNames and getAllName give labels in that same order, so a chosen index
 * maps back through getByPosition.
 */
package com.dradabex.ymlibrary.data.model.common.project;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目 进度
 * */
public enum ProjectProgress {

    PREPARE(0, "施工准备"),
    PILE(6, "桩基阶段"),
    CUT(8, "挖土阶段"),
    BEGIN(10,  "基础阶段"),
    BODYPART(15, "部分主体阶段"),
    BODY(20, "主体阶段"),
    BODYEND(22, "主体结顶阶段"),
    DECORATE(30, "装修阶段"),
    OUTSIDE(32, "场外阶段"),
    FINISHEDFORCHECK(38, "完工待检"),
    FINISHED(40, "竣工"),
    OTHER(100, "其他");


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

    ProjectProgress(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Null and unmatched codes give OTHER. For example, 12 lies between BEGIN and BODYPART but is
     * not rounded to either.
     */
    public static ProjectProgress getByCode(Number value) {
        if (value==null){
            return OTHER;
        }
        for (ProjectProgress kind:values()){
            if(kind.code == value.intValue()){
                return kind;
            }
        }
        return OTHER;
    }

    /**
     * Uses the ordinal, not the code: position 2 is CUT (code 8). Any position outside 0 to 11
     * throws ArrayIndexOutOfBoundsException.
     */
    public static ProjectProgress getByPosition(int position){
        return ProjectProgress.values()[position];
    }

    public String toString() {
        return  name;
    }

    public static List<String> getAllName() {
        List<String> allNameKinds = new ArrayList<>();

        for (ProjectProgress kind:values()){
            allNameKinds.add(kind.getName());
        }
        return allNameKinds;
    }

    /**
     * Builds the array from getAllName, with one entry per constant, OTHER included.
     */
    public static String[] getNames(){
        String[] strings=new String[ProjectProgress.getAllName().size()];
        for (int i=0;i<ProjectProgress.getAllName().size();i++){
            strings[i]=getAllName().get(i);
        }
        return strings;
    }

    /**
     * Unlike getByCode, a miss here returns PREPARE, not OTHER.
     */
    public static ProjectProgress getByName(String s) {
        for (ProjectProgress kind:values()){
            if(kind.name.equals(s)){
                return kind;
            }
        }
        return PREPARE;
    }
}

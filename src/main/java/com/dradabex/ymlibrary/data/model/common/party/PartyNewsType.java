/*
 * Converts between integer codes, display names and party news kinds, with OTHER as the fallback
 * for both lookups. toString returns the display name, so string conversion shows the label
 * instead of the constant name. getAllName lists every label in declaration order.
 */
package com.dradabex.ymlibrary.data.model.common.party;

import java.util.ArrayList;
import java.util.List;

/**
* 党务文件类型
 * */
public enum PartyNewsType {

    PARTY_PAPER_TYPES_RED_HOUSE(1, "红屋建设"),
    PARTY_PAPER_TYPES_NEWS(2, "焦点新闻"),
    OTHER(-1, "其他");

    private int code;
    private String name;

    PartyNewsType(int code, String name) {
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
     * Returns the first constant whose code equals value, so an unknown code such as 0 gives
     * OTHER.
     */
    public static PartyNewsType getByCode(int value) {
        for (PartyNewsType partyOrganizeType:values()){
            if(partyOrganizeType.code == value){
                return partyOrganizeType;
            }
        }
        return OTHER;
    }

    /**
     * Compares with name.equals(s), so a null or unmatched s yields OTHER instead of throwing.
     */
    public static PartyNewsType getByName(String s) {
        for (PartyNewsType partyOrganizeType:values()){
            if(partyOrganizeType.name.equals(s)){
                return partyOrganizeType;
            }
        }
        return OTHER;
    }

    public String toString() {
        return  name;
    }

    /**
     * OTHER's label is included as the last entry.
     */
    public static List<String> getAllName() {
        List<String> allNameKinds = new ArrayList<>();

        for (PartyNewsType partyOrganizeType:values()){
            allNameKinds.add(partyOrganizeType.getName());
        }
        return allNameKinds;
    }
}

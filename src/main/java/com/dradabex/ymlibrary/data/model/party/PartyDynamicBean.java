/*
 * One party activity parsed by Gson, with its organisation, unit, attendance count, place, time,
 * manager, teacher and content; read-only after parsing.
 */
package com.dradabex.ymlibrary.data.model.party;

import com.google.gson.annotations.SerializedName;

/**
 * A party activity (dynamic) of an organisation.
 */
public class PartyDynamicBean {
    @SerializedName(value = "_id", alternate = "id")
    private String id;
    private String partyName;
    private String directUnit;
    /**
     * Primitive, so a missing count reads as 0 rather than null.
     */
    private int peopleNum;
    private String dynamicAddress;
    /**
     * A primitive long; with no time key it reads as 0, so check for 0 before formatting it as a
     * date.
     */
    private long dynamicTime;
    private String dynamicManager;
    private String dynamicTeacher;
    private String dynamicContent;

    public String getId() {
        return id;
    }

    public String getPartyName() {
        return partyName;
    }

    public String getDirectUnit() {
        return directUnit;
    }

    public int getPeopleNum() {
        return peopleNum;
    }

    public String getDynamicAddress() {
        return dynamicAddress;
    }

    public long getDynamicTime() {
        return dynamicTime;
    }

    public String getDynamicManager() {
        return dynamicManager;
    }

    public String getDynamicTeacher() {
        return dynamicTeacher;
    }

    public String getDynamicContent() {
        return dynamicContent;
    }
}

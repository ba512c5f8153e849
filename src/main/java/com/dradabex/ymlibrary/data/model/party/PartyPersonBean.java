/*
 * One party member parsed by Gson, with identity, phone, organisation, job in it and join time;
 * read-only after parsing.
 */
package com.dradabex.ymlibrary.data.model.party;

import com.google.gson.annotations.SerializedName;

/**
 * A party member.
 */
public class PartyPersonBean {
    /**
     * Read from "_id" or "id".
     */
    @SerializedName(value = "_id", alternate = "id")
    private String id;
    private String name;
    private String idNumber;
    private String phone;
    private String partyName;
    private String partyJob;
    /**
     * Primitive long; an absent join time reads as 0 rather than null.
     */
    private long joinTime;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getPhone() {
        return phone;
    }

    public String getPartyName() {
        return partyName;
    }

    public String getPartyJob() {
        return partyJob;
    }

    public long getJoinTime() {
        return joinTime;
    }
}

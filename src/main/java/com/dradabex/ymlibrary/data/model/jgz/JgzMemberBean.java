/*
 * A member entry parsed by Gson, tying a user id to a station by id and name and carrying the ID
 * number, card and law numbers, role codes and the uFacePic1 value; read-only after parsing.
 */
package com.dradabex.ymlibrary.data.model.jgz;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A member of a supervision station.
 */
public class JgzMemberBean {
    /**
     * Read from "_id" or "id".
     */
    @SerializedName(value = "_id", alternate = "id")
    private String id;
    private String user;
    private String jgz;
    private String jgzName;
    private String name;
    private String idNumber;
    /**
     * Role codes as integers; an absent key leaves the list null rather than empty.
     */
    private List<Integer> roles;
    private String cardNo;
    private String lawNo;
    private String uFacePic1;

    public String getId() {
        return id;
    }

    public String getUser() {
        return user;
    }

    public String getJgz() {
        return jgz;
    }

    public String getJgzName() {
        return jgzName;
    }

    public String getName() {
        return name;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public List<Integer> getRoles() {
        return roles;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getLawNo() {
        return lawNo;
    }

    public String getuFacePic1() {
        return uFacePic1;
    }
}

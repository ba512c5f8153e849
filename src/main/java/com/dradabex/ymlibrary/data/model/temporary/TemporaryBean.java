/*
 * Holds one visit record: the visitor's name, phone and ID number, the visit time and a status
 * code. It has only getters, so each field keeps whatever deserialization put there and is null,
 * or 0 for the number fields, when the key is absent.
 */
package com.dradabex.ymlibrary.data.model.temporary;

import com.google.gson.annotations.SerializedName;

/**
 * A visitor of a project's temporary works, with the visit's time and status.
 */
public class TemporaryBean {
    /**
     * Gson reads either the "_id" or the "id" key into this field and writes it back out as "_id".
     */
    @SerializedName(value = "_id", alternate = "id")
    private String id;
    private String visitName;
    private String visitPhone;
    private String visitIdNumber;
    private long visitTime;
    private int status;

    public String getId() {
        return id;
    }

    public String getVisitName() {
        return visitName;
    }

    public String getVisitPhone() {
        return visitPhone;
    }

    public String getVisitIdNumber() {
        return visitIdNumber;
    }

    public long getVisitTime() {
        return visitTime;
    }

    public int getStatus() {
        return status;
    }
}

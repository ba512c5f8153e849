/*
 * One group pay sheet parsed by Gson: its sequence number, the project and group it belongs to,
 * status and type codes, total money, how many worker pays it holds and the period it covers;
 * read-only after parsing.
 */
package com.dradabex.ymlibrary.data.model.pay;

import com.google.gson.annotations.SerializedName;

/**
 * A group pay: the sheet of one group for a period, with its type, total and status.
 */
public class GroupPayBean {
    @SerializedName(value = "_id", alternate = "id")
    private String id;
    private String seqNo;
    /**
     * Read from "project" or "projectId"; the group id below follows the same pattern with "group"
     * or "groupId".
     */
    @SerializedName(value = "project", alternate = "projectId")
    private String projectId;
    @SerializedName(value = "group", alternate = "groupId")
    private String groupId;
    private String groupName;
    private int status;
    private int type;
    /**
     * A Number, possibly Gson's lazily parsed type; convert with doubleValue() or similar before
     * doing arithmetic.
     */
    private Number money;
    private int userPayCount;
    private long timeFrom;
    private long timeTo;

    public String getId() {
        return id;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public Number getMoney() {
        return money;
    }

    public int getUserPayCount() {
        return userPayCount;
    }

    public long getTimeFrom() {
        return timeFrom;
    }

    public long getTimeTo() {
        return timeTo;
    }
}

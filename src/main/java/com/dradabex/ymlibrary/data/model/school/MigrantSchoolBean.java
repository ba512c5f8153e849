/*
 * Holds one school as read from JSON, with no setters: identity and contacts, flags for its
 * facilities and party organization, head counts and the linked community. The parent id links a
 * sub-school to the school above it and stays null when the reply omits it.
 */
package com.dradabex.ymlibrary.data.model.school;

import com.google.gson.annotations.SerializedName;

/**
 * A migrant-worker school; a sub-school has a parent.
 */
public class MigrantSchoolBean {
    /**
     * Gson fills the id from either "_id" or "id".
     */
    @SerializedName(value = "_id", alternate = "id")
    private String id;
    private String migrantSchoolParentId;
    private String name;
    private String address;
    private String projectName;
    private String principal;
    private String phone;
    /**
     * Flags are primitive booleans, so any flag missing from the reply reads as false.
     */
    private boolean isExample;
    private boolean isReal;
    /**
     * Counts are primitive ints and read as 0 when the reply omits them.
     */
    private int teacherCount;
    private int studentCount;
    private int hotMemberCount;
    private int trainCount;
    private int courseCount;
    private boolean isStudyCorner;
    private boolean isStandRoom;
    /**
     * Room size is kept as text, as the reply sends it, not as a number.
     */
    private String roomSize;
    private boolean isPartyOrganization;
    /**
     * The remaining text fields stay null when absent, so callers showing them must handle null.
     */
    private String reason;
    private String partyOrganizationContactName;
    private String partyOrganizationContactPhone;
    private String community;
    private String communityContactName;

    public String getId() {
        return id;
    }

    public String getMigrantSchoolParentId() {
        return migrantSchoolParentId;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getPrincipal() {
        return principal;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isExample() {
        return isExample;
    }

    public boolean isReal() {
        return isReal;
    }

    public int getTeacherCount() {
        return teacherCount;
    }

    public int getStudentCount() {
        return studentCount;
    }

    public int getHotMemberCount() {
        return hotMemberCount;
    }

    public int getTrainCount() {
        return trainCount;
    }

    public int getCourseCount() {
        return courseCount;
    }

    public boolean isStudyCorner() {
        return isStudyCorner;
    }

    public boolean isStandRoom() {
        return isStandRoom;
    }

    public String getRoomSize() {
        return roomSize;
    }

    public boolean isPartyOrganization() {
        return isPartyOrganization;
    }

    public String getReason() {
        return reason;
    }

    public String getPartyOrganizationContactName() {
        return partyOrganizationContactName;
    }

    public String getPartyOrganizationContactPhone() {
        return partyOrganizationContactPhone;
    }

    public String getCommunity() {
        return community;
    }

    public String getCommunityContactName() {
        return communityContactName;
    }
}

/*
 * Describes one worker's membership in a project: ids linking user, project and group, status,
 * role codes, job, work type and licence, area ids, day rates, entry certificates and face photo.
 * It also carries three nested objects: the enterprise party, the project's profile and the user's
 * profile. Most fields are private with getters. roles, hasBuyInsurance and fiveEnt are also
 * public, and the last two are reachable only as fields.
 */
package com.dradabex.ymlibrary.data.model.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A worker's record in a project: status, roles, job, pay rates, areas, face photo and the profiles of both sides.
 */
public class UserProjectInfo {
    @SerializedName(value = "_id", alternate = "id")
    private String id;
    private String userId;
    /**
     * Gson accepts the key "project" or "projectId" and writes "project", so both spellings from
     * the server land in one field.
     */
    @SerializedName(value = "project", alternate = "projectId")
    private String projectId;
    /**
     * Same mapping as projectId: reads "group" or "groupId" and writes "group".
     */
    @SerializedName(value = "group", alternate = "groupId")
    private String groupId;
    private int status;
    /**
     * Null when the key is absent, so callers must null-check it before iterating. It may also
     * list several role codes at once.
     */
    public List<Integer> roles;
    private int job;
    /**
     * Number rather than int, so an absent value stays null instead of turning into 0. Callers
     * pick intValue() or doubleValue() after a null check.
     */
    private Number workType;
    private String workLicense;
    private List<String> areaIds;
    /**
     * The day rate and the extra day rate are Numbers, so fractional amounts survive and a missing
     * rate stays null.
     */
    private Number workingDayPay;
    private Number extWorkingDayPay;
    private String enterCertificates;
    private String facePhoto;
    /**
     * Public with no getter; it is read directly and is null when the key is missing.
     */
    public Number hasBuyInsurance;
    /**
     * Public with no getter. Only enterpriseType is mapped from the nested object.
     */
    public FiveEntBean fiveEnt;
    private ProjectProfileBean projectProfile;
    private UserProfileBean userProfile;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getStatus() {
        return status;
    }

    public List<Integer> getRoles() {
        return roles;
    }

    public int getJob() {
        return job;
    }

    public Number getWorkType() {
        return workType;
    }

    public String getWorkLicense() {
        return workLicense;
    }

    public List<String> getAreaIds() {
        return areaIds;
    }

    public Number getWorkingDayPay() {
        return workingDayPay;
    }

    public Number getExtWorkingDayPay() {
        return extWorkingDayPay;
    }

    public String getEnterCertificates() {
        return enterCertificates;
    }

    public String getFacePhoto() {
        return facePhoto;
    }

    public ProjectProfileBean getProjectProfile() {
        return projectProfile;
    }

    public UserProfileBean getUserProfile() {
        return userProfile;
    }

    /**
     * The enterprise the worker is with, as one of the project's five parties.
     */
    public static class FiveEntBean {
        private int enterpriseType;

        public int getEnterpriseType() {
            return enterpriseType;
        }
    }

    /**
     * Holds only the project's name from the nested projectProfile object. Any other keys in that
     * object are ignored.
     */
    public static class ProjectProfileBean {
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * Holds only the user's name and ID number from the nested userProfile object.
     */
    public static class UserProfileBean {
        private String name;
        private String idNumber;

        public String getName() {
            return name;
        }

        public String getIdNumber() {
            return idNumber;
        }
    }
}

/*
 * A user reference row that Gson can fill from several JSON shapes, since group, path and project
 * each accept two key names. It plugs into multi-type list adapters through getItemType and into
 * user selection through ISelectUser. getUserId falls back to the inherited id when userId is
 * empty, and getEnabled treats a missing flag as 1.
 */
package com.dradabex.ymlibrary.data.model.user;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dradabex.ymlibrary.data.domain.ISelectUser;
import com.google.gson.annotations.SerializedName;

public class UserIdAndOtherId extends IdAndUserIdBean implements MultiItemEntity, ISelectUser {
    /**
     * Kept boxed so an absent JSON value stays null, which getEnabled then reports as 1.
     */
    protected Number enabled;
    /**
     * Gson accepts either "group" or "groupId" for this field.
     */
    @SerializedName(value = "group", alternate = {"groupId"})
    protected String groupId;
    /**
     * Gson accepts either "idPath" or "groupIdPath" for this field.
     */
    @SerializedName(value = "idPath", alternate = {"groupIdPath"})
    protected String groupIdPath;
    public int getEnabled() {
        if (enabled == null) return 1;
        return enabled.intValue();
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    /**
     * This is a primitive, so it defaults to 0 when the JSON omits it.
     */
    protected int status;
    /**
     * Gson accepts either "project" or "projectId" for this field.
     */
    @SerializedName(value = "project", alternate = {"projectId"})
    protected String projectId;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String getUserId() {
        // A non-empty userId wins, otherwise the inherited id is used. When both are null or "",
        // the result is null.
        if (!TextUtils.isEmpty(userId)) {
            return userId;
        } else if (!TextUtils.isEmpty(id)) {
            return id;
        }
        return null;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Nothing in this class assigns the field, so getItemType returns 0 unless a subclass or
     * same-package code sets it.
     */
    protected int mType;

    @Override
    public int getItemType() {
        return mType;
    }

    public String getGroupIdPath() {
        return groupIdPath;
    }

    public void setGroupIdPath(String groupIdPath) {
        this.groupIdPath = groupIdPath;
    }

    @Override
    public String toString() {
        return "UserIdAndOtherId{" +
                "id='" + id + '\'' +
                ", userId='" + userId + '\'' +
                ", projectId='" + projectId + '\'' +
                ", groupId='" + groupId + '\'' +
                ", groupIdPath='" + groupIdPath + '\'' +
                ", status=" + status +
                ", mType=" + mType +
                '}';
    }
}

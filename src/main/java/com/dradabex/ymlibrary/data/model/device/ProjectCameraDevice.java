/*
 * Carries a project camera's id, name, UUID, network address, magPort and online status as mapped
 * by Gson from the server's JSON, with read-only getters once parsed.
 */
package com.dradabex.ymlibrary.data.model.device;

import com.google.gson.annotations.SerializedName;

/**
 * A camera of a project, played through the server's HLS gateway.
 */
public class ProjectCameraDevice {
    /**
     * Gson reads this from either "_id" or "id" and writes it as "_id".
     */
    @SerializedName(value = "_id", alternate = "id")
    private String id;
    private String cameraName;
    private String cameraUuid;
    private String ip;
    private int magPort;
    private int onLineStatus;

    public String getId() {
        return id;
    }

    public String getCameraName() {
        return cameraName;
    }

    public String getCameraUuid() {
        return cameraUuid;
    }

    public String getIp() {
        return ip;
    }

    public int getMagPort() {
        return magPort;
    }

    public int getOnLineStatus() {
        return onLineStatus;
    }
}

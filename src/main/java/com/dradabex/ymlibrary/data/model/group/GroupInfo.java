/*
 * A worker group as parsed by Gson: its id, name, owning project, region path, manager and agents'
 * user ids; read-only after parsing.
 */
package com.dradabex.ymlibrary.data.model.group;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A group (team) of workers within a project, with its manager.
 */
public class GroupInfo {
    /**
     * Read from "_id" or "id".
     */
    @SerializedName(value = "_id", alternate = "id")
    private String id;
    private String name;
    /**
     * Read from "project" or "projectId", written as "project".
     */
    @SerializedName(value = "project", alternate = "projectId")
    private String projectId;
    private String idPath;
    /**
     * Only the manager's id is mapped; other keys under the manager object are ignored by Gson.
     */
    private ManagerBean manager;
    /**
     * User ids of the group's agents.
     */
    private List<String> agents;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getIdPath() {
        return idPath;
    }

    public ManagerBean getManager() {
        return manager;
    }

    public List<String> getAgents() {
        return agents;
    }

    public static class ManagerBean {
        @SerializedName(value = "_id", alternate = "id")
        private String id;

        public String getId() {
            return id;
        }
    }
}

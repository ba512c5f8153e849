package com.dradabex.ymlibrary.data.model.device;

/**
 * Licence of an ID-card reader; projectId is null while the reader is bound to no project.
 */
public class Licenses {
    private String projectId;

    public String getProjectId() {
        return projectId;
    }
}

package com.dradabex.ymlibrary.data.model.relation;

import com.dradabex.ymlibrary.data.model.project.ProjectInfo;

/**
 * A project the current user works in.
 */
public class UserProjectRelation {
    private ProjectInfo project;

    public ProjectInfo getProject() {
        return project;
    }
}

/*
 * Wraps one ProjectInfo with the row type that the project home adapter switches on; both are
 * fixed at construction.
 */
package com.dradabex.allapp.ui.main.adapter.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;

/**
 * A row of the project manager's home list: one of the user's projects.
 */
public class ProjectHomeMultiItemEntity implements MultiItemEntity {

    /**
     * The only type constant, and the only value ProjectHomeAdapter registers a layout for.
     */
    public static final int PROJECT = 0;

    private final ProjectInfo mProjectInfo;
    private final int mItemType;

    public ProjectHomeMultiItemEntity(ProjectInfo projectInfo, int itemType) {
        mProjectInfo = projectInfo;
        mItemType = itemType;
    }

    public ProjectInfo getProjectInfo() {
        return mProjectInfo;
    }

    @Override
    public int getItemType() {
        return mItemType;
    }
}

/*
 * Row model for the statistics adapter: the item type picks which registered layout a row uses,
 * and an optional id travels with it. The single-argument constructor leaves the id null.
 */
package com.dradabex.allapp.ui.project.adapter.entity;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ProjectStatisticsMultiItemEntity implements MultiItemEntity {
    public static final int STATISTICS_PROJECT_PROGRESS_TYPE = 0;

    /**
     * Must match a type registered with addItemType in the adapter for the row to get a layout.
     */
    private int mItemType;
    private String mId;

    public ProjectStatisticsMultiItemEntity(@Nullable String id, int itemType) {
        mItemType = itemType;
        mId = id;
    }

    public ProjectStatisticsMultiItemEntity(int itemType) {
        mItemType = itemType;
    }

    @Override
    public int getItemType() {
        return mItemType;
    }

    public void setItemType(int itemType) {
        mItemType = itemType;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }
}

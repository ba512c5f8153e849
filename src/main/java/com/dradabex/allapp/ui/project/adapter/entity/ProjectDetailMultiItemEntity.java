package com.dradabex.allapp.ui.project.adapter.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One card of the project detail screen. The type picks the card; the data the card shows is kept
 * by the adapter, which the screen refreshes when a request answers.
 */
public class ProjectDetailMultiItemEntity implements MultiItemEntity {

    public static final int TYPE_INFO = 1;
    public static final int TYPE_WEATHER = 2;
    public static final int TYPE_ATD_SITE = 3;
    public static final int TYPE_ATD_MARK = 4;

    private final int mItemType;

    public ProjectDetailMultiItemEntity(int itemType) {
        mItemType = itemType;
    }

    @Override
    public int getItemType() {
        return mItemType;
    }
}

/*
 * Holds a group id and a row-type code for a multi-type list, where getItemType tells the adapter
 * which row kind to use. Three codes are defined, 0 to 2, and both fields can be changed after
 * construction.
 */
package com.dradabex.allapp.ui.group.adapter.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GroupEntity implements MultiItemEntity {

    private String mGroupId;
    private int mItemType;

    /**
     * Returns GROUP_ENTITY_MY_GROUP, which is 0.
     */
    public static int getGroupEntityMyGroup() {
        return GROUP_ENTITY_MY_GROUP;
    }

    public static final int GROUP_ENTITY_MY_GROUP = 0;
    public static final int GROUP_ENTITY_PROJECT_GROUP = 1;
    public static final int GROUP_ENTITY_GROUP_HOME = 2;

    /**
     * itemType is stored as given; it is not checked against the three constants.
     */
    public GroupEntity(String groupId, int itemType) {
        mGroupId = groupId;
        mItemType = itemType;
    }

    @Override
    public int getItemType() {
        return mItemType;
    }

    public void setItemType(int itemType) {
        mItemType = itemType;
    }

    public String getGroupId() {
        return mGroupId;
    }

    public void setGroupId(String groupId) {
        mGroupId = groupId;
    }

}

/*
 * Tags a statistics list row with one of three type codes and an optional id, both of which can be
 * changed after construction through the setters.
 */
package com.dradabex.allapp.ui.user.adapter.entity;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MemberStatisticsMultiItemEntity implements MultiItemEntity {

    public static final int MEMBER_STATISTICS_GENDER_AGE = 0,
            MEMBER_STATISTICS_ATD = 1,
            MEMBER_STATISTICS_JOB = 2;

    private int mItemType;
    private String mId;

    public MemberStatisticsMultiItemEntity( @Nullable String id,int itemType) {
        mItemType = itemType;
        this.mId = id;
    }

    /**
     * This constructor leaves the id null, so callers of getId must handle null for rows built
     * this way.
     */
    public MemberStatisticsMultiItemEntity( int itemType) {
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

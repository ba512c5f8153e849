/*
 * Wraps a user id with one of fourteen fixed row-type codes, so a multi-type list adapter can
 * choose the row layout from getItemType while the row loads data for the held user.
 */
package com.dradabex.allapp.ui.user.adapter.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MemberDetailMultiItemEntity implements MultiItemEntity {

    /**
     * The codes run from 0 to 13 with no gaps; a new row type needs an unused value, because the
     * adapter tells rows apart only by this number.
     */
    public static final int MEMBER_DETAIL_CURRENT_STATUS=0,
            MEMBER_DETAIL_NOW_RECORD_WORK=1,
            MEMEBR_DETAIL_MISBEHAVIOR=2,
            MEMBER_DETAIL_BLACKLIST=3,
            MEMBER_DETAIL_GOV_BEHAVIOR=4,
            MEMBER_DETAIL_INSURANCE=5,
            MEMBER_DETAIL_HISTORY=6,
            MEMBER_DETAIL_ALLOW_AREA=7,
            MEMBER_DATAIL_USER_PROJECT_STATUS=8,
            MEMBER_DETAIL_PROJECT_AND_ROLE =9,
            MEMBER_DETAIL_UTP_ASSESS =10,
            MEMBER_DETAIL_JOB_LEVEL=11,
            MEMBER_DETAIL_CONTRACT=12,
            MEMBER_DETAIL_ATD_FEATURE=13;

    private static final String TAG = "MemberDetailMultiItemEntity";

    private int mItemType;
    private String mUserId;

    public MemberDetailMultiItemEntity(String userId, int itemType) {
        this.mUserId = userId;
        this.mItemType = itemType;
    }

    @Override
    public int getItemType() {
        return mItemType;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }
}

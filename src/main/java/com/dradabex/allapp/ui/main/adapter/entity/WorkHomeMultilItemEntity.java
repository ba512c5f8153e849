/*
 * Holds one home-screen card as an item type plus a span size for a multi-layout RecyclerView
 * adapter, which reads getItemType to choose the card's layout.
 */
package com.dradabex.allapp.ui.main.adapter.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class WorkHomeMultilItemEntity implements MultiItemEntity {
    /**
     * Type codes 0 to 8 are distinct, one per card kind.
     */
    public static final int WORK_CURRENT_RECORD = 0;
    public static final int WORK_YESTERDAY_DAILY_RECORD = 1;
    public static final int WORK_USER_PAY_TOTAL = 2;

    public static final int WORK_USER_BANK_CARD_MANAGER = 3;
    public static final int WORK_TENCENT_VIDEO = 4;
    public static final int WORK_BAND_CURRENT = 5;      // 体温检测(日常唯一)
    public static final int WORK_EDUCATION = 6;
    public static final int WORK_GENG_DUO = 7;
    public static final int WORK_TOU_SHU = 8;


    private int mItemType;
    private int mSpanSize;

    /**
     * With no arguments both fields stay 0, so the item reads as WORK_CURRENT_RECORD.
     */
    public WorkHomeMultilItemEntity() {
    }

    public WorkHomeMultilItemEntity(int itemType, int spanSize) {
        mItemType = itemType;
        mSpanSize = spanSize;
    }

    @Override
    public int getItemType() {
        return mItemType;
    }

    public void setItemType(int itemType) {
        mItemType = itemType;
    }

    public int getSpanSize() {
        return mSpanSize;
    }

    public void setSpanSize(int spanSize) {
        mSpanSize = spanSize;
    }
}

/*
 * Describes one home-screen card as a pair of an item type and a span size, for a RecyclerView
 * adapter from the BaseQuickAdapter library that holds items with several layouts. That adapter
 * reads getItemType to pick each card's layout. The span size is stored alongside it and read back
 * through getSpanSize. Both values can be given to the constructor or changed later with the
 * setters.
 */
package com.dradabex.allapp.ui.main.adapter.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GovHomeMultiItemEntity implements MultiItemEntity {


    /**
     * Type codes run from 0 to 16 with no gaps or repeats, so each card kind maps to exactly one
     * layout; a new kind needs an unused value.
     */
    public static final int GEO_USER_GENDER = 0;                 //  用户男女比例
    public static final int GEO_WAGE = 1;                        //  实名制工资占比
    public static final int GEO_ATD_PROJECT = 2;                 //  项目日出勤
    public static final int GEO_ATD_USER = 3;                    //  人员日出勤
    public static final int GEO_MAP = 4;                         //  地图

    public static final int GEO_PARTY_ORGANIZATION_COUNT = 5;    //  在册党员参与党组织数
    public static final int GEO_PROJECT_SALARY = 6;              //  选择当月项目月工资发放情况

    public static final int JGZ_COUNT = 7;                       //  监管总数
    public static final int JGZ_TOWER_COUNT = 8;                 //  自升塔部署统计

    public static final int JGZ_TASK_ORDER = 9;                  //  监管责令整改工单
    public static final int JGZ_PROJECT_PM_ATD_REPORT = 10;      //  项目项目经理打卡率
    public static final int JGZ_TZDEVICEDECLARE_COUNT = 11;      //  自升台班统计
    public static final int JGZ_ZHIANJIAN = 12;                  //  日常安检
    public static final int JGZ_FINISHED_PROJECT = 13;           //  完工项目统计
    public static final int JGZ_KAIHU_COUNT = 14;                //  工资开户统计
    public static final int GZZ = 15;                            //  工作工资的
    public static final int KEYPOST_COUNT = 16;                  //  关键定岗


    private int mItemType;
    private int mSpanSize;

    /**
     * With no arguments both fields stay 0, which equals GEO_USER_GENDER, until the setters run.
     */
    public GovHomeMultiItemEntity() {
    }

    public GovHomeMultiItemEntity(int itemType, int spanSize) {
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

package com.dradabex.allapp.ui.device.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dradabex.ymlibrary.data.model.report.tower.TowerSiteReportBean;

/**
 * One row of a tower crane's monitor: its latest values, its weight/height hours or its online
 * hours. The chart rows load their data by project code and tower id.
 */
public class TowerMonitorMultiItemEntity implements MultiItemEntity {

    public static final int SITE = 1;                //  实时数据
    public static final int WEIGHT_HEIGHT_HOUR = 2;  //  吊重高度曲线
    public static final int ALIVE = 3;               //  在线统计

    private int mItemType;
    private String mProjectCode;
    private String mTowerId;
    private TowerSiteReportBean mSiteReport;

    public TowerMonitorMultiItemEntity(int itemType, String projectCode, String towerId, TowerSiteReportBean siteReport) {
        mItemType = itemType;
        mProjectCode = projectCode;
        mTowerId = towerId;
        mSiteReport = siteReport;
    }

    @Override
    public int getItemType() {
        return mItemType;
    }

    public String getProjectCode() {
        return mProjectCode;
    }

    public String getTowerId() {
        return mTowerId;
    }

    public TowerSiteReportBean getSiteReport() {
        return mSiteReport;
    }
}

package com.dradabex.allapp.ui.pmAtdReport;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the station's key-post attendance entry screen. The type is the item type: 1 for the
 * project managers, 2 for the chief supervisors.
 */
public class JGZReportProjectPMAtdReportMainMultiltemEntity implements MultiItemEntity {

    public static final int TYPE_PROJECT_MANAGER = 1;
    public static final int TYPE_CHIEF_SUPERVISOR = 2;

    private String mJgzIdPath;
    private int mItemType;

    public JGZReportProjectPMAtdReportMainMultiltemEntity(String jgzIdPath, int itemType) {
        mJgzIdPath = jgzIdPath;
        mItemType = itemType;
    }

    public String getJgzIdPath() {
        return mJgzIdPath;
    }

    public void setJgzIdPath(String jgzIdPath) {
        mJgzIdPath = jgzIdPath;
    }

    @Override
    public int getItemType() {
        return mItemType;
    }

    public void setItemType(int itemType) {
        mItemType = itemType;
    }
}

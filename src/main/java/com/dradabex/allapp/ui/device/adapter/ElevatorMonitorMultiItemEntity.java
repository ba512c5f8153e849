package com.dradabex.allapp.ui.device.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of an elevator's monitor; each row loads its own data by project id and device id.
 */
public class ElevatorMonitorMultiItemEntity implements MultiItemEntity {

    public static final int SITE = 1;          //  实时数据
    public static final int WEIGHT_HOUR = 2;   //  载重曲线
    public static final int HEIGHT_HOUR = 3;   //  高度曲线
    public static final int SPEED_HOUR = 4;    //  速度曲线
    public static final int ALIVE = 5;         //  在线统计

    private int mItemType;
    private String mProjectId;
    private String mDeviceId;

    public ElevatorMonitorMultiItemEntity(int itemType, String projectId, String deviceId) {
        mItemType = itemType;
        mProjectId = projectId;
        mDeviceId = deviceId;
    }

    @Override
    public int getItemType() {
        return mItemType;
    }

    public String getProjectId() {
        return mProjectId;
    }

    public String getDeviceId() {
        return mDeviceId;
    }
}

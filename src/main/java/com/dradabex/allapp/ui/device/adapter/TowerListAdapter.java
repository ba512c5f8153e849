/*
 * Binds each tower crane to one row of item_tower_list. An empty name or device number falls back
 * to the hint span from StringUtil, while an empty project is left blank.
 */
package com.dradabex.allapp.ui.device.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.ymlibrary.data.model.device.DeviceStatus;
import com.dradabex.ymlibrary.data.model.device.TowerDeviceBean;

/**
 * A tower crane row: name, device number, project and whether it is online.
 */
public class TowerListAdapter extends BaseQuickAdapter<TowerDeviceBean, BaseViewHolder> {

    public TowerListAdapter() {
        super(R.layout.item_tower_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, TowerDeviceBean item) {
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getName()) ? StringUtil.setHintColorSpan() : item.getName());
        helper.setText(R.id.tv_uuid, TextUtils.isEmpty(item.getUuid()) ? StringUtil.setHintColorSpan() : item.getUuid());
        helper.setText(R.id.tv_project, TextUtils.isEmpty(item.getProjectName()) ? "" : item.getProjectName());
        // The status code is mapped through DeviceStatus and only its name is written; unlike the
        // declaration rows, no text colour is set here.
        helper.setText(R.id.tv_status, DeviceStatus.getByCode(item.getStatus()).getName());
    }
}

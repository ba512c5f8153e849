/*
 * Binds each tower declaration to one row of item_tower_declare_list. An empty device name falls
 * back to the hint span from StringUtil, an empty declaration number shows as "--" after its
 * label, and an empty project shows as blank text. The raw status code is mapped to a
 * TZDeviceDeclareStatus, whose name and colour both go to the status view.
 */
package com.dradabex.allapp.ui.device.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.ymlibrary.data.model.device.TZDeviceDeclare;
import com.dradabex.ymlibrary.data.model.device.TZDeviceDeclareStatus;

/**
 * A tower declaration row: device, declaration number, project and its status in the status's
 * colour.
 */
public class TowerDeclareListAdapter extends BaseQuickAdapter<TZDeviceDeclare, BaseViewHolder> {

    public TowerDeclareListAdapter() {
        super(R.layout.item_tower_declare_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, TZDeviceDeclare item) {
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getDeviceName()) ? StringUtil.setHintColorSpan() : item.getDeviceName());
        helper.setText(R.id.tv_declare_code, "备案号 " + (TextUtils.isEmpty(item.getDeclareCode()) ? "--" : item.getDeclareCode()));
        helper.setText(R.id.tv_project, TextUtils.isEmpty(item.getProjectName()) ? "" : item.getProjectName());
        // The name and the colour are read from the same status object, so the text and its colour
        // always match.
        TZDeviceDeclareStatus status = TZDeviceDeclareStatus.getByCode(item.getStatus());
        TextView statusTV = helper.getView(R.id.tv_status);
        statusTV.setText(status.getName());
        statusTV.setTextColor(status.getColor());
    }
}

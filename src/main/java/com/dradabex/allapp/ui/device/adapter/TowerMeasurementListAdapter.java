/*
 * Binds one timed measurement to a row of item_tower_measurement. Each value is formatted by
 * TowerMonitorAdapter.value behind its label, so a weight of 2.5 shows "吊重 2.5t" and a missing
 * weight shows "吊重 --".
 */
package com.dradabex.allapp.ui.device.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.ymlibrary.data.model.device.TowerTimeMeasurementsBean;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import static com.dradabex.allapp.ui.device.adapter.TowerMonitorAdapter.value;

/**
 * One tower crane measurement: its time, the values the list asks for and the alarm reason.
 */
public class TowerMeasurementListAdapter extends BaseQuickAdapter<TowerTimeMeasurementsBean, BaseViewHolder> {

    public TowerMeasurementListAdapter() {
        super(R.layout.item_tower_measurement);
    }

    @Override
    protected void convert(BaseViewHolder helper, TowerTimeMeasurementsBean item) {
        // The time is formatted with the same full date-time pattern as the latest-values row in
        // the tower monitor.
        helper.setText(R.id.tv_time, TimeUtils.getTime(item.getTime(), TimeUtils.SDF_YYYY_MM_DD_HH_MM_SS));
        helper.setText(R.id.tv_weight, "吊重 " + value(item.getWeight(), "t"));
        helper.setText(R.id.tv_height, "高度 " + value(item.getHeight(), "m"));
        helper.setText(R.id.tv_moment, "力矩 " + value(item.getLijupercent(), "%"));
        helper.setText(R.id.tv_fall, "倾角 " + value(item.getFall(), "°"));
        helper.setText(R.id.tv_wind_speed, "风速 " + value(item.getWindspeed(), "m/s"));
        // A null or empty reason shows the fixed text 正常 rather than a blank cell.
        helper.setText(R.id.tv_reason, TextUtils.isEmpty(item.getReason()) ? "正常" : item.getReason());
    }
}

/*
 * Binds each day's work record report to a row showing the date with its weekday, the normal units
 * and the extra units. It starts with null data, so rows are supplied later.
 */
package com.dradabex.allapp.ui.atdsitework.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.ymlibrary.data.model.report.DailyRecordReport;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

/**
 * One row per day: the date, the normal work units and the extra work units recorded that day.
 */
public class RecordWorkStatisticsListAdapter extends BaseQuickAdapter<DailyRecordReport, BaseViewHolder> {

    public RecordWorkStatisticsListAdapter() {
        super(R.layout.item_record_work_statistics, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyRecordReport item) {
        // The date is formatted as month and day through SDF$MM$DD, followed by the weekday of the
        // same timestamp.
        helper.setText(R.id.tv_day, TimeUtils.getTime(item.getDay(), TimeUtils.SDF$MM$DD) + " " + TimeUtils.getWeek(item.getDay()));
        // Normal and extra units are shown as separate texts, not summed as in the member list.
        helper.setText(R.id.tv_count, "正常 " + item.getwCount() + " 工");
        helper.setText(R.id.tv_extra_count, "加班 " + item.getwExtraCount() + " 工");
    }
}

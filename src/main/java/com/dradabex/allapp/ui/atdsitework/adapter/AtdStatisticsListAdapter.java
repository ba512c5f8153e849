/*
 * Binds each day's attendance report to a row showing the date with its weekday and a bar of
 * clocked-in members against the total.
 */
package com.dradabex.allapp.ui.atdsitework.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.TopTextProgressBarWidget;
import com.dradabex.ymlibrary.data.model.report.AttendanceReport;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

/**
 * One row per day: the date and how many of the members clocked in, as a bar.
 */
public class AtdStatisticsListAdapter extends BaseQuickAdapter<AttendanceReport, BaseViewHolder> {

    public AtdStatisticsListAdapter() {
        super(R.layout.item_atd_statistics, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendanceReport item) {
        helper.setText(R.id.tv_day, TimeUtils.getTime(item.getDay(), TimeUtils.SDF$MM$DD) + " " + TimeUtils.getWeek(item.getDay()));
        TopTextProgressBarWidget barWidget = helper.getView(R.id.ttpbw);
        // The bar's maximum is the larger of the two counts, so it never runs past full. For
        // example, 12 clocked in of 10 gives a maximum and progress of 12, while the label still
        // reads "12/10".
        barWidget.setData(item.getUserCount() + "人", item.getUserCount() + "/" + item.getTotalUserCount(),
                Math.max(item.getTotalUserCount(), item.getUserCount()), item.getUserCount());
    }
}

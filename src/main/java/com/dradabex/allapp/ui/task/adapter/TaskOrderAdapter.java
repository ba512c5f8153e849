/*
 * Fills one row per task order from item_task_order with the title, the issuing station, the
 * deadline and the status text built by StringUtil.
 */
package com.dradabex.allapp.ui.task.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.ymlibrary.data.model.task.TaskOrder;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

/**
 * One row per task order: title, issuing station, deadline and status (overdue orders say so).
 */
public class TaskOrderAdapter extends BaseQuickAdapter<TaskOrder, BaseViewHolder> {

    public TaskOrderAdapter() {
        // The adapter starts with no data and receives its list later.
        super(R.layout.item_task_order, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskOrder item) {
        helper.setText(R.id.tv_title, TextUtils.isEmpty(item.getTitle()) ? StringUtil.setHintColorSpan() : item.getTitle());
        // An empty station name leaves the field blank instead of showing the hint span.
        helper.setText(R.id.tv_jgz, TextUtils.isEmpty(item.getJgzName()) ? "" : item.getJgzName());
        Number deadline = item.getDeadline();
        // The hint span replaces the deadline when there is none, or when it is below
        // TimeUtils.getStartLong(). Otherwise the row shows "截止 " followed by TimeUtils.getTime of
        // the deadline.
        helper.setText(R.id.tv_time, deadline == null || TimeUtils.getStartLong() > deadline.longValue()
                ? StringUtil.setHintColorSpan() : "截止 " + TimeUtils.getTime(deadline.longValue()));
        // The status text, coloured or not, comes entirely from StringUtil.getTaskOrderStatusCS
        // for the whole item.
        helper.setText(R.id.tv_status, StringUtil.getTaskOrderStatusCS(item));
    }
}

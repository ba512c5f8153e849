/*
 * Binds each SupervisePlanSchema to a plan row: empty text fields show the hint span, the time
 * cell uses the best date the plan has, and the status cell is coloured by the status enum.
 */
package com.dradabex.allapp.anquanjiandu;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

/**
 * One row per supervise plan: name, project, number, plan period and status.
 */
public class SupervisePlanAdapter extends BaseQuickAdapter<SupervisePlanSchema, BaseViewHolder> {

    public SupervisePlanAdapter() {
        super(R.layout.item_supervise_plan, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupervisePlanSchema item) {
        helper.setText(R.id.tv_title, TextUtils.isEmpty(item.title) ? StringUtil.setHintColorSpan() : item.title);
        helper.setText(R.id.tv_project_name, TextUtils.isEmpty(item.projectName) ? StringUtil.setHintColorSpan() : item.projectName);
        helper.setText(R.id.tv_seqNo, TextUtils.isEmpty(item.seqNo) ? StringUtil.setHintColorSpan() : item.seqNo);
        // The plan period shows only when both ends pass TimeUtils.isGreaterThanStartTime. With
        // one end missing, the row falls back to the creation date, and with neither it shows the
        // hint span.
        if (TimeUtils.isGreaterThanStartTime(item.startTime) && TimeUtils.isGreaterThanStartTime(item.endTime)) {
            helper.setText(R.id.tv_time, TimeUtils.getTime(item.startTime) + " ~ " + TimeUtils.getTime(item.endTime));
        } else if (TimeUtils.isGreaterThanStartTime(item.date)) {
            helper.setText(R.id.tv_time, TimeUtils.getTime(item.date));
        } else {
            helper.setText(R.id.tv_time, StringUtil.setHintColorSpan());
        }
        // getByCode turns the numeric status code into the name and colour drawn in the status
        // cell.
        SupervisePlanDocsOfPlanStatus status = SupervisePlanDocsOfPlanStatus.getByCode(item.status);
        helper.setText(R.id.tv_status, StringUtil.setColorSpan(status.getName(), status.getColor()));
    }
}

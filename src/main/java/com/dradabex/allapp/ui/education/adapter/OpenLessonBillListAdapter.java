/*
 * Binds each lesson bill to a row: number, status text in its colour, project, time, worker count
 * and cost.
 */
package com.dradabex.allapp.ui.education.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.education.pojo.OpenLessonBill;
import com.dradabex.allapp.ui.education.pojo.OpenLessonBillStatus;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

/**
 * Lesson bills: number, project, time, workers, cost and status.
 */
public class OpenLessonBillListAdapter extends BaseQuickAdapter<OpenLessonBill, BaseViewHolder> {

    public OpenLessonBillListAdapter() {
        super(R.layout.item_open_lesson_bill);
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenLessonBill item) {
        // The status name and colour come from OpenLessonBillStatus.getByCode for the bill's
        // status code.
        OpenLessonBillStatus status = OpenLessonBillStatus.getByCode(item.status);
        helper.setText(R.id.tv_seqNo, item.seqNo);
        helper.setText(R.id.tv_status, StringUtil.setColorSpan(status.getName(), status.getColor()));
        helper.setText(R.id.tv_project_name, item.projectName);
        // The time is formatted only when TimeUtils.isGreaterThanStartTime accepts it; otherwise
        // the field is blank.
        helper.setText(R.id.tv_time, TimeUtils.isGreaterThanStartTime(item.time) ? TimeUtils.get_Time(item.time) : "");
        helper.setText(R.id.tv_total, item.total + " 人");
        // Shows getStatusCost, the cost the bill reports for its current status.
        helper.setText(R.id.tv_cost, item.getStatusCost() + " 点");
    }
}

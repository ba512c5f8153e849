/*
 * Fills one row per school activity from item_migrant_school_activity: the name, the kind's
 * display name, the registration time, the place and the participant count.
 */
package com.dradabex.allapp.ui.school.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.ymlibrary.data.model.common.school.MigrantSchoolActivityType;
import com.dradabex.ymlibrary.data.model.school.MigrantSchoolActivityBean;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

/**
 * Activities of a school: name, kind, time, place and how many took part.
 */
public class MigrantSchoolActivityAdapter extends BaseQuickAdapter<MigrantSchoolActivityBean, BaseViewHolder> {

    public MigrantSchoolActivityAdapter() {
        super(R.layout.item_migrant_school_activity);
    }

    @Override
    protected void convert(BaseViewHolder helper, MigrantSchoolActivityBean item) {
        helper.setText(R.id.tv_name, item.getActivityName());
        // The numeric type code is looked up through MigrantSchoolActivityType.getByCode, and the
        // row shows the constant's name rather than the code.
        helper.setText(R.id.tv_activity_type, MigrantSchoolActivityType.getByCode(item.getActivityType()).getName());
        // The registration time is formatted by TimeUtils.getTime.
        helper.setText(R.id.tv_activity_time, TimeUtils.getTime(item.getActivityRegTime()));
        helper.setText(R.id.tv_activity_address, item.getActivityAddress());
        // The count is followed by "人参加". For example, 8 shows as "8人参加".
        helper.setText(R.id.tv_count, item.getActivityStudentNum() + "人参加");
    }
}

/*
 * Fills one item_jgz_member_record row with the record's time, project name and description. Each
 * value that is missing shows a hint-coloured placeholder instead.
 */
package com.dradabex.allapp.ui.jgz.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.ymlibrary.data.model.jgz.JgzMemberRecordBean;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

/**
 * One row per enforcement record: time, project and what was recorded.
 */
public class JgzMemberRecordListAdapter extends BaseQuickAdapter<JgzMemberRecordBean, BaseViewHolder> {

    public JgzMemberRecordListAdapter() {
        super(R.layout.item_jgz_member_record, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, JgzMemberRecordBean item) {
        Number time = item.getTime();
        // The time is epoch milliseconds, shown with year, month, day, hour and minute; a null
        // time shows the hint placeholder.
        helper.setText(R.id.tv_time, time == null ? StringUtil.setHintColorSpan()
                : TimeUtils.getTime(time.longValue(), TimeUtils.SDF$YYYY$MM$DD$HH$MM));
        helper.setText(R.id.tv_project_name, TextUtils.isEmpty(item.getProjectName()) ? StringUtil.setHintColorSpan() : item.getProjectName());
        // An empty description shows "无" in the hint colour. The detail screen shows the same "无"
        // in plain text.
        helper.setText(R.id.tv_des, TextUtils.isEmpty(item.getDes()) ? StringUtil.setHintColorSpan("无") : item.getDes());
    }
}

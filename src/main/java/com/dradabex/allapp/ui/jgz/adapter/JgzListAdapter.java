/*
 * Binds each station into one item_jgz row: its name, its member count and its project count. An
 * empty name shows the hint placeholder.
 */
package com.dradabex.allapp.ui.jgz.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.ymlibrary.data.model.jgz.JgzReportUserAndProjectCountBean;

/**
 * One row per station: its name with the number of members and of supervised projects.
 */
public class JgzListAdapter extends BaseQuickAdapter<JgzReportUserAndProjectCountBean, BaseViewHolder> {

    public JgzListAdapter() {
        // A null data list makes the adapter start empty; the list screen supplies the rows later.
        super(R.layout.item_jgz, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, JgzReportUserAndProjectCountBean item) {
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getName()) ? StringUtil.setHintColorSpan() : item.getName());
        // The counts are appended as they are, so a userCount of 12 shows "人员 12".
        helper.setText(R.id.tv_user_count, "人员 " + item.getUserCount());
        helper.setText(R.id.tv_project_count, "项目 " + item.getProjectCount());
    }
}

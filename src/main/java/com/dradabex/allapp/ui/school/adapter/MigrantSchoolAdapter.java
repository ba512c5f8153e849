/*
 * Fills one row per school from item_migrant_school with the name, a main or sub label, the
 * project and the address.
 */
package com.dradabex.allapp.ui.school.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.ymlibrary.data.model.school.MigrantSchoolBean;

/**
 * Migrant-worker schools: name, project and address; a sub-school is marked as such.
 */
public class MigrantSchoolAdapter extends BaseQuickAdapter<MigrantSchoolBean, BaseViewHolder> {

    public MigrantSchoolAdapter() {
        super(R.layout.item_migrant_school);
    }

    @Override
    protected void convert(BaseViewHolder helper, MigrantSchoolBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // A school with no parent id is labelled 总校. Any non-empty parent id makes it 分校.
        helper.setText(R.id.tv_type, TextUtils.isEmpty(item.getMigrantSchoolParentId()) ? "总校" : "分校");
        // An empty project name or address shows the hint-coloured span in place of blank text.
        helper.setText(R.id.tv_project_name, TextUtils.isEmpty(item.getProjectName()) ? StringUtil.setHintColorSpan() : item.getProjectName());
        helper.setText(R.id.tv_address, TextUtils.isEmpty(item.getAddress()) ? StringUtil.setHintColorSpan() : item.getAddress());
    }
}

/*
 * Shows project rows as three plain text fields from each ProjectInfo, with no click handling or
 * loading of its own.
 */
package com.dradabex.allapp.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;

/**
 * Project rows: name, builder and address.
 */
public class ProjectListAdapter extends BaseQuickAdapter<ProjectInfo, BaseViewHolder> {

    /**
     * Starts with no rows; every row uses item_project_list.
     */
    public ProjectListAdapter() {
        super(R.layout.item_project_list, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectInfo item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_ent, item.getEntName());
        helper.setText(R.id.tv_address, item.getAddress());
    }
}

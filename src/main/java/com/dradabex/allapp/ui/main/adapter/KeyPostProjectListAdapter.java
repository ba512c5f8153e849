/*
 * Passes each KeyPostAtdReport to the KeyPostProjectItemWidget in an item_key_post_project row,
 * which fills in its own fields.
 */
package com.dradabex.allapp.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.project.KeyPostProjectItemWidget;
import com.dradabex.ymlibrary.data.model.report.KeyPostAtdReport;

/**
 * Projects with their key-post attendance counts.
 */
public class KeyPostProjectListAdapter extends BaseQuickAdapter<KeyPostAtdReport, BaseViewHolder> {

    public KeyPostProjectListAdapter() {
        // null data starts the list empty until data is set.
        super(R.layout.item_key_post_project, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, KeyPostAtdReport item) {
        KeyPostProjectItemWidget widget = helper.getView(R.id.kppiw);
        widget.setData(item);
    }
}

/*
 * Hands each BehaviorInfo to the GovUserBehaviorWidget in its row, which fills in the fields
 * itself.
 */
package com.dradabex.allapp.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.main.widget.GovUserBehaviorWidget;
import com.dradabex.ymlibrary.data.model.behavior.BehaviorInfo;

/**
 * Bad-behaviour records of workers: person, ID number and kind of record.
 */
public class GovUserBehaviorListAdapter extends BaseQuickAdapter<BehaviorInfo, BaseViewHolder> {

    public GovUserBehaviorListAdapter() {
        // null data starts the adapter empty.
        super(R.layout.item_gov_user_behavior, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, BehaviorInfo item) {
        GovUserBehaviorWidget widget = helper.getView(R.id.gubw);
        widget.setData(item);
    }
}

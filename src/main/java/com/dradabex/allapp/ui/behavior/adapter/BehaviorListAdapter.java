/*
 * Binds each behaviour record row by passing the whole record to the row's GovUserBehaviorWidget;
 * this class does no formatting of its own.
 */
package com.dradabex.allapp.ui.behavior.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.main.widget.GovUserBehaviorWidget;
import com.dradabex.ymlibrary.data.model.behavior.BehaviorInfo;

/**
 * Behaviour records of any credit type: person, id number and kind of record.
 */
public class BehaviorListAdapter extends BaseQuickAdapter<BehaviorInfo, BaseViewHolder> {

    public BehaviorListAdapter() {
        super(R.layout.item_gov_user_behavior);
    }

    @Override
    protected void convert(BaseViewHolder helper, BehaviorInfo item) {
        // The widget is fetched from the holder on each bind, so a recycled row shows the new
        // record.
        GovUserBehaviorWidget widget = helper.getView(R.id.gubw);
        widget.setData(item);
    }
}

/*
 * Binds each party activity to item_party_dynamic, showing organisation name, place, formatted
 * time and attendance. For example, peopleNum 5 shows "5人参加".
 */
package com.dradabex.allapp.ui.party.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.ymlibrary.data.model.party.PartyDynamicBean;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

/**
 * Party organisation activities: organisation, place, time and how many attended.
 */
public class PartyDynamicAdapter extends BaseQuickAdapter<PartyDynamicBean, BaseViewHolder> {

    public PartyDynamicAdapter() {
        super(R.layout.item_party_dynamic);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartyDynamicBean item) {
        helper.setText(R.id.tv_name, item.getPartyName());
        helper.setText(R.id.tv_address, item.getDynamicAddress());
        helper.setText(R.id.tv_time, TimeUtils.getTime(item.getDynamicTime()));
        helper.setText(R.id.tv_count, item.getPeopleNum() + "人参加");
    }
}

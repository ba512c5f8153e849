/*
 * Binds each BlacklistEntBean's name, credit code and reason to a row of item_gov_blacklist_ent.
 */
package com.dradabex.allapp.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.ymlibrary.data.model.behavior.BlacklistEntBean;

/**
 * Blacklisted enterprises: name, credit code and reason.
 */
public class GovBlackListEntAdapter extends BaseQuickAdapter<BlacklistEntBean, BaseViewHolder> {

    public GovBlackListEntAdapter() {
        // null data starts the adapter with an empty list until data is set.
        super(R.layout.item_gov_blacklist_ent, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlacklistEntBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_code, item.getCreditCode());
        helper.setText(R.id.tv_reason, item.getReason());
    }
}

/*
 * Binds each party organisation into an item_party_organization row. An empty project or secretary
 * field gets StringUtil's hint-coloured placeholder.
 */
package com.dradabex.allapp.ui.party.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.ymlibrary.data.model.party.PartyOrganizationBean;

/**
 * Party organisations: name, project, secretary and number of members.
 */
public class PartyOrganizationAdapter extends BaseQuickAdapter<PartyOrganizationBean, BaseViewHolder> {

    public PartyOrganizationAdapter() {
        super(R.layout.item_party_organization);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartyOrganizationBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_project_name, TextUtils.isEmpty(item.getProjectName()) ? StringUtil.setHintColorSpan() : item.getProjectName());
        // The 书记 prefix is added only when a name exists, so an empty field shows the placeholder
        // alone.
        helper.setText(R.id.tv_secretary, TextUtils.isEmpty(item.getSecretary()) ? StringUtil.setHintColorSpan() : "书记 " + item.getSecretary());
        // The count is joined as it comes; for example 12 gives 党员 12 人.
        helper.setText(R.id.tv_count, "党员 " + item.getMemberCount() + " 人");
    }
}

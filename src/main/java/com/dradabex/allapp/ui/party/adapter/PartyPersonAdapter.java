/*
 * Binds each party member into an item_party_person row: name, phone passed through
 * StringUtil.hidePhone, organisation name and post. An empty phone or organisation shows
 * StringUtil's hint-coloured placeholder.
 */
package com.dradabex.allapp.ui.party.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.ymlibrary.data.model.party.PartyPersonBean;

/**
 * Party members: name, phone, organisation and post.
 */
public class PartyPersonAdapter extends BaseQuickAdapter<PartyPersonBean, BaseViewHolder> {

    public PartyPersonAdapter() {
        super(R.layout.item_party_person);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartyPersonBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_phone, TextUtils.isEmpty(item.getPhone()) ? StringUtil.setHintColorSpan() : StringUtil.hidePhone(item.getPhone()));
        helper.setText(R.id.tv_party_name, TextUtils.isEmpty(item.getPartyName()) ? StringUtil.setHintColorSpan() : item.getPartyName());
        // Unlike the other fields, an empty post falls back to the plain text 党员 rather than to
        // the placeholder.
        helper.setText(R.id.tv_party_job, TextUtils.isEmpty(item.getPartyJob()) ? "党员" : item.getPartyJob());
    }
}

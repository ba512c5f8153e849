/*
 * Binds one bank account document per row. The type and status names come from the DOC_TYPE and
 * DOC_STATUS_NAME lookups by code, and the other text fields fall back to a hint span or blank
 * text when null.
 */
package com.dradabex.allapp.ui.bank.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.ymlibrary.data.bankaccountdoc.BankAccountDoc;
import com.dradabex.ymlibrary.data.bankaccountdoc.DOC_STATUS_NAME;
import com.dradabex.ymlibrary.data.bankaccountdoc.DOC_TYPE;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

/**
 * Bank account documents: kind, number, enterprise, date and state.
 */
public class BankAccountDocListAdapter extends BaseQuickAdapter<BankAccountDoc, BaseViewHolder> {

    public BankAccountDocListAdapter() {
        super(R.layout.item_bank_account_doc, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankAccountDoc item) {
        helper.setText(R.id.tv_type, DOC_TYPE.getByCode(item.type).getName());
        // A number such as A1 is shown as "编号(A1)"; a null number shows the hint span instead.
        helper.setText(R.id.tv_seq_no, item.seqNo == null ? StringUtil.setHintColorSpan() : "编号(" + item.seqNo + ")");
        helper.setText(R.id.tv_corp_name, item.corpName == null ? StringUtil.setHintColorSpan() : item.corpName);
        // A null time leaves the row's date empty rather than showing the hint.
        helper.setText(R.id.tv_time, item.time == null ? "" : TimeUtils.getTime(item.time));
        helper.setText(R.id.tv_status, DOC_STATUS_NAME.getByCode(item.status).getName());
    }
}

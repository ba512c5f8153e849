/*
 * Fills one row per advance: the sequence number in brackets, the formatted time, the paying
 * account name (or a hint-coloured placeholder when it is null) and the amount with a 0.6-scaled
 * yuan unit.
 */
package com.dradabex.allapp.ui.salary.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.ymlibrary.data.model.salary.SalaryAdvancedMoneyBean;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.math.BigDecimal;

/**
 * Advances into a project's wage account: number, date, paying account and amount.
 */
public class SalaryAdvancedMoneyListAdapter extends BaseQuickAdapter<SalaryAdvancedMoneyBean, BaseViewHolder> {

    public SalaryAdvancedMoneyListAdapter() {
        super(R.layout.item_salary_advanced_money, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalaryAdvancedMoneyBean item) {
        helper.setText(R.id.tv_seqno, "编号(" + item.getSeqno() + ")");
        helper.setText(R.id.tv_date, TimeUtils.getTime(item.getTime()));
        helper.setText(R.id.tv_out_account_name, item.getOutAccountName() == null
                ? StringUtil.setHintColorSpan() : item.getOutAccountName());
        // A null amount shows "0.0". Otherwise the double goes through BigDecimal.toPlainString,
        // so a value never shows in exponent form: 1.0E7 becomes BigDecimal "1.0E7" and prints as
        // 10000000, while 1500.5 stays 1500.5.
        String money = item.getMoney() == null ? "0.0" : BigDecimal.valueOf(item.getMoney().doubleValue()).toPlainString();
        helper.setText(R.id.tv_money, StringUtil.setRelativeSizeSpan(money,
                mContext.getString(R.string.str_unit_yuan), 0.6f));
    }
}

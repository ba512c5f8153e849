/*
 * Shows each project's name, with a hint-coloured placeholder for a null name, and its money
 * amount followed by a 0.6-scaled yuan unit.
 */
package com.dradabex.allapp.ui.salary.adapter;

import java.math.BigDecimal;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.ymlibrary.data.model.salary.SalaryProjectDeliverDispenseMoneyBean;

/**
 * Projects with the wages delivered to or dispensed by each.
 */
public class SalaryProjectDeliverDispenseMoneyListAdapter extends BaseQuickAdapter<SalaryProjectDeliverDispenseMoneyBean, BaseViewHolder> {

    public SalaryProjectDeliverDispenseMoneyListAdapter() {
        super(R.layout.item_salary_project_deliver_dispense_money, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalaryProjectDeliverDispenseMoneyBean item) {
        helper.setText(R.id.tv_name, item.getProjectName() == null
                ? StringUtil.setHintColorSpan() : item.getProjectName());
        // A null amount becomes String.valueOf(0f), which is "0.0". Otherwise toPlainString keeps
        // the figure out of exponent form, so 1.2E7 reads 12000000.
        String money = item.getMoney() == null ? String.valueOf(0f)
                : BigDecimal.valueOf(item.getMoney().doubleValue()).toPlainString();
        // String.valueOf on a String that already exists returns that same text.
        helper.setText(R.id.tv_money, StringUtil.setRelativeSizeSpan(String.valueOf(money),
                mContext.getString(R.string.str_unit_yuan), 0.6f));
    }
}

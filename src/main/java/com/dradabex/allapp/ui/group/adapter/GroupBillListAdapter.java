/*
 * Turns each BillBean into one row of the item_group_bill layout. convert looks up the bill type
 * and state names by their codes and shows the worker's name, or a hint span when the name is
 * null. It then formats the time and prints the payable and paid amounts with the yuan unit
 * string.
 */
package com.dradabex.allapp.ui.group.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.ymlibrary.utils.common.TimeUtils;
import com.dradabex.ymlibrary.data.model.common.pay.bill.BillState;
import com.dradabex.ymlibrary.data.model.common.pay.bill.BillType;
import com.dradabex.ymlibrary.data.model.pay.bill.BillBean;

import java.math.BigDecimal;

/**
 * Bill rows: type, worker, date, payable and paid amounts, and the bill's state.
 */
public class GroupBillListAdapter extends BaseQuickAdapter<BillBean, BaseViewHolder> {

    public GroupBillListAdapter() {
        super(R.layout.item_group_bill, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillBean item) {
        helper.setText(R.id.tv_type, BillType.getByCode(item.getBillType()).getName());
        helper.setText(R.id.tv_state, BillState.getByCode(item.getBillState()).getName());
        TextView nameTV = helper.getView(R.id.tv_name);
        nameTV.setText(item.getUserName() == null ? StringUtil.setHintColorSpan() : item.getUserName());
        helper.setText(R.id.tv_date, TimeUtils.getTime(item.getTime()));
        String unit = mContext.getString(R.string.str_unit_yuan);
        helper.setText(R.id.tv_payable, "应付：" + money(item.getPayable()) + unit);
        helper.setText(R.id.tv_paid, "已发：" + money(item.getPaid()) + unit);
    }

    /**
     * Formats an amount as plain decimal text through its double value, so large values show no
     * exponent; null shows as "0.0". For example 1200 gives "1200.0", because BigDecimal.valueOf
     * goes through Double.toString.
     */
    private String money(Number number) {
        return number == null ? "0.0" : BigDecimal.valueOf(number.doubleValue()).toPlainString();
    }
}

/*
 * Binds each GroupPayBean into an item_group_pay row. The row shows the group name or a hint span,
 * the sequence number, and the pay type name followed by the user pay count with its unit. It also
 * shows the amount with the yuan unit through a size span, the pay period, and the status name in
 * the colour given by its status code.
 */
package com.dradabex.allapp.ui.group.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.ymlibrary.constant.BaseConfig;
import com.dradabex.ymlibrary.data.model.common.pay.GroupPayStatus;
import com.dradabex.ymlibrary.data.model.common.pay.PayType;
import com.dradabex.ymlibrary.data.model.pay.GroupPayBean;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.math.BigDecimal;

/**
 * Group pay (salary sheet) rows: group, number, pay type, amount, period and status in the
 * status colour.
 */
public class GroupPayAdapter extends BaseQuickAdapter<GroupPayBean, BaseViewHolder> {

    public GroupPayAdapter() {
        super(R.layout.item_group_pay, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupPayBean item) {
        TextView groupTV = helper.getView(R.id.tv_group);
        groupTV.setText(item.getGroupName() == null ? StringUtil.setHintColorSpan() : item.getGroupName());
        helper.setText(R.id.tv_seq_no, "编号(" + item.getSeqNo() + ")");
        helper.setText(R.id.tv_type, PayType.getByCode(item.getType()).getName()
                + " (" + item.getUserPayCount() + mContext.getString(R.string.str_unit_tiao) + ")");
        // Null money shows as "0.0"; any other value becomes plain decimal text of its double
        // value, with no exponent.
        String money = item.getMoney() == null ? "0.0" : BigDecimal.valueOf(item.getMoney().doubleValue()).toPlainString();
        helper.setText(R.id.tv_money, StringUtil.setRelativeSizeSpan(money,
                mContext.getString(R.string.str_unit_yuan), 0.6f));
        // Dates at or below one day after the epoch count as unset, as on the detail screen.
        String from = item.getTimeFrom() > BaseConfig.UNIT_DAY_LONG ? TimeUtils.getTime(item.getTimeFrom()) : "";
        String to = item.getTimeTo() > BaseConfig.UNIT_DAY_LONG ? TimeUtils.getTime(item.getTimeTo()) : "";
        // With both ends unset the row reads only " ~ ".
        helper.setText(R.id.tv_period, from + " ~ " + to);
        // One lookup by code supplies both the label and the colour used in the span.
        GroupPayStatus status = GroupPayStatus.getByCode(item.getStatus());
        helper.setText(R.id.tv_status, StringUtil.setColorSpan(status.getName(), status.getColor()));
    }
}

package com.dradabex.allapp.ui.salary.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.salary.widget.UserPayCardMoneyWidget;
import com.dradabex.ymlibrary.data.model.userPayCard.UserPayCard;

/**
 * The wage-card pays of a sheet being paid, with payable and paid amounts in the pay state's
 * colour.
 */
public class UserPayCardMoneyListAdapter extends BaseQuickAdapter<UserPayCard, BaseViewHolder> {

    public UserPayCardMoneyListAdapter() {
        super(R.layout.item_user_pay_card_money, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserPayCard item) {
        UserPayCardMoneyWidget widget = helper.getView(R.id.upcmw);
        widget.setData(item);
    }
}

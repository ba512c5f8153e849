package com.dradabex.allapp.ui.salary.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.salary.widget.UserPayCardWidget;
import com.dradabex.ymlibrary.data.model.userPayCard.UserPayCard;

/**
 * The wage cards a worker's pay goes to before it is paid: holder, card, bank and payable amount.
 */
public class UserPayCardListAdapter extends BaseQuickAdapter<UserPayCard, BaseViewHolder> {

    public UserPayCardListAdapter() {
        super(R.layout.item_user_pay_card, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserPayCard item) {
        UserPayCardWidget widget = helper.getView(R.id.upw);
        widget.setData(item);
    }
}

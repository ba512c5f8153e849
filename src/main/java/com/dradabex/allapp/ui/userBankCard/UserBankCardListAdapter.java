package com.dradabex.allapp.ui.userBankCard;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.ymlibrary.userBankCard.UserBankCard;

/**
 * A worker's bank cards, each drawn as a card with its bank, type, holder and number.
 */
public class UserBankCardListAdapter extends BaseQuickAdapter<UserBankCard, BaseViewHolder> {

    public UserBankCardListAdapter() {
        super(R.layout.item_user_bank_card);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBankCard item) {
        UserBankCardWidget widget = helper.getView(R.id.ubcw);
        widget.setData(item);
    }
}

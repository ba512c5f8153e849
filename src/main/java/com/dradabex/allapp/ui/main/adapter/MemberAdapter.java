/*
 * Shows a list of people, one card per row; each card is handed only the row's user id and fills
 * itself from it.
 */
package com.dradabex.allapp.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.UserInfoWidget;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;

/**
 * Member rows: each person's card, loaded by user id.
 */
public class MemberAdapter extends BaseQuickAdapter<UserIdAndOtherId, BaseViewHolder> {

    public MemberAdapter() {
        super(R.layout.item_member, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserIdAndOtherId item) {
        UserInfoWidget widget = helper.getView(R.id.uiw);
        // The row's other ids are not shown here; only the user id reaches the widget.
        widget.setData(item.getUserId());
    }
}

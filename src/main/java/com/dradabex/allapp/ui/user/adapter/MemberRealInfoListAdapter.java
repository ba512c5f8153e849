package com.dradabex.allapp.ui.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.UserInfoWidget;
import com.dradabex.ymlibrary.data.model.user.UserRealInfo;

/**
 * Real-name records found by name or ID number, each shown as the person's card.
 */
public class MemberRealInfoListAdapter extends BaseQuickAdapter<UserRealInfo, BaseViewHolder> {

    public MemberRealInfoListAdapter() {
        super(R.layout.item_member_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserRealInfo item) {
        UserInfoWidget widget = helper.getView(R.id.uiw);
        widget.setData(item);
    }
}

package com.dradabex.allapp.ui.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.UserInfoWidget;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;

/**
 * Rows of the member lists: each member's card, loaded by user id, with the member's state in the
 * project or group.
 */
public class MemberListAdapter extends BaseQuickAdapter<UserIdAndOtherId, BaseViewHolder> {

    public MemberListAdapter() {
        super(R.layout.item_member_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserIdAndOtherId item) {
        UserInfoWidget widget = helper.getView(R.id.uiw);
        widget.setData(item.getUserId(), item.getEnabled(), item.getStatus());
    }
}

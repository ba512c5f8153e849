/*
 * Binds each selectable user into a UserInfoWidget and passes only the user id, so what a row
 * shows is decided by that widget from the id.
 */
package com.dradabex.allapp.ui.salary.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.UserInfoWidget;
import com.dradabex.ymlibrary.data.domain.ISelectUser;

/**
 * Users a SelectUserListDialog offers, each shown by its user id.
 */
public class SelectUserListAdapter extends BaseQuickAdapter<ISelectUser, BaseViewHolder> {

    public SelectUserListAdapter() {
        // A null list leaves the adapter empty until data is set.
        super(R.layout.item_select_user, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ISelectUser item) {
        UserInfoWidget userInfoWidget = helper.getView(R.id.uiw);
        userInfoWidget.setData(item.getUserId());
    }
}

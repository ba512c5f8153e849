/*
 * Lists users as rows with a user info widget and a checkbox, checking the rows whose user id
 * appears in the list given to setUserIds. The checkbox is registered as a child click target, so
 * toggling is handled by whoever listens to the adapter.
 */
package com.dradabex.allapp.ui.group.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.UserInfoWidget;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;

import java.util.List;

public class GroupAgentListAdapter extends BaseQuickAdapter<UserIdAndOtherId, BaseViewHolder> {

    private List<String> mUserIds;

    public GroupAgentListAdapter() {
        super(R.layout.item_group_agent, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserIdAndOtherId item) {
        UserInfoWidget userInfoWidget = helper.getView(R.id.uiw);
        userInfoWidget.setData(item.getUserId());

        CheckBox checkBox = helper.getView(R.id.cb);

        // With no id list set, the checkbox state is left untouched. With a list, membership is
        // tested by string equality of user ids.
        if (mUserIds != null) {
            checkBox.setChecked(mUserIds.contains(item.getUserId()));
        }

        helper.addOnClickListener(R.id.cb);
    }

    /**
     * Keeps the given list itself, so rows reflect its contents as of their next bind.
     */
    public void setUserIds(List<String> userIds) {
        mUserIds = userIds;
    }
}

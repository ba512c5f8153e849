/*
 * Binds group rows for three item types that all share the item_group layout. Each convert first
 * resets the name and manager to the hint span, then asks the group repository for the row's group
 * id. On success it sets the name. If the group has a manager with a non-empty id, it then asks
 * the user repository for that user and shows the name with a label. Both lookups answer through
 * callbacks, so the text can arrive after the row is bound.
 */
package com.dradabex.allapp.ui.group.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.model.db.realmbean.UserRealmBean;
import com.dradabex.allapp.model.repository.base.NothingDataCallBack;
import com.dradabex.allapp.ui.group.adapter.entity.GroupEntity;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.ymlibrary.data.model.group.GroupInfo;

/**
 * Group rows. Each row holds only the group id; its name and manager are read from the group
 * repository, which the list presenter filled with the loaded page.
 */
public class GroupListAdapter extends BaseMultiItemQuickAdapter<GroupEntity, BaseViewHolder> {

    public GroupListAdapter() {
        super(null);
        addItemType(GroupEntity.GROUP_ENTITY_MY_GROUP, R.layout.item_group);
        addItemType(GroupEntity.GROUP_ENTITY_PROJECT_GROUP, R.layout.item_group);
        addItemType(GroupEntity.GROUP_ENTITY_GROUP_HOME, R.layout.item_group);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupEntity item) {
        final TextView nameTV = helper.getView(R.id.tv_name);
        final TextView managerTV = helper.getView(R.id.tv_manager);
        // The reset matters because row views are recycled: without it a row would keep the
        // previous group's text until its own lookup returns.
        nameTV.setText(StringUtil.setHintColorSpan());
        managerTV.setText(StringUtil.setHintColorSpan());
        App.getRepositoryComponent().groupDataRepository().getData(item.getGroupId(), new NothingDataCallBack<GroupInfo>() {
            @Override
            public void onDataSuccess(GroupInfo groupInfo) {
                nameTV.setText(groupInfo.getName());
                if (groupInfo.getManager() != null && !TextUtils.isEmpty(groupInfo.getManager().getId())) {
                    showManager(managerTV, groupInfo.getManager().getId());
                }
            }
        });
    }

    /**
     * Only onDataSuccess is overridden here, so the manager text changes only when the user lookup
     * succeeds.
     */
    private void showManager(final TextView managerTV, String managerId) {
        App.getRepositoryComponent().userDataRepository().getData(managerId, new NothingDataCallBack<UserRealmBean>() {
            @Override
            public void onDataSuccess(UserRealmBean userRealmBean) {
                managerTV.setText("班组长：" + userRealmBean.getName());
            }
        });
    }
}

/*
 * Lists groups through the shared list fragment. The adapter and presenter are plugged in here,
 * and the kind of group comes from the arguments and is pushed to the presenter before each
 * refresh. Tapping a row opens that group's detail by its id. GroupHomeFragment extends this class
 * and keeps the same flow.
 */
package com.dradabex.allapp.ui.main.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListFragment;
import com.dradabex.allapp.presenter.GroupListPresenter;
import com.dradabex.allapp.ui.group.GroupDataType;
import com.dradabex.allapp.ui.group.activity.GroupDetailActivity;
import com.dradabex.allapp.ui.main.adapter.GroupHomeAdapter;
import com.dradabex.ymlibrary.data.model.group.GroupInfo;

/**
 * Groups tab of the group platform: the groups of the kind given by the argument
 * "groupDataType" (the user's own groups by default); a row opens the group.
 */
public class GroupListFragment extends BaseListFragment<GroupListPresenter, GroupInfo, GroupHomeAdapter> {

    /**
     * Protected so that subclasses read the same value. It stays "my groups" when there are no
     * arguments or the argument holds null.
     */
    protected GroupDataType mDataType = GroupDataType.GROUP_DATA_TYPE_MY_GROUP;

    @Override
    protected void initArguments() {
        // Both the bundle and the value are checked, so a bundle without the key keeps the
        // default.
        if (getArguments() != null && getArguments().getSerializable("groupDataType") != null) {
            mDataType = (GroupDataType) getArguments().getSerializable("groupDataType");
        }
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getFragmentComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_list;
    }

    @Override
    protected GroupHomeAdapter initAdapter() {
        return new GroupHomeAdapter();
    }

    @Override
    protected void initEventAndDataExtra() {
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's group id is the only thing passed on to the detail screen.
                GroupInfo groupInfo = (GroupInfo) adapter.getData().get(position);
                Intent intent = new Intent(mActivity, GroupDetailActivity.class);
                intent.putExtra("groupId", groupInfo.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onRefreshPre() {
        // Set on every refresh, so the presenter always loads the current kind of group.
        mPresenter.setDataType(mDataType);
    }
}

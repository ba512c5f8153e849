/*
 * Lists the groups of one project so the user can pick one for a worker. The base list fragment
 * drives loading. This class supplies the adapter, sets the presenter's data type in onRefreshPre
 * and adds projectId to the request map. Tapping a row opens SimpleCreateActivity with the
 * add-user fragment type and passes the user, group and project ids. It then closes this screen,
 * so leaving the form does not return to the list.
 */
package com.dradabex.allapp.ui.group.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListFragment;
import com.dradabex.allapp.presenter.GroupListPresenter;
import com.dradabex.allapp.ui.group.GroupDataType;
import com.dradabex.allapp.ui.main.FragmentCreateType;
import com.dradabex.allapp.ui.main.activity.SimpleCreateActivity;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.group.GroupInfo;

import java.util.Map;

/**
 * First step of moving a worker (the "userId" argument) into a group: the project's groups (the
 * "projectId" argument); the picked group opens the confirmation form.
 */
public class GroupBridgeFragment extends BaseListFragment<GroupListPresenter, GroupInfo, BaseQuickAdapter<GroupInfo, BaseViewHolder>> {

    private String mUserId;
    private String mProjectId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_bridge;
    }

    @Override
    protected void initArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mUserId = arguments.getString("userId");
            mProjectId = arguments.getString("projectId");
        }
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getFragmentComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected BaseQuickAdapter<GroupInfo, BaseViewHolder> initAdapter() {
        // Rows show only the group name; the null data list starts the adapter empty.
        return new BaseQuickAdapter<GroupInfo, BaseViewHolder>(R.layout.item_group_name, null) {
            @Override
            protected void convert(BaseViewHolder helper, GroupInfo item) {
                helper.setText(R.id.tv_name, item.getName());
            }
        };
    }

    @Override
    protected void initEventAndDataExtra() {
        AutoTitle titleAT = mView.findViewById(R.id.at);
        titleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        // Clicks go through a touch listener on the RecyclerView. The position therefore indexes
        // the adapter's current data, which is cast back to GroupInfo.
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                GroupInfo groupInfo = (GroupInfo) adapter.getData().get(position);
                Intent intent = new Intent(mActivity, SimpleCreateActivity.class);
                intent.putExtra("fragmentCreateType", FragmentCreateType.FRAGMENT_CREATE_TYPE_GROUP_ADD_USER);
                intent.putExtra("userId", mUserId);
                intent.putExtra("groupId", groupInfo.getId());
                intent.putExtra("projectId", mProjectId);
                startActivity(intent);
                // Finishing right after startActivity replaces this screen with the confirmation
                // form.
                mActivity.finish();
            }
        });
    }

    @Override
    protected void onRefreshPre() {
        // The presenter holds the data type, so project groups are selected here before the
        // request goes out.
        mPresenter.setDataType(GroupDataType.GROUP_DATA_TYPE_PROJECT_GROUP);
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> map) {
        map.put("projectId", mProjectId);
    }
}

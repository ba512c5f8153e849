/*
 * Lists a group's workers page by page and lets each check box add or remove that worker as an
 * agent. The agent ids live in mAgentIds, the list handed to the adapter with setUserIds.
 * showGroupInfo clears and refills that same list from a group, then redraws; it runs after the
 * group load and after each successful agent create or delete. Paging keeps mPage in step with the
 * replies: onRefresh starts at 1, onLoadMoreRequested adds one and loadMoreFailure takes it back.
 * getGroupInfo and the first refresh both start in initEventAndData and answer independently.
 */
package com.dradabex.allapp.ui.group.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IGroupAgentContract;
import com.dradabex.allapp.presenter.GroupAgentPresenter;
import com.dradabex.allapp.ui.group.adapter.GroupAgentListAdapter;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.group.GroupInfo;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The workers of a group (the "groupId" extra), each with a box checked when the worker is one of
 * the group's agents. Checking a box makes the worker an agent, unchecking it removes the agent.
 */
public class GroupAgentListActivity extends BaseActivity<GroupAgentPresenter> implements IGroupAgentContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private SwipeRefreshLayout mContentSRL;
    private GroupAgentListAdapter mAdapter;
    /**
     * Final, so the reference handed to the adapter stays the same; the list is only cleared and
     * refilled.
     */
    private final List<String> mAgentIds = new ArrayList<>();
    private String mGroupId;
    /**
     * A 1-based page number, sent as a string and reset to 1 on each refresh.
     */
    private int mPage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_agent_list;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void init() {
        mGroupId = getIntent().getStringExtra("groupId");
    }

    @Override
    protected void initEventAndData() {
        AutoTitle titleAT = findViewById(R.id.at);
        titleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // With no group id the method returns before mContentSRL and mAdapter are set, so no load
        // or refresh runs.
        if (TextUtils.isEmpty(mGroupId)) {
            showMsg("参数错误，请返回重试");
            return;
        }
        mContentSRL = findViewById(R.id.vsrl_content);
        RecyclerView contentRV = findViewById(R.id.rv_content);
        contentRV.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        mAdapter = new GroupAgentListAdapter();
        // The agent list is passed before the adapter is attached and before any page loads.
        mAdapter.setUserIds(mAgentIds);
        contentRV.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this, contentRV);
        mContentSRL.setOnRefreshListener(this);
        contentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                UserIdAndOtherId item = (UserIdAndOtherId) adapter.getData().get(position);
                Map<String, Object> params = new HashMap<>();
                params.put("userId", item.getUserId());
                params.put("groupId", mGroupId);
                // The clicked child is cast to CheckBox, and its state after the click decides the
                // call: checking runs createAgent, unchecking runs deleteAgent, both with the same
                // userId and groupId params.
                if (((CheckBox) view).isChecked()) {
                    mPresenter.createAgent(params);
                } else {
                    mPresenter.deleteAgent(params);
                }
            }
        });
        Map<String, Object> params = new HashMap<>();
        params.put("id", mGroupId);
        mPresenter.getGroupInfo(params);
        onRefresh();
    }

    private Map<String, Object> getParamsMap() {
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", mGroupId);
        // Page and pageSize go as strings; pageSize is fixed at 10, so page 3 asks for rows 21 to
        // 30.
        params.put("page", String.valueOf(mPage));
        params.put("pageSize", String.valueOf(10));
        return params;
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        mContentSRL.setRefreshing(true);
        // Load more is turned off during a refresh; showRefresh turns it back on when more rows
        // remain.
        mAdapter.setEnableLoadMore(false);
        mPresenter.getRefreshData(getParamsMap());
    }

    @Override
    public void onLoadMoreRequested() {
        // Moves to the next page, for example from 1 to 2 after the first refresh; loadMoreFailure
        // undoes this.
        mPage++;
        mPresenter.getMoreData(getParamsMap());
    }

    @Override
    public void showGroupInfo(GroupInfo groupInfo) {
        // The list is refilled in place; a null group or a null agents list leaves it empty.
        mAgentIds.clear();
        if (groupInfo != null && groupInfo.getAgents() != null) {
            mAgentIds.addAll(groupInfo.getAgents());
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRefresh(List<UserIdAndOtherId> data, int total) {
        mContentSRL.setRefreshing(false);
        mAdapter.setNewData(data);
        // Load more stays on only while fewer rows are shown than total: 10 of 25 keeps it on, 25
        // of 25 turns it off.
        mAdapter.setEnableLoadMore(mAdapter.getData().size() < total);
        // A total of 0 or less sets an empty view that refreshes when tapped.
        if (total <= 0) {
            View empty = LayoutInflater.from(mActivity).inflate(R.layout.view_recycle_view_empty, null);
            empty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRefresh();
                }
            });
            mAdapter.setEmptyView(empty);
        }
    }

    @Override
    public void refreshFailure(String msg) {
        mContentSRL.setRefreshing(false);
        showMsg(msg);
    }

    @Override
    public void showLoadMore(List<UserIdAndOtherId> data, int total) {
        mAdapter.addData(data);
        mAdapter.loadMoreComplete();
        // Once the rows reach total the list ends, for example when the third page of 10 brings
        // the count to 25 of 25.
        if (mAdapter.getData().size() >= total) {
            mAdapter.loadMoreEnd(true);
        }
    }

    @Override
    public void loadMoreFailure(String msg) {
        // Taking the page back means the next load-more request asks for the same page again.
        mPage--;
        mAdapter.loadMoreFail();
        showMsg(msg);
    }

    @Override
    public void createAgentSuccess(GroupInfo groupInfo) {
        showMsg("已设为代理人");
        // The group in the reply refreshes mAgentIds, so the boxes follow the server's agent list
        // after the change.
        showGroupInfo(groupInfo);
    }

    @Override
    public void createAgentFailure(String msg) {
        showMsg(msg);
        // On failure mAgentIds is unchanged, and the rows are redrawn from it.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteAgentSuccess(GroupInfo groupInfo) {
        showMsg("已取消代理人");
        showGroupInfo(groupInfo);
    }

    @Override
    public void deleteAgentFailure(String msg) {
        showMsg(msg);
        mAdapter.notifyDataSetChanged();
    }
}

/*
 * Loads a worker's project history ten rows at a time into a pull-to-refresh list with load-more.
 * onRefresh and onLoadMoreRequested set mPage, then build the query from it. The presenter answers
 * through the IListContract.View callbacks, which fill the adapter and switch load-more on or off.
 * mPage is the only paging state, so a failed load-more moves it back.
 */
package com.dradabex.allapp.ui.user.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IListContract;
import com.dradabex.allapp.presenter.MemberWorkHistoryListPresenter;
import com.dradabex.allapp.ui.user.adapter.MemberUTPAtdRangeAdapter;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.user.UserProjectInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The projects a worker has worked in, ten per page; a project opens what the worker did there.
 * Extra: "userId".
 */
@Route(path = "/member/work/history/list/activity")
public class MemberWorkHistoryListActivity extends BaseActivity<MemberWorkHistoryListPresenter> implements IListContract.View<UserProjectInfo>,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    AutoTitle mTitleAT;
    SwipeRefreshLayout mContentSRL;
    RecyclerView mContentRV;
    MemberUTPAtdRangeAdapter mAdapter;
    String mUserId;
    /**
     * One-based page number read by requestParams; onRefresh resets it, and load-more moves it
     * forward or back.
     */
    int mPage = 1;

    @Override
    protected void init() {
        // getStringExtra gives null when the extra is absent, and requestParams then sends a null
        // userId.
        mUserId = getIntent().getStringExtra("userId");
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        // Injection assigns mPresenter, so it has to run before mPresenter.initInject.
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_work_history_list;
    }

    @Override
    protected void initEventAndData() {
        mTitleAT = (AutoTitle) findViewById(R.id.at);
        mContentSRL = (SwipeRefreshLayout) findViewById(R.id.vsrl_content);
        mContentRV = (RecyclerView) findViewById(R.id.rv_content);
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter = new MemberUTPAtdRangeAdapter();
        mContentRV.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        mContentRV.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this, mContentRV);
        mContentSRL.setOnRefreshListener(this);
        // Opens the detail of the tapped project, passing that row's own id as "id".
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserProjectInfo info = (UserProjectInfo) adapter.getData().get(position);
                Intent intent = new Intent(mActivity, MemberWorkHistoryDetailActivity.class);
                intent.putExtra("id", info.getId());
                startActivity(intent);
            }
        });
        // First load on opening, which also turns on the refresh spinner.
        onRefresh();
    }

    private Map<String, Object> requestParams() {
        Map<String, Object> params = new HashMap<>();
        // Page and size are sent as strings and read from mPage at call time, so callers change
        // mPage before calling this.
        params.put("page", String.valueOf(mPage));
        params.put("pageSize", String.valueOf(10));
        params.put("userId", mUserId);
        return params;
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        mContentSRL.setRefreshing(true);
        mPresenter.getRefreshData(requestParams());
    }

    @Override
    public void onLoadMoreRequested() {
        // Moved forward before the request so requestParams asks for the next page;
        // loadMoreFailure undoes it.
        mPage++;
        mPresenter.getMoreData(requestParams());
    }

    /**
     * Left empty: the refresh spinner turned on in onRefresh is the loading indicator.
     */
    @Override
    public void showLoadingView() {
    }

    @Override
    public void setEmptyView() {
        mAdapter.setEmptyView(LayoutInflater.from(mActivity).inflate(R.layout.view_recycle_view_empty, null));
    }

    @Override
    public void showRefresh(List<UserProjectInfo> data, int total) {
        mContentSRL.setRefreshing(false);
        mAdapter.setNewData(data);
        // Load-more stays on only while fewer rows are shown than the total; for example, 10 of 25
        // enables it and 25 of 25 disables it.
        mAdapter.setEnableLoadMore(mAdapter.getData().size() < total);
        // A total of zero or less switches to the empty layout.
        if (total <= 0) setEmptyView();
    }

    @Override
    public void refreshFailure(String error) {
        mContentSRL.setRefreshing(false);
        // The spinner is stopped and the empty layout set before the error message is shown.
        setEmptyView();
        showMsg(error);
    }

    @Override
    public void showLoadMore(List<UserProjectInfo> data, int total) {
        mAdapter.addData(data);
        mAdapter.loadMoreComplete();
        // Once the rows reach the total, loading ends; for example, pages of 10, 10 and 5 against
        // a total of 25. Passing true asks the adapter to hide its end footer.
        if (mAdapter.getData().size() >= total) mAdapter.loadMoreEnd(true);
    }

    @Override
    public void loadMoreFailure(String error) {
        // Moves back the page that onLoadMoreRequested advanced, so the retry asks for the same
        // page; for example, a failed page 3 is asked for again as 3.
        mPage--;
        mAdapter.loadMoreFail();
        showMsg(error);
    }
}

/*
 * Shows a paged list of projects filtered by mExt. onRefresh resets to page 1 and replaces the
 * list, while onLoadMoreRequested moves to the next page and appends to it. mPage is shared
 * between request building and the answers, and a failed load-more rolls it back. Tapping a
 * project caches its ProjectInfo in GlobalParams under "PROJECT_INFO" and then opens its detail
 * screen, and project screens such as the function menu read that cache.
 */
package com.dradabex.allapp.ui.project.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseFragment;
import com.dradabex.allapp.contract.IListContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.presenter.SearchProjectPresenter;
import com.dradabex.allapp.ui.main.adapter.ProjectListAdapter;
import com.dradabex.allapp.ui.project.activity.ProjectDetailActivity;
import com.dradabex.allapp.ui.weather.line.VerticalDividerItemDecoration;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The project tab of the search screen: projects matching the search text (the "ext" argument,
 * then setExt), ten per page. A project opens its detail.
 */
public class SearchProjectFragment extends BaseFragment<SearchProjectPresenter> implements IListContract.View<ProjectInfo>,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    SwipeRefreshLayout mContentSRL;
    RecyclerView mContentRV;
    ProjectListAdapter mAdapter;
    String mExt;
    /**
     * The page number starts at 1 and always names the page of the request in flight or last
     * loaded.
     */
    int mPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_project;
    }

    @Override
    protected void initArguments() {
        if (getArguments() != null) {
            mExt = getArguments().getString("ext");
        }
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getFragmentComponent().inject(this);
        mPresenter.initInject();
    }

    /**
     * Only stores the text; the list keeps its current contents until the next onRefresh or
     * load-more builds new params.
     */
    public void setExt(String ext) {
        mExt = ext;
    }

    @Override
    protected void initEventAndData() {
        mContentSRL = mView.findViewById(R.id.vsrl_content);
        mContentRV = mView.findViewById(R.id.rv_content);
        mContentRV.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        mContentRV.addItemDecoration(new VerticalDividerItemDecoration(mActivity));
        mAdapter = new ProjectListAdapter();
        mContentRV.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this, mContentRV);
        mContentSRL.setOnRefreshListener(this);
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProjectInfo projectInfo = (ProjectInfo) adapter.getData().get(position);
                // The project is cached before its detail screen starts, so screens that check the
                // cached id against their projectId find a match.
                GlobalParams.getInstance().singleParam.put("PROJECT_INFO", projectInfo);
                Intent intent = new Intent(mActivity, ProjectDetailActivity.class);
                intent.putExtra("projectId", projectInfo.getId());
                startActivity(intent);
            }
        });
        onRefresh();
    }

    private Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        // All values are sent as strings, and the page size is fixed at 10.
        params.put("page", String.valueOf(mPage));
        params.put("pageSize", String.valueOf(10));
        params.put("isPlain", String.valueOf(1));
        if (!TextUtils.isEmpty(mExt)) {
            params.put("ext", mExt);
        }
        return params;
    }

    @Override
    public void onRefresh() {
        // Without the views, for example when a host calls this before initEventAndData has run,
        // no request is made and mPage is left unchanged.
        if (mContentSRL == null) {
            return;
        }
        // The page resets before getParams reads it, so a refresh always asks for page 1.
        mPage = 1;
        mContentSRL.setRefreshing(true);
        mPresenter.getRefreshData(getParams());
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is incremented before the params are built. After page 1 has loaded, this
        // request asks for page 2.
        mPage++;
        mPresenter.getMoreData(getParams());
    }

    @Override
    public void showLoadingView() {
    }

    @Override
    public void setEmptyView() {
        mAdapter.setEmptyView(LayoutInflater.from(mActivity).inflate(R.layout.view_recycle_view_empty, null));
    }

    @Override
    public void showRefresh(List<ProjectInfo> data, int total) {
        mContentSRL.setRefreshing(false);
        mAdapter.setNewData(data);
        // Load-more stays on only while fewer items are shown than the total, e.g. 10 of 25
        // enables it, and 7 of 7 turns it off.
        mAdapter.setEnableLoadMore(mAdapter.getData().size() < total);
    }

    @Override
    public void refreshFailure(String error) {
        mContentSRL.setRefreshing(false);
        // A failed refresh clears the list and shows the empty view. The no-more-data message is
        // not shown to the user, but any other error is.
        mAdapter.setNewData(null);
        setEmptyView();
        if (!"没有更多数据".equals(error)) {
            showMsg(error);
        }
    }

    @Override
    public void showLoadMore(List<ProjectInfo> data, int total) {
        mAdapter.addData(data);
        // Checks the size after the new page is appended, e.g. 20 shown with a total of 20 ends
        // loading, while 20 of 25 allows another page.
        if (mAdapter.getData().size() >= total) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void loadMoreFailure(String error) {
        // Undoes the increment from onLoadMoreRequested, so the next attempt asks for the same
        // page again.
        mPage--;
        if ("没有更多数据".equals(error)) {
            mAdapter.loadMoreEnd();
        } else {
            showMsg(error);
            mAdapter.loadMoreFail();
        }
    }
}

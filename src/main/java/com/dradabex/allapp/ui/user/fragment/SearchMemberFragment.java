/*
 * Shows the member search results as a paged list, ten rows per page. onRefresh resets the page to
 * 1 and asks the presenter for refresh data; onLoadMoreRequested moves to the next page. The
 * presenter answers through showRefresh, showLoadMore, refreshFailure or loadMoreFailure. Every
 * request is rebuilt by requestParams from mPage and mExt. setExt only stores new search text,
 * which takes effect on the next request.
 */
package com.dradabex.allapp.ui.user.fragment;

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
import com.dradabex.allapp.presenter.SearchMemberPresenter;
import com.dradabex.allapp.ui.user.activity.MemberDetailActivity;
import com.dradabex.allapp.ui.user.adapter.MemberListAdapter;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The member tab of the search screen: the region's workers matching the search text (the "ext"
 * argument, then setExt), ten per page. A worker opens the member detail.
 */
public class SearchMemberFragment extends BaseFragment<SearchMemberPresenter> implements IListContract.View<UserIdAndOtherId>,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    SwipeRefreshLayout mContentSRL;
    RecyclerView mContentRV;
    MemberListAdapter mAdapter;
    String mExt;
    /**
     * The page of the latest request. Refresh resets it to 1, and a failed load-more steps it back
     * so that the retry asks for the same page again.
     */
    int mPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_member;
    }

    @Override
    protected void initArguments() {
        // Arguments are optional here: without them, mExt stays null and no "ext" is sent.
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

    public void setExt(String ext) {
        mExt = ext;
    }

    @Override
    protected void initEventAndData() {
        mContentSRL = mView.findViewById(R.id.vsrl_content);
        mContentRV = mView.findViewById(R.id.rv_content);
        mContentRV.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        mAdapter = new MemberListAdapter();
        mContentRV.setAdapter(mAdapter);
        // Binds load-more to this RecyclerView, so scrolling to the end calls onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, mContentRV);
        mContentSRL.setOnRefreshListener(this);
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserIdAndOtherId model = (UserIdAndOtherId) adapter.getData().get(position);
                Intent intent = new Intent(mActivity, MemberDetailActivity.class);
                intent.putExtra("userId", model.getUserId());
                // projectId and groupId are passed only when the row has them.
                if (!TextUtils.isEmpty(model.getProjectId())) intent.putExtra("projectId", model.getProjectId());
                if (!TextUtils.isEmpty(model.getGroupId())) intent.putExtra("groupId", model.getGroupId());
                startActivity(intent);
            }
        });
        // The first page is loaded as soon as the views are set up.
        onRefresh();
    }

    /**
     * For example, the third page with search text "li" sends page "3", pageSize "10", isPlain "1"
     * and ext "li"; with empty search text, ext is left out.
     */
    private Map<String, Object> requestParams() {
        Map<String, Object> params = new HashMap<>();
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
        // Before initEventAndData has run there is no refresh layout, so a call made at that point
        // does nothing and does not change the page.
        if (mContentSRL == null) {
            return;
        }
        mPage = 1;
        mContentSRL.setRefreshing(true);
        mPresenter.getRefreshData(requestParams());
    }

    @Override
    public void onLoadMoreRequested() {
        mPage++;
        mPresenter.getMoreData(requestParams());
    }

    @Override
    public void showLoadingView() {
    }

    @Override
    public void setEmptyView() {
        mAdapter.setEmptyView(LayoutInflater.from(mActivity).inflate(R.layout.view_recycle_view_empty, null));
    }

    @Override
    public void showRefresh(List<UserIdAndOtherId> data, int total) {
        mContentSRL.setRefreshing(false);
        mAdapter.setNewData(data);
        // Load-more stays on while fewer rows are shown than the total. For example, a first page
        // of 10 rows with a total of 25 enables it.
        mAdapter.setEnableLoadMore(mAdapter.getData().size() < total);
        // A total of zero or less shows the empty view in place of rows.
        if (total <= 0) setEmptyView();
    }

    @Override
    public void refreshFailure(String error) {
        mContentSRL.setRefreshing(false);
        // A failed refresh clears the old rows rather than keeping stale results under the new
        // search text.
        mAdapter.setNewData(null);
        setEmptyView();
        showMsg(error);
    }

    @Override
    public void showLoadMore(List<UserIdAndOtherId> data, int total) {
        mAdapter.addData(data);
        mAdapter.loadMoreComplete();
        // Continuing the example, pages of 10, 10 and 5 rows bring the count to 25, which is at
        // least the total of 25, so loading more ends.
        if (mAdapter.getData().size() >= total) {
            mAdapter.loadMoreEnd(true);
        }
    }

    @Override
    public void loadMoreFailure(String error) {
        // The page is stepped back because onLoadMoreRequested had already increased it before the
        // request failed.
        mPage--;
        mAdapter.loadMoreFail();
        showMsg(error);
    }
}

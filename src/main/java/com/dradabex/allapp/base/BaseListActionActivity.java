/*
 * Base activity for a paged, pull-to-refresh list whose presenter also reports create, update and
 * delete results. initEventAndData attaches the RecyclerView, the subclass's adapter and both
 * listeners, then starts the first refresh. onRefresh resets mPage to 1 and onLoadMoreRequested
 * raises it; both send the map from getParamsMap to the presenter, which answers through
 * showRefresh, showLoadMore, refreshFailure or loadMoreFailure. The swipe layout is disabled while
 * a request is out and re-enabled in each of those four answers, so a pull cannot start a second
 * request meanwhile. Empty Pre and Extra hooks let subclasses run code before and after each base
 * step.
 */
package com.dradabex.allapp.base;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradabex.allapp.R;
import com.dradabex.allapp.contract.IListActionContract;
import com.dradabex.allapp.util.ToastUtil;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.allapp.widget.refresh.VSwipeRefreshLayout;
import com.dradabex.ymlibrary.widget.LoadingPageWidget;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseListActionActivity<P extends RxListActionPresenter, T, D> extends BaseActivity<P> implements IListActionContract.View<T, D>, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.vsrl_content)
    protected VSwipeRefreshLayout mContentSRL;
    @BindView(R.id.rv_content)
    protected RecyclerView mContentRV;

    protected BaseQuickAdapter mAdapter;
    /**
     * Sent as "page": set to 1 by a refresh, raised before each load-more request and lowered
     * again if that request fails.
     */
    protected int mPage;

    @Override
    public void showFailure(String msg) {
        // The dialog is closed first so it does not stay on screen after the request has ended.
        dismissLoadingDialog();
        showMsg(msg);
    }

    @Override
    public void showData(D t) {
    }

    @Override
    public void showCreateData(D t) {
    }

    @Override
    public void showUpdateData(D t) {
    }

    @Override
    public void showDeleteData(String Id) {
    }

    @Override
    public void showCreateFailure(String msg) {
        dismissLoadingDialog();
        showMsg(msg);
    }

    @Override
    public void showUpdateFailure(String msg) {
        dismissLoadingDialog();
        showMsg(msg);
    }

    @Override
    public void showDeleteFailure(String msg) {
        dismissLoadingDialog();
        showMsg(msg);
    }

    @Override
    public void setEmptyView() {
        mAdapter.setEmptyView(new LoadingPageWidget((mActivity)));
    }

    @Override
    public void showRefresh(List<T> data, final int count) {
        showRefreshPre(data, count);
        mContentSRL.setEnabled(true);
        mContentSRL.setRefreshing(false);
        mAdapter.setNewData(data);
        // Compares rows held with the server total. With count 25 and 10 rows, load-more stays on;
        // with count 10 it is ended, and the true argument is the library's flag that hides the
        // end-of-list footer.
        if (mAdapter.getData().size() >= count) {
            mAdapter.loadMoreEnd(true);
            mAdapter.setEnableLoadMore(false);
        } else {
            mAdapter.setEnableLoadMore(true);
        }
        // A total of zero or less swaps in a tappable layout that retries the refresh. For count 0
        // the check above has already switched load-more off, since 0 >= 0.
        if (count <= 0) {
            View empty = LayoutInflater.from(mActivity).inflate(R.layout.view_recycle_view_empty, null);
            empty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRefresh();
                }
            });
            mAdapter.setEmptyView(empty);
        }
        showRefreshExtra(data, count);
    }

    @Override
    public void refreshFailure(String msg) {
        refreshFailurePre(msg);
        // The retry layout is installed on every refresh failure; tapping it calls onRefresh
        // again.
        View empty = LayoutInflater.from(mActivity).inflate(R.layout.view_recycle_view_empty, null);
        empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        mAdapter.setEmptyView(empty);
        ToastUtil.showShort(msg);
        mContentSRL.setEnabled(true);
        mContentSRL.setRefreshing(false);
        // Reverses the load-more disable made in onRefresh.
        mAdapter.setEnableLoadMore(true);
        refreshFailureExtra(msg);
    }

    protected void showRefreshPre(List<T> data, int count){}
    protected void showRefreshExtra(List<T> data, int count){}
    protected void refreshFailurePre(String msg){}
    protected void refreshFailureExtra(String msg){}

    @Override
    public void showLoadMore(List<T> data, final int count) {
        mContentSRL.setEnabled(true);
        mContentSRL.setRefreshing(false);
        showLoadMorePre(data, count);
        // Rows are appended, so the size check counts every page so far: with count 25 and pages
        // of 10, the size goes 10, 20, then 25, where load-more is ended.
        mAdapter.addData(data);
        if (mAdapter.getData().size() >= count) {
            mAdapter.loadMoreEnd(true);
            mAdapter.setEnableLoadMore(false);
        } else {
            mAdapter.setEnableLoadMore(true);
        }
        mAdapter.loadMoreComplete();
        showLoadMoreExtra(data, count);
    }

    @Override
    public void loadMoreFailure(String msg) {
        loadMoreFailurePre(msg);
        mContentSRL.setEnabled(true);
        // Reverses the increment in onLoadMoreRequested so a retry asks for the same page: a
        // failed page 3 leaves mPage at 2, and the next request raises it back to 3.
        mPage--;
        showMsg(msg);
        mAdapter.loadMoreFail();
        loadMoreFailureExtra(msg);
    }

    protected void showLoadMorePre(List<T> data, int count){}
    protected void showLoadMoreExtra(List<T> data, int count){}
    protected void loadMoreFailurePre(String msg){}
    protected void loadMoreFailureExtra(String msg){}

    @Override
    public void showLoadingView() {
        mAdapter.setEmptyView(new LoadingPageWidget((mActivity)));
    }

    @Override
    protected void initEventAndData() {
        initEventAndDataPre();
        // The layout manager and adapter must be in place before setOnLoadMoreListener, which is
        // given the RecyclerView to watch.
        mContentRV.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        mAdapter = initAdapter();
        // Load-more is requested when the list is scrolled to within two items of its end.
        mAdapter.setPreLoadNumber(2);
        mAdapter.openLoadAnimation(1);
        mContentRV.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this, mContentRV);
        mContentSRL.setOnRefreshListener(this);
        initEventAndDataExtra();
        // Runs last because it needs mAdapter and mPresenter, and the adapter has to be attached
        // already.
        onRefresh();
    }

    protected abstract BaseQuickAdapter initAdapter();
    protected void initEventAndDataPre(){}
    protected void initEventAndDataExtra(){}

    @Override
    public void onRefresh() {
        onRefreshPre();
        // Both controls stay off until showRefresh or refreshFailure, so neither a pull nor a
        // load-more can overlap the pending refresh.
        mContentSRL.setEnabled(false);
        mAdapter.setEnableLoadMore(false);
        mPage = 1;
        mPresenter.getRefreshData(getParamsMap());
        onRefreshExtra();
    }

    protected void onRefreshPre(){}
    protected void onRefreshExtra(){}

    @Override
    public void onLoadMoreRequested() {
        onLoadMoreRequestedPre();
        mContentSRL.setEnabled(false);
        mPage++;
        mPresenter.getMoreData(getParamsMap());
        onLoadMoreRequestedExtra();
    }

    protected void onLoadMoreRequestedPre(){}
    protected void onLoadMoreRequestedExtra(){}

    protected Map<String,Object> getParamsMap(){
        Map<String,Object> paramsMap = new HashMap<>();
        setParamsMapPre(paramsMap);
        // These two keys are written after setParamsMapPre, so a Pre hook cannot override them but
        // setParamsMapExtra can. The page size is fixed at 10.
        paramsMap.put("page", String.valueOf(mPage));
        paramsMap.put("pageSize", String.valueOf(10));
        setParamsMapExtra(paramsMap);
        return paramsMap;
    }

    protected void setParamsMapPre(Map<String,Object> paramsMap){}
    protected void setParamsMapExtra(Map<String,Object> paramsMap){}

}

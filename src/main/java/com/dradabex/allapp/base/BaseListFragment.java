/*
 * Drives a paged list inside a fragment, where a pull-to-refresh layout and a RecyclerView share
 * one adapter. onRefresh saves the page and load-more state, then resets to page 1;
 * onLoadMoreRequested advances the page, and both send getParamsMap to the presenter. The
 * presenter's answers come back through the view callbacks, which re-enable the refresh layout and
 * update the adapter's rows and load-more flags. A failed refresh restores the saved state. Each
 * step is wrapped by empty Pre and Extra hooks for subclasses.
 */
package com.dradabex.allapp.base;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradabex.allapp.R;
import com.dradabex.allapp.contract.IListContract;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.allapp.widget.refresh.VSwipeRefreshLayout;
import com.dradabex.ymlibrary.widget.LoadingPageWidget;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseListFragment<P extends RxListPresenter, D, B extends BaseQuickAdapter> extends BaseFragment<P> implements IListContract.View<D>,
        BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.vsrl_content) protected VSwipeRefreshLayout mContentSRL;
    @BindView(R.id.rv_content) protected RecyclerView mContentRV;

    protected B mAdapter;

    /**
     * Page sent as page: set to 1 by refresh, raised by load more and lowered again when load more
     * fails.
     */
    protected int mPage;
    /**
     * Row count in the adapter after the last callback, compared with the server total to decide
     * whether more pages exist.
     */
    protected int mCurrentCount;

    /**
     * Page and load-more flag saved by onRefresh so a failed refresh can put them back.
     */
    private int mPageBeforeRefresh;
    private boolean mLoadMoreBeforeRefresh;



    @Override
    public void setEmptyView() {
        mAdapter.setEmptyView(new LoadingPageWidget(mActivity));
    }

    @Override
    public void showRefresh(final List<D> data, int total) {
        try {
            mContentSRL.setEnabled(true);
            mContentSRL.setRefreshing(false);

            showRefreshPre(data, total);

            mAdapter.setNewData(data);
            mCurrentCount = mAdapter.getData().size();
            // Example: 10 rows with total 25 keeps load more on, while 25 of 25 ends paging and
            // turns it off.
            if (mCurrentCount >= total) {
                mAdapter.loadMoreEnd(false);
                mAdapter.setEnableLoadMore(false);
            } else {
                mAdapter.setEnableLoadMore(true);
            }
            // A total of zero or less installs a tappable empty view that retries through
            // onRefresh.
            if (total <= 0) {
                View empty = LayoutInflater.from(mActivity).inflate(R.layout.view_recycle_view_empty, null);
                empty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onRefresh();
                    }
                });
                mAdapter.setEmptyView(empty);
            }

            showRefreshExtra(data, total);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新失败
     * @param msg
     */
    @Override
    public void refreshFailure(String msg) {
        try {
            mContentSRL.setEnabled(true);
            mContentSRL.setRefreshing(false);

            refreshFailurePre(msg);

            View empty = LayoutInflater.from(mActivity).inflate(R.layout.view_recycle_view_empty, null);
            empty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onRefresh();
                }
            });
            mAdapter.setEmptyView(empty);
            /*如果返回的msg是空数据，则清空列表数据*/
            if ("没有更多数据".equals(msg)) {
                mAdapter.setNewData(null);
            } else {
                showMsg(msg);
                // Any message other than 没有更多数据 (no more data) is shown, and the page and
                // load-more flag saved by onRefresh are restored.
                mPage = mPageBeforeRefresh;
                mAdapter.setEnableLoadMore(mLoadMoreBeforeRefresh);
            }

            refreshFailureExtra(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoadMore(List<D> data, int total) {
        try {
            mContentSRL.setEnabled(true);
            mContentSRL.setRefreshing(false);

            showLoadMorePre(data, total);

            // This count is taken before the new page is added, so the checks below use the rows
            // from earlier pages.
            mCurrentCount = mAdapter.getData().size();
            if (mCurrentCount < 10) {
                mAdapter.loadMoreEnd(true);
            }else if (mCurrentCount >= total) {
                mAdapter.loadMoreEnd(true);
            } else {
                // Only this branch appends the page and recounts; the two branches above end
                // loading without adding data.
                mAdapter.addData(data);
                mCurrentCount = mAdapter.getData().size();
                mAdapter.loadMoreComplete();
            }
            mAdapter.setEnableLoadMore(mCurrentCount < total);

            showLoadMoreExtra(data, total);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadMoreFailure(String msg) {
        try {
            loadMoreFailurePre(msg);

            mContentSRL.setEnabled(true);
            mContentSRL.setRefreshing(false);
            // Takes back the page raised by onLoadMoreRequested so the next request asks for the
            // same page.
            mPage--;
            // The no-more-data message ends paging quietly; any other message is shown and the
            // adapter is told the load failed.
            if ("没有更多数据".equals(msg)) {
                mAdapter.loadMoreEnd(true);
            } else {
                showMsg(msg);
                mAdapter.loadMoreFail();
            }

            loadMoreFailureExtra(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoadingView() {
        mAdapter.setEmptyView(new LoadingPageWidget(mActivity));
    }

    @Override
    protected void initEventAndData() {
        try {
            initEventAndDataPre();

            mContentRV.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
            mAdapter = initAdapter();
            // Load more fires when two rows remain below the visible end.
            mAdapter.setPreLoadNumber(2);
            mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
            mContentRV.setAdapter(mAdapter);
            mAdapter.setOnLoadMoreListener(this, mContentRV);
            mContentSRL.setOnRefreshListener(this);

            initEventAndDataExtra();

            // The first page is requested once wiring is done; the adapter must exist by now
            // because onRefresh reads isLoadMoreEnable.
            onRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void initEventAndDataPre() { }

    /**
     * Must return a non-null adapter, since every callback uses it.
     */
    protected abstract B initAdapter();

    protected void initEventAndDataExtra() { }

    @Override
    public void onRefresh() {
        try {
            onRefreshPre();

            // The refresh gesture and load more are switched off while a refresh is in flight, so
            // the two requests do not overlap; the result callbacks turn the gesture back on.
            mContentSRL.setEnabled(false);
            mContentSRL.setRefreshing(true);
            mLoadMoreBeforeRefresh = mAdapter.isLoadMoreEnable();
            mAdapter.setEnableLoadMore(false);

            mPageBeforeRefresh = mPage;
            mPage = 1;
            mPresenter.getRefreshData(getParamsMap());

            onRefreshExtra();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void onRefreshPre() { }

    protected void onRefreshExtra() { }

    @Override
    public void onLoadMoreRequested() {
        try {
            onLoadMoreRequestedPre();

            mContentSRL.setEnabled(false);
            // The page is raised before the map is built so the request asks for the next page.
            mPage++;
            mPresenter.getMoreData(getParamsMap());

            onLoadMoreRequestedExtra();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void onLoadMoreRequestedPre() { }

    protected void onLoadMoreRequestedExtra() { }

    /**
     * Builds the request: Pre hook entries, then page and a fixed pageSize of 10, then Extra hook
     * entries, which run last and can replace either key; with mPage 3 the map holds page "3" and
     * pageSize "10".
     */
    protected Map<String, Object> getParamsMap() {
        Map<String, Object> map = new HashMap<>();
        setParamsMapPre(map);
        map.put("page", String.valueOf(mPage));
        map.put("pageSize", String.valueOf(10));
        setParamsMapExtra(map);
        return map;
    }

    protected void setParamsMapPre(Map<String, Object> map) { }

    protected void setParamsMapExtra(Map<String, Object> map) { }

    protected void showRefreshPre(List<D> data, int total) { }

    protected void showRefreshExtra(List<D> data, int total) { }

    protected void refreshFailurePre(String msg) { }

    protected void refreshFailureExtra(String msg) { }

    protected void showLoadMorePre(List<D> data, int total) { }

    protected void showLoadMoreExtra(List<D> data, int total) { }

    protected void loadMoreFailurePre(String msg) { }

    protected void loadMoreFailureExtra(String msg) { }

}

/*
 * Drives a paged list in an activity, using an XRefreshView around a RecyclerView with one
 * adapter. onXRefresh and onXLoadMore are fired by the XRefreshView listener; they set the page
 * and ask the presenter for data with getParamsMap. The presenter answers through the view
 * callbacks, which stop the refresh or load-more state and update the adapter. Each step has empty
 * Pre and Extra hooks, and initEventAndData must run before any callback because they all use
 * mAdapter.
 */
package com.dradabex.allapp.base;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradabex.allapp.R;
import com.dradabex.allapp.contract.IListContract;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.ymlibrary.widget.LoadingPageWidget;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * XRefreshView
 * @param <P>
 * @param <D>
 */
public abstract class BaseXListActivity<P extends RxListPresenter, D> extends BaseActivity<P> implements IListContract.View<D> {

    @BindView(R.id.xrv) protected XRefreshView mXRV;
    @BindView(R.id.rv_content) protected RecyclerView mContentRV;

    protected BaseQuickAdapter mAdapter;

    /**
     * Page sent in requests: reset to 1 on refresh, raised on load more and lowered when load more
     * fails.
     */
    protected int mPage;
    protected int mCurrentCount;


    @Override
    public void setEmptyView() {
        // This empty view goes on the XRefreshView, while the empty views below go on the adapter.
        View empty = LayoutInflater.from(mActivity).inflate(R.layout.view_recycle_view_empty, null);
        empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onXRefresh();
            }
        });
        mXRV.setEmptyView(empty);
    }

    @Override
    public void showRefresh(final List<D> data, int total) {
        try {
            mXRV.stopRefresh(true);
            showRefreshPre(data, total);
            mAdapter.setNewData(data);
            mCurrentCount = mAdapter.getData().size();
            // Marks loading complete once rows reach total; for example, 10 rows with total 25
            // leaves more to load, while 25 of 25 does not.
            mXRV.setLoadComplete(mCurrentCount >= total);
            // A total of zero or less installs an empty view that reloads page one when tapped.
            if (total <= 0) {
                View empty = LayoutInflater.from(mActivity).inflate(R.layout.view_recycle_view_empty, null);
                empty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onXRefresh();
                    }
                });
                mAdapter.setEmptyView(empty);
            }

            showRefreshExtra(data, total);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refreshFailure(String msg) {
        try {
            mXRV.stopRefresh(false);

            refreshFailurePre(msg);

            View empty = LayoutInflater.from(mActivity).inflate(R.layout.view_recycle_view_empty, null);
            empty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onXRefresh();
                }
            });
            mAdapter.setEmptyView(empty);
            // The no-more-data message clears the rows; any other message is shown and the rows
            // stay.
            if ("没有更多数据".equals(msg)) {
                mAdapter.setNewData(null);
            }else {
                showMsg(msg);
            }

            refreshFailureExtra(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoadMore(List<D> data, int total) {
        try {
            showLoadMorePre(data, total);
            // The count is taken before the new page is appended.
            mCurrentCount = mAdapter.getData().size();
            // An empty page marks loading complete and adds nothing.
            if (data.size() <= 0) {
                mXRV.setLoadComplete(true);
            }else {
                mAdapter.addData(data);
            }
            mXRV.stopLoadMore(false);

            showLoadMoreExtra(data, total);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadMoreFailure(String msg) {
        loadMoreFailurePre(msg);

        mXRV.stopLoadMore();
        // Takes back the page raised by onXLoadMore so the next attempt requests the same page.
        mPage--;

        loadMoreFailureExtra(msg);
    }

    @Override
    public void showLoadingView() {
        mAdapter.setEmptyView(new LoadingPageWidget(mActivity));
    }

    @Override
    protected void initEventAndData() {
        try {
            initEventAndDataPre();

            mContentRV.setHasFixedSize(true);
            mContentRV.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
            mAdapter = initAdapter();
            // The header hook runs after the adapter exists and before it is attached to the
            // RecyclerView.
            initHeaderView(mAdapter);
            mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
            mContentRV.setAdapter(mAdapter);
            // Both gestures route to the public methods below, ignoring the pull-down and silence
            // flags.
            mXRV.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {

                @Override
                public void onRefresh(boolean isPullDown) {
                    onXRefresh();
                }

                @Override
                public void onLoadMore(boolean isSilence) {
                    onXLoadMore();
                }
            });
            initEventAndDataExtra();
            // The first page is requested once wiring is done.
            onXRefresh();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void initEventAndDataPre() { }

    /**
     * Must return a non-null adapter; every callback uses it.
     */
    protected abstract BaseQuickAdapter initAdapter();

    protected void initHeaderView(BaseQuickAdapter adapter) { }

    protected void initEventAndDataExtra() { }

    public void onXRefresh() {
        try {
            onRefreshPre();

            // Refresh keeps no copy of the old page, so after a failed refresh mPage stays at 1.
            mPage = 1;
            mPresenter.getRefreshData(getParamsMap());

            onRefreshExtra();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void doOther(Object pos) {

    }

    protected void onRefreshPre() { }

    protected void onRefreshExtra() { }

    public void onXLoadMore() {
        try {
            onLoadMoreRequestedPre();
            // Raised before getParamsMap so the request asks for the next page.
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
     * entries, which run last and can replace either key; with mPage 2 the map holds page "2" and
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

/*
 * Base activity for a paged, pull-to-refresh list driven by a list presenter, without create,
 * update or delete callbacks. initEventAndData sets up the RecyclerView and adapter and calls
 * onRefresh, which resets mPage to 1; onLoadMoreRequested raises mPage; the presenter answers
 * through showRefresh, showLoadMore, refreshFailure or loadMoreFailure. mCurrentCount is compared
 * with the server total to switch load-more on or off. One fixed message string from the presenter
 * is treated as the end of the list rather than as an error. Several methods catch any exception
 * and print it instead of letting it propagate.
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

public abstract class BaseListActivity<P extends RxListPresenter, D> extends BaseActivity<P> implements IListContract.View<D>, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.vsrl_content)
    protected VSwipeRefreshLayout mContentSRL;
    @BindView(R.id.rv_content)
    protected RecyclerView mContentRV;

    protected BaseQuickAdapter mAdapter;
    protected int mPage;//页码
    /**
     * Set from the adapter's size after a refresh and after an appended page, then compared with
     * the server total to decide whether load-more stays on.
     */
    protected int mCurrentCount;//已加载的数据量
    /*显示加载中视图*/
    @Override
    public void setEmptyView() {
        mAdapter.setEmptyView(new LoadingPageWidget((mActivity)));
    }
/*刷新时更新显示数据*/
    @Override
    public void showRefresh(List<D> data, final int count) {
        // Any exception here is printed and the method returns, leaving the swipe and load-more
        // states as far as they had been set.
        try {
            showRefreshPre(data, count);
            mContentSRL.setEnabled(true);
            //隐藏下拉刷新的加载框
            mContentSRL.setRefreshing(false);
            //显示刷新的数据
            mAdapter.setNewData(data);
            // Example: count 25 with 10 rows gives mCurrentCount 10, below 25, so load-more is
            // switched on.
            mCurrentCount = mAdapter.getData().size();//当前条目总数
            //当前item的数据的数量 >=总数
            if (mCurrentCount >= count) {
                mAdapter.loadMoreEnd(false);
                //不再处理上拉加载
                mAdapter.setEnableLoadMore(false);
            } else {
                /** 开启上拉加载更多 */
                mAdapter.setEnableLoadMore(true);
            }
            //总数 <=0 数据为空，显示空布局
            if (count <= 0) {
                // For count 0 the check above has already disabled load-more, since 0 >= 0; this
                // layout re-runs onRefresh when tapped.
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
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /*刷新数据失败时加载失败布局*/
    @Override
    public void refreshFailure(String msg) {
        try {
            // Swipe and load-more are restored before refreshFailurePre runs, so the hook already
            // sees them re-enabled.
            mContentSRL.setEnabled(true);//允许下拉刷新
            mContentSRL.setRefreshing(false);//加载框消失
            mAdapter.setEnableLoadMore(true);//上拉加载
            refreshFailurePre(msg);
            View empty = LayoutInflater.from(mActivity).inflate(R.layout.view_recycle_view_empty, null);
            empty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRefresh();
                }
            });
            mAdapter.setEmptyView(empty);
            /*如果返回的msg是空数据，则清空列表数据*/
            if ("没有更多数据".equals(msg)){
                // On that exact message the list is emptied and no message is shown, so the retry
                // layout set above is what appears; any other text is shown to the user.
                mAdapter.setNewData(null);
            }else {
                showMsg(msg);
            }
            refreshFailureExtra(msg);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    protected void showRefreshPre(List<D> data, int count){}
    protected void showRefreshExtra(List<D> data, int count){}
    protected void refreshFailurePre(String msg){}
    protected void refreshFailureExtra(String msg){}

    @Override
    public void showLoadMore(List<D> data, final int count) {
        try {
            mContentSRL.setEnabled(true);
            mContentSRL.setRefreshing(false);
            showLoadMorePre(data, count);
            // An empty page adds nothing and switches load-more off in the branch below.
            if (data.size() > 0){
                //在当前已加载的数据量
                mCurrentCount = mAdapter.getData().size();
                //当前无可加载更多，
                if (mCurrentCount < 10){
                    mAdapter.loadMoreEnd(true);
                }else if (mCurrentCount >= count){
                    //无更多可加载  禁用此功能
                    /**加载完所有数据*/
                    mAdapter.loadMoreEnd(true);
                }else {//新添加了数据
                    //先新添加的数据填入当前页面
                    mAdapter.addData(data);
                    //更新当前已加载的数据量
                    mCurrentCount = mAdapter.getData().size();
                    // Example: count 25 with 10 rows held and a page of 10 gives mCurrentCount 20,
                    // below 25, so the check after this branch keeps load-more on.
                    mAdapter.loadMoreComplete();
                }
                //根据当前更新后条目是否达到总数  若达到 禁用此功能
                mAdapter.setEnableLoadMore(mCurrentCount >= count ? false : true);
            }else {//没有更多数据了
                //禁用此功能
                mAdapter.setEnableLoadMore(false);
                //加载完所有数据
                mAdapter.loadMoreEnd(true);
                mAdapter.loadMoreComplete();
            }
            showLoadMoreExtra(data, count);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void loadMoreFailure(String msg) {
        loadMoreFailurePre(msg);
        mContentSRL.setEnabled(true);
        // mPage is lowered before the message check, so the retry asks for the same page again.
        mPage--;
        if ("没有更多数据".equals(msg)){
            // The same fixed message as in refreshFailure ends load-more without a failure footer
            // or a message.
            mAdapter.loadMoreEnd(true);
        }else {
            showMsg(msg);
            mAdapter.loadMoreFail();
        }
        loadMoreFailureExtra(msg);
    }

    protected void showLoadMorePre(List<D> data, int count){}
    protected void showLoadMoreExtra(List<D> data, int count){}
    protected void loadMoreFailurePre(String msg){}
    protected void loadMoreFailureExtra(String msg){}

    @Override
    public void showLoadingView() {
        mAdapter.setEmptyView(new LoadingPageWidget((mActivity)));
    }
/*初始化View mAdapter 设置BaseQuickAdapter  onRefresh()*/
    @Override
    protected void initEventAndData() {
        try {
            initEventAndDataPre();
            mContentRV.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
            mAdapter = initAdapter();
            // initHeaderView receives the adapter after it is created but before it is attached to
            // the RecyclerView.
            initHeaderView(mAdapter);
            mAdapter.setPreLoadNumber(2);
            mAdapter.openLoadAnimation(1);//打开加载动画
            mContentRV.setAdapter(mAdapter);
            mAdapter.setOnLoadMoreListener(this, mContentRV);
            mContentSRL.setOnRefreshListener(this);
            initEventAndDataExtra();
            onRefresh();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Its result is stored in mAdapter, which every list method here uses.
     */
    protected abstract BaseQuickAdapter initAdapter();
    protected void initEventAndDataPre(){}
    protected void initHeaderView(BaseQuickAdapter adapter){}
    protected void initEventAndDataExtra(){}

    @Override
    public void onRefresh() {
        try {
            onRefreshPre();
            mContentSRL.setEnabled(false);//禁止刷新
            // The spinner is started here because this method also runs from initEventAndData and
            // from a tap on the empty layout, where no pull started it.
            mContentSRL.setRefreshing(true);//显示刷新动画
            mAdapter.setEnableLoadMore(false);//禁用上拉加载
            mPage = 1;
            mPresenter.getRefreshData(getParamsMap());
            onRefreshExtra();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    protected void onRefreshPre(){}
    protected void onRefreshExtra(){}

    @Override
    public void onLoadMoreRequested() {
        try {
            onLoadMoreRequestedPre();
            mContentSRL.setEnabled(false);
            // Lowered again by loadMoreFailure if the request fails.
            mPage++;
            mPresenter.getMoreData(getParamsMap());
            onLoadMoreRequestedExtra();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    protected void onLoadMoreRequestedPre(){}
    protected void onLoadMoreRequestedExtra(){}
    /*获取请求参数*/
    protected Map<String,Object> getParamsMap(){
        Map<String,Object> paramsMap = new HashMap<>();
        setParamsMapPre(paramsMap);
        // page and pageSize are written after setParamsMapPre, so only setParamsMapExtra can
        // replace them; the page size is fixed at 10.
        paramsMap.put("page", String.valueOf(mPage));
        paramsMap.put("pageSize", String.valueOf(10));
        setParamsMapExtra(paramsMap);
        return paramsMap;
    }

    protected void setParamsMapPre(Map<String,Object> paramsMap){}
    protected void setParamsMapExtra(Map<String,Object> paramsMap){}

}

/*
 * Shows a worker's pay lines page by page under a header that holds the worker and the payable and
 * paid totals. onRefresh() resets to page 1 and asks the presenter for both the first page and the
 * totals, while onLoadMoreRequested() advances the page. The presenter answers through
 * showRefresh/showLoadMore, their failure callbacks, and showUserPayTotal. mPage is the only
 * paging state, so each success and failure path must keep it in step with the data in the
 * adapter.
 */
package com.dradabex.allapp.ui.user.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IMemberUserPayListContract;
import com.dradabex.allapp.presenter.MemberUserPayListPresenter;
import com.dradabex.allapp.ui.user.MemberDataType;
import com.dradabex.allapp.widget.UserInfoWidget;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.common.pay.PayState;
import com.dradabex.ymlibrary.data.model.pay.PayBean;
import com.dradabex.ymlibrary.data.model.pay.UserPayBean;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A worker's pay history: the totals payable and paid over all sheets, then each pay line, ten per
 * page; a line opens its detail. Extras: "userId", "projectId", "groupId".
 */
@Route(path = "/member/user/pay/list")
public class MemberUserPayListActivity extends BaseActivity<MemberUserPayListPresenter> implements IMemberUserPayListContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    AutoTitle mTitleAT;
    UserInfoWidget mUIW;
    TextView mPayableTV;
    TextView mPaidTV;
    SwipeRefreshLayout mContentSRL;
    RecyclerView mContentRV;
    BaseQuickAdapter<UserPayBean, BaseViewHolder> mAdapter;

    String mUserId;
    String mProjectId;
    String mGroupId;
    /**
     * The page requested next. It starts at 1, refresh sets it back to 1, and load-more raises it
     * by one and lowers it again on failure.
     */
    int mPage = 1;

    @Override
    protected void init() {
        mUserId = getIntent().getStringExtra("userId");
        mProjectId = getIntent().getStringExtra("projectId");
        mGroupId = getIntent().getStringExtra("groupId");
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_user_pay_list;
    }

    /**
     * Going through BigDecimal's plain string avoids exponent notation. For example, 1.0E7 prints
     * as "10000000", while an Integer 2500 becomes the double 2500.0 and prints as "2500.0". A
     * null value prints as "0".
     */
    static CharSequence money(Number value) {
        return value == null ? "0" : BigDecimal.valueOf(value.doubleValue()).toPlainString();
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
        mAdapter = new BaseQuickAdapter<UserPayBean, BaseViewHolder>(R.layout.item_member_user_pay) {
            @Override
            protected void convert(BaseViewHolder helper, UserPayBean item) {
                // Each row prefixes its amounts with payable (应发) and paid (实发) labels. The header
                // totals in showUserPayTotal show bare numbers.
                helper.setText(R.id.tv_payable, "应发 " + money(item.getPayable()));
                helper.setText(R.id.tv_paid, "实发 " + money(item.getPaid()));
                PayState state = PayState.getPayStateByCode(item.getPayState());
                helper.setText(R.id.tv_state, state == null ? "" : state.getName());
            }
        };
        // The header is inflated without a parent and attached to the adapter, so it scrolls with
        // the list. Its views are therefore found on the header, not on the activity.
        View header = LayoutInflater.from(mActivity).inflate(R.layout.header_member_user_pay_list, null);
        mUIW = header.findViewById(R.id.uiw);
        mPayableTV = header.findViewById(R.id.tv_payable_total);
        mPaidTV = header.findViewById(R.id.tv_paid_total);
        mAdapter.addHeaderView(header);
        mContentRV.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        mContentRV.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this, mContentRV);
        mContentSRL.setOnRefreshListener(this);
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // adapter.getData() holds only the pay lines, not the header.
                UserPayBean bean = (UserPayBean) adapter.getData().get(position);
                Intent intent = new Intent(mActivity, MemberUserPayDetailActivity.class);
                intent.putExtra("userPayId", bean.getId());
                startActivity(intent);
            }
        });
        if (!TextUtils.isEmpty(mUserId)) {
            mUIW.setData(mUserId);
        }
        // The presenter is always told to work by user id on this screen.
        mPresenter.setDataType(MemberDataType.MEMBER_DATA_TYPE_USER_ID);
        // The first load goes through the same path as pull-to-refresh, so it also fetches the
        // totals.
        onRefresh();
    }

    private Map<String, Object> requestParams() {
        Map<String, Object> params = new HashMap<>();
        // The page values are sent as strings, with ten rows per page. The same map shape serves
        // the list requests and the totals request.
        params.put("page", String.valueOf(mPage));
        params.put("pageSize", String.valueOf(10));
        params.put("userId", mUserId);
        if (!TextUtils.isEmpty(mProjectId)) params.put("projectId", mProjectId);
        if (!TextUtils.isEmpty(mGroupId)) params.put("groupId", mGroupId);
        return params;
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        mContentSRL.setRefreshing(true);
        mPresenter.getRefreshData(requestParams());
        // The totals are requested with the same filters as the first page, including the "page"
        // and "pageSize" entries.
        mPresenter.getUserPayTotalData(requestParams());
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before building the parameters, so the request asks for the next
        // page. loadMoreFailure undoes the increase.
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
    public void showRefresh(List<UserPayBean> data, int total) {
        mContentSRL.setRefreshing(false);
        mAdapter.setNewData(data);
        // Load-more stays on only while fewer rows than total are shown. For example, 10 of 23
        // rows leaves it on, and 23 of 23 turns it off.
        mAdapter.setEnableLoadMore(mAdapter.getData().size() < total);
    }

    @Override
    public void refreshFailure(String error) {
        mContentSRL.setRefreshing(false);
        showMsg(error);
    }

    @Override
    public void showLoadMore(List<UserPayBean> data, int total) {
        mAdapter.addData(data);
        mAdapter.loadMoreComplete();
        // Continuing the example, once a load brings the count from 20 to 23, 23 >= 23 ends
        // paging. The true argument asks the adapter to hide its end-of-list footer.
        if (mAdapter.getData().size() >= total) mAdapter.loadMoreEnd(true);
    }

    @Override
    public void loadMoreFailure(String error) {
        // Lowered again so the retry that loadMoreFail offers asks for the same page, not for the
        // one after it.
        mPage--;
        mAdapter.loadMoreFail();
        showMsg(error);
    }

    @Override
    public void showUserPayTotal(PayBean payBean) {
        // These totals come from a separate request from the list and can arrive in either order
        // relative to it.
        mPayableTV.setText(money(payBean.getPayable()));
        mPaidTV.setText(money(payBean.getPaid()));
    }
}

/*
 * Loads the logged-in inspector's plans in one request and shows them with SupervisePlanAdapter
 * under a pull-to-refresh layout. initEventAndData builds the list, wires the row tap and starts
 * the first onRefresh. Every later pull calls onRefresh again, and each success replaces the whole
 * list. A tapped plan is passed to the statistics screen through GlobalParams, the only place that
 * screen reads it from.
 */
package com.dradabex.allapp.anquanjiandu;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.ui.main.pojo.Account;
import com.dradabex.allapp.ui.weather.line.VerticalDividerItemDecoration;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.cache.CacheManager;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.ISupervisePlanApiNet;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The plans the logged-in inspector takes part in, all on one page. A plan opens its statistics.
 */
@Route(path = "/activity/xunchayuan/zhianjian/plan/list")
public class XunChaYuanZhiAnJianPlanListActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Kept as a field so onRefresh and its callbacks can start and stop the spinner.
     */
    SwipeRefreshLayout mContentSRL;
    SupervisePlanAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supervise_plan_list;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void initEventAndData() {
        AutoTitle titleAT = findViewById(R.id.at);
        titleAT.setCenterTitle("我的巡查计划");
        titleAT.getLeftLayout().setOnClickListener(v -> finish());
        mContentSRL = findViewById(R.id.vsrl_content);
        RecyclerView contentRV = findViewById(R.id.rv_content);
        contentRV.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        contentRV.addItemDecoration(new VerticalDividerItemDecoration(mActivity));
        mAdapter = new SupervisePlanAdapter();
        contentRV.setAdapter(mAdapter);
        contentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The statistics route carries no extras, so the plan must be stored before
                // navigating.
                GlobalParams.getInstance().singleParam.put("SupervisePlanSchema", adapter.getData().get(position));
                ARouter.getInstance().build("/supervise/plan/statistics/activity").navigation();
            }
        });
        mContentSRL.setOnRefreshListener(this);
        // The first load runs here rather than waiting for a pull.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Without a cached account the request still goes out, with an empty userId.
        Account account = CacheManager.getInstance().get("cache_account", Account.class);
        Map<String, Object> params = new HashMap<>();
        params.put("userId", account == null ? "" : account.userId);
        // pageSize is sent as "-1" with no page number, and the screen has no load-more: the
        // single response fills the list.
        params.put("pageSize", String.valueOf(-1));
        mContentSRL.setRefreshing(true);
        // bindToLifecycle ties the subscription to this activity, so its callbacks stop once the
        // activity is torn down.
        App.getAppComponent().retrofitHepler().getApiService(ISupervisePlanApiNet.class)
                .listProjectPlans(params)
                .compose(RxUtils.<JsonElement>handleResult())
                .compose(RxUtils.<JsonElement>rxSchedulerHelper())
                .compose(this.<JsonElement>bindToLifecycle())
                .subscribe(jsonElement -> {
                    // The payload is parsed as a JSON array of plans, and setNewData swaps in the
                    // whole list at once.
                    List<SupervisePlanSchema> plans = new Gson().fromJson(jsonElement, new TypeToken<List<SupervisePlanSchema>>() {
                    }.getType());
                    mAdapter.setNewData(plans);
                }, throwable -> {
                    // On failure the list is cleared, so an error never leaves the previous result
                    // on screen.
                    mContentSRL.setRefreshing(false);
                    mAdapter.setNewData(null);
                    showMsg(throwable.getMessage());
                }, () -> {
                    mContentSRL.setRefreshing(false);
                    // The empty view is attached only when a load completes, so it does not show
                    // during the first request.
                    mAdapter.setEmptyView(LayoutInflater.from(mActivity).inflate(R.layout.view_recycle_view_empty, null));
                });
    }
}

/*
 * Lists deliver/dispense money records for the order type passed through ARouter, using
 * BaseListActivity with its own adapter. The request parameters add the order type as a string and
 * a time window built by TimeUtils from the last month's start day to the current month's start
 * day. Tapping a row starts ProjectDetailActivity with an explicit Intent that carries that row's
 * project id, rather than going through an ARouter route.
 */
package com.dradabex.allapp.ui.salary.activity;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListActivity;
import com.dradabex.allapp.presenter.SalaryProjectDeliverDispenseMoneyListPresenter;
import com.dradabex.allapp.ui.project.activity.ProjectDetailActivity;
import com.dradabex.allapp.ui.salary.adapter.SalaryProjectDeliverDispenseMoneyListAdapter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.salary.SalaryProjectDeliverDispenseMoneyBean;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.Map;

@Route(path = "/salary/project/deliverDispense/money/list")
public class SalaryProjectDeliverDispenseMoneyListActivity extends BaseListActivity<SalaryProjectDeliverDispenseMoneyListPresenter, SalaryProjectDeliverDispenseMoneyBean> {

    @BindView(R.id.at)
    AutoTitle mTitleAT;

    /**
     * Starts at Java's default of 0 and is set from the "orderType" extra when ARouter.inject runs
     * in initInject.
     */
    @Autowired(name = "orderType")
    int mOrderType;

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_salary_project_deliver_dispense_money_list;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new SalaryProjectDeliverDispenseMoneyListAdapter();
    }

    @Override
    protected void initEventAndDataExtra() {
        setBackPassed();
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes every item in the adapter's data list is a
                // SalaryProjectDeliverDispenseMoneyBean.
                SalaryProjectDeliverDispenseMoneyBean dataBean = (SalaryProjectDeliverDispenseMoneyBean) adapter.getData().get(position);
                startItemActivity(dataBean.getProjectId());
            }
        });
    }

    /**
     * mActivity comes from the base class and serves as the Context for the explicit Intent.
     */
    private void startItemActivity(String projectId) {
        Intent intent = new Intent(mActivity, ProjectDetailActivity.class);
        intent.putExtra("projectId", projectId);
        startActivity(intent);
    }

    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> map) {
        // Sent as text, so an order type of 2 goes into the map as "2".
        map.put("orderType", String.valueOf(mOrderType));
        // Both bounds are computed each time the base class asks for parameters, so the window
        // moves forward if a new month begins while the screen is open.
        map.put("timeFrom", TimeUtils.getLastMonthStartDay());
        map.put("timeTo", TimeUtils.getCurrentMonthStartDay());
    }
}

/*
 * Shows the shared plan detail layout, retitled 计划统计, for the plan a caller has stored in
 * GlobalParams, and reuses SupervisePlanDetailActivity.showPlan for the fields and document
 * counts. It reads no intent extra, so a caller must put the plan under "SupervisePlanSchema"
 * before navigating, as the inspector plan list does.
 */
package com.dradabex.allapp.anquanjiandu;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

/**
 * The document counts of the plan in GlobalParams ("SupervisePlanSchema"), opened from the station's
 * plan lists. ZhiAnJianResourceInterceptor loads the safety resources before this screen opens.
 */
@Route(path = "/supervise/plan/statistics/activity")
public class SupervisePlanStatisticsActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supervise_plan_detail;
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
        titleAT.setCenterTitle("计划统计");
        // The shared layout's action button has no use here and is hidden before the early return.
        findViewById(R.id.btn).setVisibility(View.GONE);
        SupervisePlanSchema plan = (SupervisePlanSchema) GlobalParams.getInstance().singleParam.get("SupervisePlanSchema");
        // With no stored plan the screen stays open, with only the back button wired and an error
        // message shown.
        if (plan == null) {
            titleAT.getLeftLayout().setOnClickListener(v -> finish());
            showMsg("参数错误，请返回重试");
            return;
        }
        SupervisePlanDetailActivity.showPlan(this, plan, mCompositeDisposable);
    }
}

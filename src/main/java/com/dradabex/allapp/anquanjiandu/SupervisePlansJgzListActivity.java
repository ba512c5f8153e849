/*
 * Lists the station's supervise plans through BaseListActivity and SupervisePlanJgzListPresenter,
 * with rows drawn by SupervisePlanAdapter. The overridden hooks add the row divider, wire the
 * title buttons and item taps, and put the station filter into each request's params.
 */
package com.dradabex.allapp.anquanjiandu;

import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListActivity;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.ui.weather.line.VerticalDividerItemDecoration;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

import java.util.Map;

/**
 * The supervise plans of the user's station (GlobalParams "idPath"). The right title button opens
 * the plan search; a plan opens the station's plan detail.
 */
@Route(path = "/supervise/plan/jgz/list/activity")
public class SupervisePlansJgzListActivity extends BaseListActivity<SupervisePlanJgzListPresenter, SupervisePlanSchema> {

    AutoTitle mTitleAT;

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
    protected void initEventAndDataPre() {
        super.initEventAndDataPre();
        mContentRV.addItemDecoration(new VerticalDividerItemDecoration(mActivity));
    }

    @Override
    protected void initEventAndDataExtra() {
        mTitleAT = findViewById(R.id.at);
        mTitleAT.getLeftLayout().setOnClickListener(v -> finish());
        // The right title button is made visible here to open the plan search.
        mTitleAT.getRightLayout().setVisibility(View.VISIBLE);
        mTitleAT.getRightLayout().setOnClickListener(v -> ARouter.getInstance().build("/search/supervise/plan/jgz/list/activity").navigation());
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The raw adapter list is cast back to SupervisePlanSchema, since the adapter from
                // initAdapter holds only plans.
                SupervisePlanSchema plan = (SupervisePlanSchema) adapter.getData().get(position);
                // The plan goes both into GlobalParams and into the extra. The detail's readPlan
                // prefers the extra and stores it again.
                GlobalParams.getInstance().singleParam.put("SupervisePlanSchema", plan);
                ARouter.getInstance().build("/supervise/plan/jgz/detail/activity")
                        .withParcelable("SupervisePlanSchema", plan)
                        .navigation();
            }
        });
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // The station idPath is read from GlobalParams on every load. If nothing is stored, the
        // map gets a null value.
        paramsMap.put("idPath", GlobalParams.getInstance().singleParam.get("idPath"));
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new SupervisePlanAdapter();
    }
}

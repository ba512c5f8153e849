/*
 * Searches the station's supervision plans on the base search-list screen, with
 * SupervisePlanAdapter drawing the rows and a divider between them. The base class runs the query;
 * this subclass adds the idPath and ext parameters and opens the statistics screen for a tapped
 * plan.
 */
package com.dradabex.allapp.anquanjiandu.ui;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.anquanjiandu.SupervisePlanAdapter;
import com.dradabex.allapp.anquanjiandu.SupervisePlanJgzListPresenter;
import com.dradabex.allapp.anquanjiandu.SupervisePlanSchema;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseSearchListActivity;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.ui.weather.line.VerticalDividerItemDecoration;

import java.util.Map;

/**
 * Search of the station's plans, opened from the plan tab of the safety hub. A picked plan opens its
 * statistics, as on the tab.
 */
@Route(path = "/search/zhianjian/list/activity")
public class SearchZhiAnJianListActivity extends BaseSearchListActivity<SupervisePlanJgzListPresenter, SupervisePlanSchema> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_supervise_plan_list;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new SupervisePlanAdapter();
    }

    @Override
    protected void initEventAndDataPre() {
        super.initEventAndDataPre();
        mContentRV.addItemDecoration(new VerticalDividerItemDecoration(mActivity));
    }

    @Override
    protected void initEventAndDataExtra() {
        // The tapped plan is handed on through the shared GlobalParams map under
        // "SupervisePlanSchema", not as a route extra, so the statistics route carries no
        // arguments.
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                GlobalParams.getInstance().singleParam.put("SupervisePlanSchema", adapter.getData().get(position));
                ARouter.getInstance().build("/supervise/plan/statistics/activity").navigation();
            }
        });
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // idPath is read from GlobalParams on every query, so whatever opens this screen must have
        // stored it there first; ext is sent as an empty string when mExt is null, so the key is
        // always present.
        paramsMap.put("idPath", GlobalParams.getInstance().singleParam.get("idPath"));
        paramsMap.put("ext", mExt == null ? "" : mExt);
    }
}

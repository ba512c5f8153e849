/*
 * Shows the project totals for the user's region. initEventAndData wires the views and starts the
 * first onRefresh. Each refresh resets the list to a single progress card, starts the spinner and
 * asks the presenter for per-stage counts, narrowed to the region held in GlobalParams when one is
 * set. The presenter answers through showRefreshData or showFailure, and both stop the spinner.
 */
package com.dradabex.allapp.ui.project.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.presenter.ProjectStatisticsPresenter;
import com.dradabex.allapp.ui.project.adapter.ProjectStatisticsAdapter;
import com.dradabex.allapp.ui.project.adapter.entity.ProjectStatisticsMultiItemEntity;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.report.value.IntIdValueBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Project statistics of the user's region: the number of projects in total above the chart of
 * projects per construction stage.
 */
public class ProjectStatisticActivity extends BaseActivity<ProjectStatisticsPresenter>
        implements IRefreshDataContract.View<List<IntIdValueBean>>, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned in initEventAndData. onRefresh and the presenter callbacks use them, so they must
     * not run before that method.
     */
    SwipeRefreshLayout mContentSRL;
    TextView mTotalTV;
    ProjectStatisticsAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_statistic;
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
        titleAT.getLeftLayout().setOnClickListener(v -> finish());
        mContentSRL = findViewById(R.id.vsrl_content);
        mTotalTV = findViewById(R.id.tv_total);
        RecyclerView contentRV = findViewById(R.id.rv_content);
        contentRV.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        // The adapter gets no data here; onRefresh supplies its only entity.
        mAdapter = new ProjectStatisticsAdapter();
        contentRV.setAdapter(mAdapter);
        mContentSRL.setOnRefreshListener(this);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // The list always holds exactly one entity of the progress-statistics type. Replacing the
        // data on each refresh rebinds that one card instead of adding a second.
        List<ProjectStatisticsMultiItemEntity> entities = new ArrayList<>();
        entities.add(new ProjectStatisticsMultiItemEntity(ProjectStatisticsMultiItemEntity.STATISTICS_PROJECT_PROGRESS_TYPE));
        mAdapter.setNewData(entities);
        mContentSRL.setRefreshing(true);
        Map<String, Object> params = new HashMap<>();
        // The app-wide "idPath" value is sent under the key "geoPath". When it is absent, the
        // request goes out with an empty map.
        Object idPath = GlobalParams.getInstance().singleParam.get("idPath");
        if (idPath != null) {
            params.put("geoPath", idPath);
        }
        mPresenter.getData(params);
    }

    @Override
    public void showRefreshData(List<IntIdValueBean> data) {
        mContentSRL.setRefreshing(false);
        // The total is the sum of every bean's count. For example, counts 3, 5 and 2 show a total
        // of 10 projects, and an empty list shows 0.
        int total = 0;
        for (IntIdValueBean bean : data) {
            total += bean.getCount();
        }
        mTotalTV.setText("项目总数 " + total + " 个");
    }

    @Override
    public void showFailure(String msg) {
        mContentSRL.setRefreshing(false);
        showMsg(msg);
    }
}

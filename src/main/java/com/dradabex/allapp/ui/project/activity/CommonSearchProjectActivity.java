/*
 * Project search list built on the shared search-list activity. The data type read from the intent
 * decides which projects the presenter queries, on refresh and on load-more alike, and shapes the
 * request parameters together with the base class's mExt value. A tapped row is handed to
 * ProjectListHelper.
 */
package com.dradabex.allapp.ui.project.activity;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseSearchListActivity;
import com.dradabex.allapp.presenter.ProjectListPresenter;
import com.dradabex.allapp.ui.main.adapter.ProjectListAdapter;
import com.dradabex.allapp.ui.project.ProjectDataType;
import com.dradabex.allapp.ui.weather.line.VerticalDividerItemDecoration;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;

import java.util.Map;

/**
 * Search among the projects of the projects tab (the "projectDataType" extra: the user's own or
 * the region's). A project opens its detail.
 */
public class CommonSearchProjectActivity extends BaseSearchListActivity<ProjectListPresenter, ProjectInfo> {

    ProjectDataType mDataType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_project;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // A missing extra falls back to the region's projects, so mDataType is never null after
        // this.
        mDataType = (ProjectDataType) getIntent().getSerializableExtra("projectDataType");
        if (mDataType == null) {
            mDataType = ProjectDataType.PROJECT_DATA_TYPE_GEO_PROJECT;
        }
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new ProjectListAdapter();
    }

    @Override
    protected void initEventAndDataPre() {
        // super runs first so the base class's own preparation is kept; this step only adds row
        // dividers.
        super.initEventAndDataPre();
        mContentRV.addItemDecoration(new VerticalDividerItemDecoration(mActivity));
    }

    @Override
    protected void initEventAndDataExtra() {
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProjectListHelper.openProject(mActivity, (ProjectInfo) adapter.getData().get(position));
            }
        });
    }

    @Override
    protected void onRefreshPre() {
        // The type is handed over before every refresh and every load-more, so each page request
        // uses the same project type.
        mPresenter.setProjectType(mDataType);
    }

    @Override
    protected void onLoadMoreRequestedPre() {
        mPresenter.setProjectType(mDataType);
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // Only the region type adds isPlain=1 and projectType=1; the user's own projects send
        // neither flag.
        if (mDataType == ProjectDataType.PROJECT_DATA_TYPE_GEO_PROJECT) {
            paramsMap.put("isPlain", String.valueOf(1));
            paramsMap.put("projectType", String.valueOf(1));
        }
        // mExt is sent only when non-empty, so a null or blank value leaves the key out entirely.
        if (!TextUtils.isEmpty(mExt)) {
            paramsMap.put("ext", mExt);
        }
    }
}

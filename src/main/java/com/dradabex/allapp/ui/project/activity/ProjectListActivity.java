/*
 * A paged project list whose query depends on the "projectDataType" extra and defaults to region
 * projects when none is given. The extras are read once in initInject. BaseListActivity calls
 * onRefreshPre or onLoadMoreRequestedPre and setParamsMapExtra before each request, and these set
 * the presenter's project type and add the keys that type needs. Tapping a row goes through
 * ProjectListHelper, which fetches the full project before opening its detail.
 */
package com.dradabex.allapp.ui.project.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListActivity;
import com.dradabex.allapp.presenter.ProjectListPresenter;
import com.dradabex.allapp.ui.main.adapter.ProjectListAdapter;
import com.dradabex.allapp.ui.project.ProjectDataType;
import com.dradabex.allapp.ui.weather.line.VerticalDividerItemDecoration;
import com.dradabex.allapp.widget.TypeAndProgressFilterWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;

import java.util.Map;

/**
 * A project list on its own screen: the region's projects ("geoPath" extra when given), those
 * attended today, the user's own, or the sub-projects of the "projectId" project, as the
 * "projectDataType" extra says; an "isActive" extra keeps the active or the finished ones. A
 * project opens its detail.
 */
@Route(path = "/project/list/activity")
public class ProjectListActivity extends BaseListActivity<ProjectListPresenter, ProjectInfo> {

    ProjectDataType mDataType;
    String mProjectId;
    String mGeoPath;
    String mIsActive;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_list;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // A missing or null extra falls back to the region list, so the switch in
        // setParamsMapExtra always has a value.
        mDataType = (ProjectDataType) getIntent().getSerializableExtra("projectDataType");
        if (mDataType == null) {
            mDataType = ProjectDataType.PROJECT_DATA_TYPE_GEO_PROJECT;
        }
        mProjectId = getIntent().getStringExtra("projectId");
        mGeoPath = getIntent().getStringExtra("geoPath");
        mIsActive = getIntent().getStringExtra("isActive");
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new ProjectListAdapter();
    }

    @Override
    protected void initEventAndDataPre() {
        mContentRV.addItemDecoration(new VerticalDividerItemDecoration(mActivity));
    }

    @Override
    protected void initEventAndDataExtra() {
        AutoTitle titleAT = findViewById(R.id.at);
        titleAT.getLeftLayout().setOnClickListener(v -> finish());
        ((TypeAndProgressFilterWidget) findViewById(R.id.tpfw)).setVisibility(View.GONE);
        // Only the sub-project list gets its own title; the others keep the title from the layout.
        if (mDataType == ProjectDataType.PROJECT_DATA_TYPE_SUB_PROJECT) {
            titleAT.setCenterTitle("子项目");
        }
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProjectListHelper.openProject(mActivity, (ProjectInfo) adapter.getData().get(position));
            }
        });
    }

    @Override
    protected void onRefreshPre() {
        // The type is set before every request so that a later page uses the same query as the
        // first one.
        mPresenter.setProjectType(mDataType);
    }

    @Override
    protected void onLoadMoreRequestedPre() {
        mPresenter.setProjectType(mDataType);
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // "isActive" applies to every data type; the switch below adds the keys each type needs.
        if (!TextUtils.isEmpty(mIsActive)) paramsMap.put("isActive", mIsActive);
        // Example: a region list with geoPath "x" sends isPlain 1, projectType 1 and geoPath "x";
        // the attended list sends only geoPath; a sub-project list sends isPlain 1 and parentId.
        // Any other type, such as the user's own projects, adds nothing here.
        switch (mDataType) {
            case PROJECT_DATA_TYPE_GEO_PROJECT:
                paramsMap.put("isPlain", String.valueOf(1));
                paramsMap.put("projectType", String.valueOf(1));
                if (!TextUtils.isEmpty(mGeoPath)) paramsMap.put("geoPath", mGeoPath);
                break;
            case PROJECT_DATA_TYPE_GEO_ATD_PROJECT:
                if (!TextUtils.isEmpty(mGeoPath)) paramsMap.put("geoPath", mGeoPath);
                break;
            case PROJECT_DATA_TYPE_SUB_PROJECT:
                paramsMap.put("isPlain", String.valueOf(1));
                if (!TextUtils.isEmpty(mProjectId)) paramsMap.put("parentId", mProjectId);
                break;
            default:
                break;
        }
    }
}

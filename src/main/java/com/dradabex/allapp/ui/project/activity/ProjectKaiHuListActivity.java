/*
 * Lists the region's plain projects page by page through ProjectListPresenter, with a filter on
 * wage-account opening. BaseListActivity drives the paging and calls onRefreshPre or
 * onLoadMoreRequestedPre and setParamsMapExtra for each request. Picking a filter sets mKaiHu,
 * which the next request reads, then refreshes the list. The region comes from the "idPath" entry
 * in GlobalParams.singleParam, and tapping a project opens its bank account detail by route.
 */
package com.dradabex.allapp.ui.project.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListActivity;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.presenter.ProjectListPresenter;
import com.dradabex.allapp.ui.main.adapter.ProjectListAdapter;
import com.dradabex.allapp.ui.project.ProjectDataType;
import com.dradabex.allapp.ui.weather.line.VerticalDividerItemDecoration;
import com.dradabex.allapp.widget.KaiHuFilterWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The region's projects by wage-account opening: all, opened or not opened, picked in the filter.
 * A project opens its wage bank account.
 */
@Route(path = "/activity/project/kaihu/list")
public class ProjectKaiHuListActivity extends BaseListActivity<ProjectListPresenter, ProjectInfo> {

    /**
     * The order matters: the picker index chosen from this list is turned into mKaiHu in the
     * filter callback.
     */
    private static final List<String> FILTERS = Arrays.asList("全部项目", "已开户", "未开户");

    /**
     * -1 for every project, else the "kaihu" filter sent with each page (1 opened, 0 not).
     */
    int mKaiHu = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_kaihu_list;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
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
        KaiHuFilterWidget filterWidget = findViewById(R.id.khfw);
        // A new picker is built on every click, so it always opens with the full FILTERS list.
        filterWidget.setOnFilterClickListener(textView -> {
            OptionsPickerView picker = new OptionsPickerView.Builder(mActivity, (options1, options2, options3, v) -> {
                filterWidget.setTypeText(FILTERS.get(options1));
                // Index 0 ("全部项目") gives -1, so no "kaihu" key is sent; index 1 ("已开户") gives 1;
                // index 2 ("未开户") gives 0.
                mKaiHu = options1 == 0 ? -1 : (options1 == 1 ? 1 : 0);
                // Reloads the list so the new filter applies from the first page.
                onRefresh();
            }).build();
            picker.setPicker(FILTERS);
            picker.show();
        });
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's data is cast to ProjectInfo, because ProjectListAdapter holds the
                // projects this screen loaded.
                ProjectInfo projectInfo = (ProjectInfo) adapter.getData().get(position);
                ARouter.getInstance().build("/project/bank/account/detail/activity")
                        .withString("projectId", projectInfo.getId())
                        .navigation();
            }
        });
    }

    @Override
    protected void onRefreshPre() {
        // The project type is set again before every request, both refresh and load-more, so each
        // page is fetched as a region project list.
        mPresenter.setProjectType(ProjectDataType.PROJECT_DATA_TYPE_GEO_PROJECT);
    }

    @Override
    protected void onLoadMoreRequestedPre() {
        mPresenter.setProjectType(ProjectDataType.PROJECT_DATA_TYPE_GEO_PROJECT);
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // Every request asks for plain projects of projectType 1; geoPath is added only while
        // GlobalParams holds an "idPath", and "kaihu" only when a filter other than "all" is
        // picked.
        paramsMap.put("isPlain", String.valueOf(1));
        paramsMap.put("projectType", String.valueOf(1));
        Object idPath = GlobalParams.getInstance().singleParam.get("idPath");
        if (idPath != null) paramsMap.put("geoPath", idPath);
        if (mKaiHu != -1) paramsMap.put("kaihu", String.valueOf(mKaiHu));
    }
}

/*
 * Lists one project's gate visitors through the BaseListActivity machinery. This class supplies
 * the row layout, the divider, the project filter and the navigation. The title button and each
 * row open ProjectTemporaryDetailActivity: without a visit id for registering, with one for
 * viewing. Both use the same request code, and a RESULT_OK answer triggers onRefresh so that
 * registrations, leavings and deletions show up.
 */
package com.dradabex.allapp.ui.project.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListActivity;
import com.dradabex.allapp.presenter.ProjectTemporaryListPresenter;
import com.dradabex.allapp.ui.weather.line.VerticalDividerItemDecoration;
import com.dradabex.allapp.widget.UserInfoWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.temporary.TemporaryBean;

import java.util.Map;

/**
 * Visitors registered at a project's gate (the "projectId" extra): who came, when, and whether they
 * have left. The title button registers a new visitor; a row opens the visit.
 */
@Route(path = "/project/detail/temporary/list")
public class ProjectTemporaryListActivity extends BaseListActivity<ProjectTemporaryListPresenter, TemporaryBean> {

    /**
     * The one request code for both create and view launches; onActivityResult matches it.
     */
    private static final int REQUEST_TEMPORARY = 401;

    /**
     * Read in initInject. It is passed to every detail launch and to each list request.
     */
    String mProjectId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_temporary_list;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        mProjectId = getIntent().getStringExtra("projectId");
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        // The adapter starts with null data and is filled by the base list screen. Each row hands
        // its bean to UserInfoWidget to render.
        return new BaseQuickAdapter<TemporaryBean, BaseViewHolder>(R.layout.item_project_temporary, null) {
            @Override
            protected void convert(BaseViewHolder helper, TemporaryBean item) {
                UserInfoWidget userInfoWidget = helper.getView(R.id.uiw);
                userInfoWidget.setDataWithTemporaryItem(item);
            }
        };
    }

    @Override
    protected void initEventAndDataPre() {
        // Adds a vertical divider between rows.
        mContentRV.addItemDecoration(new VerticalDividerItemDecoration(mActivity));
    }

    @Override
    protected void initEventAndDataExtra() {
        AutoTitle titleAT = findViewById(R.id.at);
        titleAT.getLeftLayout().setOnClickListener(v -> finish());
        // The launch carries only the project id, so the detail screen opens in create mode.
        titleAT.getRightLayout().setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, ProjectTemporaryDetailActivity.class);
            intent.putExtra("projectId", mProjectId);
            startActivityForResult(intent, REQUEST_TEMPORARY);
        });
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, and its id opens that visit in
                // view mode.
                TemporaryBean bean = (TemporaryBean) adapter.getData().get(position);
                Intent intent = new Intent(mActivity, ProjectTemporaryDetailActivity.class);
                intent.putExtra("projectId", mProjectId);
                intent.putExtra("temporaryId", bean.getId());
                startActivityForResult(intent, REQUEST_TEMPORARY);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail screen sets RESULT_OK after recording a leave or deleting a visit. Any other
        // result, or another request code, leaves the list as it is.
        if (requestCode == REQUEST_TEMPORARY && resultCode == RESULT_OK) {
            onRefresh();
        }
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // Adds the project id to the list request, so only this project's visitors are loaded.
        paramsMap.put("projectId", mProjectId);
    }
}

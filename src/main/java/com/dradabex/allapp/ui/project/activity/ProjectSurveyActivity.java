/*
 * Loads one project through the project data repository and fills a fixed set of text rows from
 * it. A pull-down on the XRefreshView reloads the data. The first load also shows a loading
 * dialog. Both the success path (showData) and the error handler dismiss that dialog and stop the
 * refresh view, with true or false as the result flag. A missing project id stops everything
 * before any request is made.
 */
package com.dradabex.allapp.ui.project.activity;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.andview.refreshview.XRefreshView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;

/**
 * Overview of a project (the "projectId" extra): name, code, builder, address, period, manager and
 * the enterprises working on it. The builder row opens the enterprise's overview.
 */
@Route(path = "/project/detail/survey")
public class ProjectSurveyActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    /**
     * Read from the intent in initInject, which runs before initEventAndData checks it.
     */
    String mProjectId;
    XRefreshView mXRV;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_survey;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        mProjectId = getIntent().getStringExtra("projectId");
    }

    @Override
    protected void initEventAndData() {
        AutoTitle titleAT = findViewById(R.id.at);
        titleAT.getLeftLayout().setOnClickListener(v -> finish());
        mXRV = findViewById(R.id.xrv);
        // Without an id, only a message asking the user to go back and retry is shown. The method
        // returns before the refresh listener is set or any load starts, so the rows stay empty.
        if (TextUtils.isEmpty(mProjectId)) {
            showMsg("参数传入错误，请返回重试");
            return;
        }
        // A pull-down runs the same load as the first open, without the loading dialog.
        mXRV.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                loadData();
            }
        });
        showLoadingDialog();
        loadData();
    }

    private void loadData() {
        // The subscription is composed with bindToLifecycle, which ties it to this screen's
        // lifecycle. Results go to showData. Errors close the dialog, stop the refresh view with
        // false and show the throwable's message.
        App.getRepositoryComponent().projectDataRepository().getData(mProjectId)
                .compose(this.<ProjectInfo>bindToLifecycle())
                .subscribe(this::showData, throwable -> {
                    dismissLoadingDialog();
                    mXRV.stopRefresh(false);
                    showMsg(throwable.getMessage());
                });
    }

    /**
     * Closes the loading state, then fills each row. Every row is also given
     * StringUtil.setHintColorSpan(), the same hint-coloured span other screens here show in place
     * of a missing value.
     */
    private void showData(ProjectInfo info) {
        dismissLoadingDialog();
        mXRV.stopRefresh(true);
        ((TextSectionWidget) findViewById(R.id.tsw_name)).setMeanText(info.getName(), StringUtil.setHintColorSpan());
        ((TextSectionWidget) findViewById(R.id.tsw_code)).setMeanText(info.getCode(), StringUtil.setHintColorSpan());
        TextSectionWidget entTSW = findViewById(R.id.tsw_ent);
        entTSW.setMeanText(info.getEntName(), StringUtil.setHintColorSpan());
        // The enterprise id is checked at click time against the info captured for this load. When
        // it is empty, the "no builder set" message is shown and nothing opens. Otherwise the
        // enterprise overview route is opened with that id.
        entTSW.setOnClickListener(v -> {
            if (TextUtils.isEmpty(info.getEnterpriseId())) {
                showMsg("未设置建设单位");
                return;
            }
            ARouter.getInstance().build("/enterprise/survey/activiy")
                    .withString("enterpriseId", info.getEnterpriseId())
                    .navigation();
        });
        ((TextSectionWidget) findViewById(R.id.tsw_address)).setMeanText(info.getAddress(), StringUtil.setHintColorSpan());
        ((TextSectionWidget) findViewById(R.id.tsw_start_time)).setMeanText(info.getStartTime(), StringUtil.setHintColorSpan());
        ((TextSectionWidget) findViewById(R.id.tsw_end_time)).setMeanText(info.getEndTime(), StringUtil.setHintColorSpan());
        // With no manager, both manager rows get null. The enterprises row gets null for a null or
        // empty list; otherwise the names are joined with "、", so ["A", "B"] shows "A、B".
        ProjectInfo.ManagerBean manager = info.getManager();
        ((TextSectionWidget) findViewById(R.id.tsw_manager)).setMeanText(manager == null ? null : manager.getName(), StringUtil.setHintColorSpan());
        ((TextSectionWidget) findViewById(R.id.tsw_manager_phone)).setMeanText(manager == null ? null : manager.getPhone(), StringUtil.setHintColorSpan());
        ((TextSectionWidget) findViewById(R.id.tsw_ents)).setMeanText(info.getEnts() == null || info.getEnts().isEmpty()
                ? null : TextUtils.join("、", info.getEnts()), StringUtil.setHintColorSpan());
    }
}

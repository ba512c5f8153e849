/*
 * Shows one entry of a worker's project history, fetched by the entry id in the "id" extra.
 * initEventAndData() sends the request, and the presenter answers through showRefreshData() or
 * showFailure(), both of which close the loading dialog opened before the request. Each field that
 * cannot be resolved falls back to showing only the hint span.
 */
package com.dradabex.allapp.ui.user.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.allapp.presenter.MemberWorkHistoryPresenter;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.UserInfoWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.common.project.UserInProjectStatus;
import com.dradabex.ymlibrary.data.model.common.user.Jobs;
import com.dradabex.ymlibrary.data.model.user.UserProjectInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * A worker's time in one project: the worker, the project, the job, the pay agreed and the state.
 * Extra: "id" (the entry's id).
 */
@Route(path = "/member/work/history/detail/activity")
public class MemberWorkHistoryDetailActivity extends BaseActivity<MemberWorkHistoryPresenter> implements IRefreshDataContract.View<UserProjectInfo> {

    AutoTitle mTitleAT;
    UserInfoWidget mUIW;
    TextSectionWidget mProjectTSW;
    TextSectionWidget mJobTSW;
    TextSectionWidget mPayTSW;
    TextSectionWidget mStatusTSW;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_work_history_detail;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void initEventAndData() {
        mTitleAT = (AutoTitle) findViewById(R.id.at);
        mUIW = (UserInfoWidget) findViewById(R.id.uiw);
        mProjectTSW = (TextSectionWidget) findViewById(R.id.tsw_project);
        mJobTSW = (TextSectionWidget) findViewById(R.id.tsw_job);
        mPayTSW = (TextSectionWidget) findViewById(R.id.tsw_pay);
        mStatusTSW = (TextSectionWidget) findViewById(R.id.tsw_status);
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String id = getIntent().getStringExtra("id");
        // A missing id stops before the request, so no loading dialog is left open.
        if (TextUtils.isEmpty(id)) {
            showMsg("参数错误，请返回重试");
            return;
        }
        showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        mPresenter.getData(params);
    }

    @Override
    public void showRefreshData(UserProjectInfo info) {
        dismissLoadingDialog();
        // The worker header comes from the loaded entry rather than from an extra, and it is
        // skipped when the entry carries no user id.
        if (!TextUtils.isEmpty(info.getUserId())) {
            mUIW.setData(info.getUserId());
        }
        // The project profile may be absent, in which case the project section shows only the
        // hint.
        UserProjectInfo.ProjectProfileBean project = info.getProjectProfile();
        mProjectTSW.setMeanText(project == null ? null : project.getName(), StringUtil.setHintColorSpan());
        // A job code without a match leaves job null, and the section shows the hint.
        Jobs job = Jobs.getByCode(info.getJob());
        mJobTSW.setMeanText(job == null ? null : job.getName(), StringUtil.setHintColorSpan());
        // A daily pay of 300 is shown as "300 元/天" (yuan per day). A null pay shows only the hint,
        // never "null 元/天".
        mPayTSW.setMeanText(info.getWorkingDayPay() == null ? null : info.getWorkingDayPay() + " 元/天", StringUtil.setHintColorSpan());
        // A status code without a match gives null, and the section shows the hint span.
        UserInProjectStatus status = UserInProjectStatus.getByCode(info.getStatus());
        mStatusTSW.setMeanText(status == null ? null : status.getName(), StringUtil.setHintColorSpan());
    }

    @Override
    public void showFailure(String msg) {
        dismissLoadingDialog();
        showMsg(msg);
    }
}

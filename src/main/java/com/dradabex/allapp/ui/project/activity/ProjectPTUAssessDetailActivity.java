/*
 * Shows one worker's assessment, fetched by the presenter with whichever of the "id", "projectId",
 * "groupId" and "userId" extras are present. The result fills the section widgets in
 * showRefreshData, and showFailure reports any error.
 */
package com.dradabex.allapp.ui.project.activity;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.allapp.presenter.PTUAssessPresenter;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextMoreCountWidget;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.user.PTUAssessBean;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * A worker's assessment in a project: found by the "id" extra, or by "userId" with "projectId" or
 * "groupId".
 */
@Route(path = "/project/ptu/assess/detail/activity")
public class ProjectPTUAssessDetailActivity extends BaseActivity<PTUAssessPresenter> implements IRefreshDataContract.View<PTUAssessBean> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_ptu_assess_detail;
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
        Map<String, Object> params = new HashMap<>();
        // Every non-empty extra is copied under its own name; which combination is enough is left
        // to the request.
        for (String key : new String[]{"id", "projectId", "groupId", "userId"}) {
            String value = getIntent().getStringExtra(key);
            if (!TextUtils.isEmpty(value)) {
                params.put(key, value);
            }
        }
        // With no usable extra nothing is requested, and the loading dialog is never shown.
        if (params.isEmpty()) {
            showMsg("参数传入错误，请返回重试");
            return;
        }
        showLoadingDialog();
        mPresenter.getData(params);
    }

    @Override
    public void showRefreshData(PTUAssessBean bean) {
        // Name, project and id number pass the hint span along with their value; a null score
        // shows only the hint span, and a non-null score gets " 分" appended.
        dismissLoadingDialog();
        ((TextSectionWidget) findViewById(R.id.tsw_name)).setMeanText(bean.getAssessName(), StringUtil.setHintColorSpan());
        ((TextSectionWidget) findViewById(R.id.tsw_project)).setMeanText(bean.getProjectName(), StringUtil.setHintColorSpan());
        ((TextSectionWidget) findViewById(R.id.tsw_id_number)).setMeanText(bean.getIdNumber(), StringUtil.setHintColorSpan());
        ((TextSectionWidget) findViewById(R.id.tsw_score)).setMeanText(bean.getScore() == null ? StringUtil.setHintColorSpan() : bean.getScore() + " 分");
        // The time comes as a Number and is read with longValue before formatting; a null time
        // shows the hint span, and an empty message shows "无".
        Number time = bean.getTime();
        ((TextSectionWidget) findViewById(R.id.tsw_time)).setMeanText(time == null ? StringUtil.setHintColorSpan() : TimeUtils.getTime(time.longValue()));
        ((TextMoreCountWidget) findViewById(R.id.tcw_msg)).setContentText(TextUtils.isEmpty(bean.getMsg()) ? "无" : bean.getMsg());
    }

    /**
     * Hides the loading dialog and shows the presenter's error text.
     */
    @Override
    public void showFailure(String msg) {
        dismissLoadingDialog();
        showMsg(msg);
    }
}

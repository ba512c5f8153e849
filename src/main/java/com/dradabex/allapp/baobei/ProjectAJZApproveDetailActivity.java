/*
 * Shows one project's filing record and, when allowed, lets the user approve or reject it.
 * initInject reads the project id, initEventAndData wires the radio group and the button, and
 * loadData fetches the record whose JSON showData draws. showData also decides whether the
 * approval panel is visible, and approve redraws from the server's reply, so the panel follows the
 * latest status.
 */
package com.dradabex.allapp.baobei;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.app.AppPlatformEnum;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.EditTextCountWidget;
import com.dradabex.allapp.widget.TextMoreCountWidget;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.common.user.Role;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.common.TimeUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IProjectApiNet;

import java.util.HashMap;
import java.util.Map;

/**
 * The safety station's approval of a project's filing (the "projectId" extra). While the filing
 * waits, a station user on the government platform approves or rejects it with an opinion.
 */
@Route(path = "/project/ajzapprove/detail/activity")
public class ProjectAJZApproveDetailActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    String mProjectId;
    /**
     * Mirrors the radio group, which starts on rb_pass; the listener keeps the two in step, and
     * approve sends the value as 1 or 0.
     */
    boolean mPass = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_ajz_approve_detail;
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
        // The approval panel stays hidden until showData confirms the user may act; with an empty
        // project id the method returns before the button is wired or anything is loaded.
        findViewById(R.id.ll_approve).setVisibility(View.GONE);
        if (TextUtils.isEmpty(mProjectId)) {
            showMsg("参数错误，请返回重试");
            return;
        }
        RadioGroup radioGroup = findViewById(R.id.rg);
        radioGroup.check(R.id.rb_pass);
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> mPass = checkedId == R.id.rb_pass);
        findViewById(R.id.btn).setOnClickListener(v -> approve());
        loadData();
    }

    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", mProjectId);
        showLoadingDialog();
        // A success draws the record; the loading dialog is dismissed on completion or on error,
        // and the error handler also shows the message.
        App.getAppComponent().retrofitHepler().getApiService(IProjectApiNet.class)
                .getProjectBaoBei(params)
                .compose(RxUtils.<JsonElement>handleResult())
                .compose(RxUtils.<JsonElement>rxSchedulerHelper())
                .compose(this.<JsonElement>bindToLifecycle())
                .subscribe(jsonElement -> showData(jsonElement.getAsJsonObject()), throwable -> {
                    dismissLoadingDialog();
                    showMsg(throwable.getMessage());
                }, this::dismissLoadingDialog);
    }

    private void showData(JsonObject data) {
        ((TextSectionWidget) findViewById(R.id.tsw_project)).setMeanText(ProjectBaoBeiActivity.text(data, "projectName"), StringUtil.setHintColorSpan());
        ((TextSectionWidget) findViewById(R.id.tsw_jgz)).setMeanText(ProjectBaoBeiActivity.text(data, "jgzName"), StringUtil.setHintColorSpan());
        JsonElement statusElement = data.get("status");
        // A missing or JSON-null status is passed to getByCode as null, and the result gives both
        // the label and the colour of the status row.
        ProjectBaoBeiStatus status = ProjectBaoBeiStatus.getByCode(
                statusElement == null || statusElement.isJsonNull() ? null : statusElement.getAsInt());
        ((TextSectionWidget) findViewById(R.id.tsw_status)).setMeanText(StringUtil.setColorSpan(status.name, status.getColor()));
        ((TextSectionWidget) findViewById(R.id.tsw_approved_name)).setMeanText(ProjectBaoBeiActivity.text(data, "approvedName"), StringUtil.setHintColorSpan());
        // The approval time is shown only when present, and otherwise the row gets the hint span;
        // an empty opinion is shown as "无".
        JsonElement time = data.get("approvedTime");
        ((TextSectionWidget) findViewById(R.id.tsw_approved_time)).setMeanText(time == null || time.isJsonNull()
                ? StringUtil.setHintColorSpan() : TimeUtils.getTime(time.getAsLong()));
        String des = ProjectBaoBeiActivity.text(data, "approvedDes");
        ((TextMoreCountWidget) findViewById(R.id.tcw_approved_des)).setContentText(TextUtils.isEmpty(des) ? "无" : des);
        Object role = GlobalParams.getInstance().singleParam.get("ZHIANJIAN_ROLE");
        // The role must be an Integer from ROLE_AJZ_ADMIN's code to ROLE_AJZ_INSPECT's code, both
        // included, and a missing or non-Integer value fails. Approval also needs the APPROVING
        // status and the GOVER platform; if any of the three checks fails, the panel is hidden.
        boolean ajz = role instanceof Integer && (Integer) role >= Role.ROLE_AJZ_ADMIN.getCode() && (Integer) role <= Role.ROLE_AJZ_INSPECT.getCode();
        boolean canApprove = status == ProjectBaoBeiStatus.APPROVING && ajz
                && App.getAppComponent().appPlatform() == AppPlatformEnum.GOVER;
        findViewById(R.id.ll_approve).setVisibility(canApprove ? View.VISIBLE : View.GONE);
    }

    private void approve() {
        // The opinion is optional and is sent as approvedDes only when non-empty; approved is 1
        // for pass and 0 for reject.
        String opinion = ((EditTextCountWidget) findViewById(R.id.etcw)).getEditTextContent();
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", mProjectId);
        params.put("approved", mPass ? 1 : 0);
        if (!TextUtils.isEmpty(opinion)) params.put("approvedDes", opinion);
        showLoadingDialog();
        // The reply is drawn with showData, so once the returned status is no longer APPROVING the
        // panel hides; the success message appears only on completion, after the dialog is
        // dismissed.
        App.getAppComponent().retrofitHepler().getApiService(IProjectApiNet.class)
                .approveProjectBaoBei(params)
                .compose(RxUtils.<JsonElement>handleResult())
                .compose(RxUtils.<JsonElement>rxSchedulerHelper())
                .compose(this.<JsonElement>bindToLifecycle())
                .subscribe(jsonElement -> showData(jsonElement.getAsJsonObject()), throwable -> {
                    dismissLoadingDialog();
                    showMsg(throwable.getMessage());
                }, () -> {
                    dismissLoadingDialog();
                    showMsg("审批成功");
                });
    }
}

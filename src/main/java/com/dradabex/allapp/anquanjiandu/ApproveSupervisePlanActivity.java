/*
 * Sends an approve or reject call for the shared SupervisePlanSchema, chosen with a radio group,
 * and adds the opinion text when it is not empty. On completion it updates status and approvedDes
 * on that same shared object in place, so any holder of the instance sees the new state, and then
 * the screen closes.
 */
package com.dradabex.allapp.anquanjiandu;

import android.text.TextUtils;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonElement;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.EditTextCountWidget;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.ISupervisePlanApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * Approves or rejects the plan in GlobalParams ("SupervisePlanSchema") with an optional opinion.
 */
@Route(path = "/activity/approve/supervise/plan")
public class ApproveSupervisePlanActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    SupervisePlanSchema mSupervisePlanSchema;
    /**
     * Starts true to match the pass radio checked in initEventAndData. The listener keeps it in
     * step after that.
     */
    boolean mPass = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approve_supervise_plan;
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
        mSupervisePlanSchema = (SupervisePlanSchema) GlobalParams.getInstance().singleParam.get("SupervisePlanSchema");
        // Without a plan the screen stays open but nothing below is wired, so the submit button
        // does nothing.
        if (mSupervisePlanSchema == null) {
            showMsg("参数错误，请返回重试");
            return;
        }
        ((TextSectionWidget) findViewById(R.id.tsw_title)).setMeanText(mSupervisePlanSchema.title, StringUtil.setHintColorSpan());
        ((TextSectionWidget) findViewById(R.id.tsw_project)).setMeanText(mSupervisePlanSchema.projectName, StringUtil.setHintColorSpan());
        RadioGroup radioGroup = findViewById(R.id.rg);
        // rb_pass is checked before the listener is attached, so the listener does not fire for
        // the default. mPass is already true.
        radioGroup.check(R.id.rb_pass);
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> mPass = checkedId == R.id.rb_pass);
        EditTextCountWidget opinionETCW = findViewById(R.id.etcw);
        findViewById(R.id.btn).setOnClickListener(v -> approve(opinionETCW.getEditTextContent()));
    }

    private void approve(String opinion) {
        Map<String, Object> params = new HashMap<>();
        params.put("seqNo", mSupervisePlanSchema.seqNo);
        if (!TextUtils.isEmpty(opinion)) {
            params.put("approvedDes", opinion);
        }
        ISupervisePlanApiNet api = App.getAppComponent().retrofitHepler().getApiService(ISupervisePlanApiNet.class);
        // Pass and reject send the same params and differ only in the endpoint.
        Observable<RetrofitResult<JsonElement>> request = mPass ? api.approveSupervisePlan(params) : api.unapproveSupervisePlan(params);
        showLoadingDialog();
        // The success work sits in the completion callback, not in onNext.
        request.compose(RxUtils.<JsonElement>handleResult())
                .compose(RxUtils.<JsonElement>rxSchedulerHelper())
                .compose(this.<JsonElement>bindToLifecycle())
                .subscribe(jsonElement -> {
                }, throwable -> {
                    dismissLoadingDialog();
                    showMsg(throwable.getMessage());
                }, () -> {
                    dismissLoadingDialog();
                    // Pass moves the plan to EXECUTING and reject to NOT_APPROVED. The opinion is
                    // stored locally even when empty, while the request leaves it out.
                    mSupervisePlanSchema.status = mPass ? SupervisePlanDocsOfPlanStatus.EXECUTING.code : SupervisePlanDocsOfPlanStatus.NOT_APPROVED.code;
                    mSupervisePlanSchema.approvedDes = opinion;
                    showMsg("审批成功");
                    delayFinishActivity();
                });
    }
}

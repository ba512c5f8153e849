/*
 * Shows one supervise plan and the counts of its check, rectify and punish documents, and holds
 * the two static helpers that the station detail and statistics screens reuse. initEventAndData
 * gets the plan through readPlan, which prefers the intent extra and keeps GlobalParams in step,
 * then passes it to showPlan. showPlan fills the fixed fields and calls showDocs three times. Each
 * showDocs call wires its row to the document list route and starts a one-item request whose
 * itemTotal becomes the row count. Those requests are added to the caller's CompositeDisposable.
 */
package com.dradabex.allapp.anquanjiandu;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextMoreCountWidget;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.common.TimeUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.ISupervisePlanApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

/**
 * A project's supervise plan as the project side sees it: the plan, then its check, rectification
 * and punishment documents with their counts. The plan comes as the "SupervisePlanSchema" extra or
 * from GlobalParams.
 */
@Route(path = "/supervise/plan/detail/activity")
public class SupervisePlanDetailActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    SupervisePlanSchema mSupervisePlanSchema;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supervise_plan_detail;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void initEventAndData() {
        mSupervisePlanSchema = readPlan(this);
        // This project-side screen never uses the shared layout's action button. It is hidden
        // before any early return, so it also stays hidden on the error path.
        findViewById(R.id.btn).setVisibility(View.GONE);
        // Without a plan only the back button is wired here, because showPlan, which wires it
        // otherwise, is skipped.
        if (mSupervisePlanSchema == null) {
            ((AutoTitle) findViewById(R.id.at)).getLeftLayout().setOnClickListener(v -> finish());
            showMsg("参数错误，请返回重试");
            return;
        }
        showPlan(this, mSupervisePlanSchema, mCompositeDisposable);
    }

    /**
     * The plan of the "SupervisePlanSchema" extra, else the one in GlobalParams.
     */
    static SupervisePlanSchema readPlan(Activity activity) {
        // Reading the extra first means a fresh navigation always wins over a plan left in
        // GlobalParams by an earlier screen. Storing it afterwards lets screens that get no extra,
        // such as the statistics screen, find the same plan.
        SupervisePlanSchema plan = activity.getIntent().getParcelableExtra("SupervisePlanSchema");
        if (plan == null) {
            plan = (SupervisePlanSchema) GlobalParams.getInstance().singleParam.get("SupervisePlanSchema");
        } else {
            GlobalParams.getInstance().singleParam.put("SupervisePlanSchema", plan);
        }
        return plan;
    }

    /**
     * Fills the plan screen shared by the project detail, the station detail and the statistics
     * screens, and counts the plan's documents of each type.
     */
    static void showPlan(Activity activity, SupervisePlanSchema plan, CompositeDisposable disposable) {
        AutoTitle titleAT = activity.findViewById(R.id.at);
        titleAT.getLeftLayout().setOnClickListener(v -> activity.finish());
        ((TextSectionWidget) activity.findViewById(R.id.tsw_title)).setMeanText(plan.title, StringUtil.setHintColorSpan());
        ((TextSectionWidget) activity.findViewById(R.id.tsw_seqNo)).setMeanText(plan.seqNo, StringUtil.setHintColorSpan());
        ((TextSectionWidget) activity.findViewById(R.id.tsw_project)).setMeanText(plan.projectName, StringUtil.setHintColorSpan());
        ((TextSectionWidget) activity.findViewById(R.id.tsw_ajz)).setMeanText(plan.ajzName, StringUtil.setHintColorSpan());
        TextSectionWidget timeTSW = activity.findViewById(R.id.tsw_time);
        // Unlike the list row, the detail never falls back to the creation date: a period missing
        // either end shows the hint span.
        if (TimeUtils.isGreaterThanStartTime(plan.startTime) && TimeUtils.isGreaterThanStartTime(plan.endTime)) {
            timeTSW.setMeanText(TimeUtils.getTime(plan.startTime) + " ~ " + TimeUtils.getTime(plan.endTime));
        } else {
            timeTSW.setMeanText(StringUtil.setHintColorSpan());
        }
        SupervisePlanDocsOfPlanStatus status = SupervisePlanDocsOfPlanStatus.getByCode(plan.status);
        ((TextSectionWidget) activity.findViewById(R.id.tsw_status)).setMeanText(StringUtil.setColorSpan(status.getName(), status.getColor()));
        ((TextMoreCountWidget) activity.findViewById(R.id.tcw_des)).setContentText(TextUtils.isEmpty(plan.des) ? "无" : plan.des);
        ((TextSectionWidget) activity.findViewById(R.id.tsw_approved)).setMeanText(plan.approvedDes, StringUtil.setHintColorSpan("无"));
        showDocs(activity, plan, disposable, R.id.tsw_check_doc, SupervisePlanDocsOfPlanType.CHECKDOC, "抽检单列表");
        showDocs(activity, plan, disposable, R.id.tsw_rectify_doc, SupervisePlanDocsOfPlanType.RECTIFYDOC, "整改单列表");
        showDocs(activity, plan, disposable, R.id.tsw_punish_doc, SupervisePlanDocsOfPlanType.PUNISHDOC, "处罚单列表");
    }

    private static void showDocs(Activity activity, SupervisePlanSchema plan, CompositeDisposable disposable,
                                 int id, SupervisePlanDocsOfPlanType type, String title) {
        TextSectionWidget docsTSW = activity.findViewById(id);
        // Each count row starts as a grey "-" and keeps it if the count request fails.
        docsTSW.setMeanText(StringUtil.setHintColorSpan("-"));
        // The tap opens the list with the plan, the type string and the title, whether or not the
        // count has arrived.
        docsTSW.setOnClickListener(v -> ARouter.getInstance().build("/supervise/plan/jgz/docsofplan/list/activity")
                .withParcelable("SupervisePlanSchema", plan)
                .withString("type", type.getType())
                .withString("title", title)
                .navigation());
        Map<String, Object> params = new HashMap<>();
        params.put("seqNo", plan.seqNo);
        params.put("type", type.getType());
        // Page 1 of size 1 keeps the response to a single item, and only its itemTotal is used.
        // For example, an itemTotal of 7 shows "7 份".
        params.put("page", "1");
        params.put("pageSize", "1");
        disposable.add(App.getAppComponent().retrofitHepler().getApiService(ISupervisePlanApiNet.class)
                .listDocsOfPlan(params)
                .map(RetrofitResult::getItemTotal)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(total -> docsTSW.setMeanText(total + " 份"), throwable -> docsTSW.setMeanText(StringUtil.setHintColorSpan("-"))));
    }
}

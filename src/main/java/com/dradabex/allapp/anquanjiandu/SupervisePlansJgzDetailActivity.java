/*
 * Shows a supervise plan to the station through the shared plan layout and showPlan. The approval
 * button is added only for a plan in APPROVING on the GOVER platform. The plan comes from
 * readPlan, which also leaves it in GlobalParams.
 */
package com.dradabex.allapp.anquanjiandu;

import android.view.View;
import android.widget.Button;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.app.AppPlatformEnum;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.presenter.EmptyPresenter;

/**
 * A supervise plan as the station sees it: the plan screen plus, while the plan waits for approval
 * on the government platform, the button that opens the approval.
 */
@Route(path = "/supervise/plan/jgz/detail/activity")
public class SupervisePlansJgzDetailActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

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
        mSupervisePlanSchema = SupervisePlanDetailActivity.readPlan(this);
        Button btn = findViewById(R.id.btn);
        // The button starts hidden, so it appears only when both checks below pass, and never on
        // the error path.
        btn.setVisibility(View.GONE);
        if (mSupervisePlanSchema == null) {
            ((com.dradabex.allapp.widget.customtoolbar.AutoTitle) findViewById(R.id.at)).getLeftLayout().setOnClickListener(v -> finish());
            showMsg("参数错误，请返回重试");
            return;
        }
        SupervisePlanDetailActivity.showPlan(this, mSupervisePlanSchema, mCompositeDisposable);
        boolean approving = SupervisePlanDocsOfPlanStatus.getByCode(mSupervisePlanSchema.status) == SupervisePlanDocsOfPlanStatus.APPROVING;
        // Both conditions are needed: a plan in any other status, or a user on another platform,
        // gets no button.
        if (approving && App.getAppComponent().appPlatform() == AppPlatformEnum.GOVER) {
            btn.setVisibility(View.VISIBLE);
            btn.setText("审 批");
            btn.setOnClickListener(v -> {
                // The approval route carries no extras; readPlan has left the plan in GlobalParams
                // under "SupervisePlanSchema". Finishing here removes this detail from the back
                // stack.
                ARouter.getInstance().build("/activity/approve/supervise/plan").navigation();
                finish();
            });
        }
    }
}

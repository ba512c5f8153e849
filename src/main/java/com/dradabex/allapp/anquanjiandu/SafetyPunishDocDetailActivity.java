/*
 * Shows a punishment document picked elsewhere. It reads the shared SupervisePlanDocsOfPlan entry
 * from GlobalParams and passes that entry's atom to SafetyPunishDocDetailFragment through the
 * fragment's route. There is no intent fallback. Unless the shared entry exists and holds a
 * SafetyPunishDocSchema, the screen shows a message and closes. The activity draws nothing itself.
 */
package com.dradabex.allapp.anquanjiandu;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.presenter.EmptyPresenter;

/**
 * A punishment document picked in a document list. The document comes through GlobalParams under
 * "SupervisePlanDocsOfPlan", like the rectification detail.
 */
@Route(path = "/safety/punish/doc/detail/activity")
public class SafetyPunishDocDetailActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supervise_plan_jgz_docs_of_plan_detail;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndData() {
        SupervisePlanDocsOfPlan docsOfPlan = (SupervisePlanDocsOfPlan) GlobalParams.getInstance().singleParam.get("SupervisePlanDocsOfPlan");
        // The instanceof test also guards the cast below. An entry left holding another kind of
        // document closes the screen instead of throwing a ClassCastException.
        if (docsOfPlan == null || !(docsOfPlan.atom instanceof SafetyPunishDocSchema)) {
            showMsg("参数错误，请返回重试");
            finish();
            return;
        }
        // The extra key must match the one the fragment reads in initArguments.
        SafetyPunishDocDetailFragment fragment = (SafetyPunishDocDetailFragment) ARouter.getInstance()
                .build("/safety/punish/doc/detail/fragment")
                .withParcelable("SafetyPunishDocSchema", (SafetyPunishDocSchema) docsOfPlan.atom)
                .navigation();
        loadRootFragment(R.id.fl_content, fragment, false, false);
    }
}

/*
 * Shows one safety check document on its own screen by finding the document and handing it to
 * SafetyCheckDocDetailFragment, which does all the drawing. The intent extra is tried first. The
 * shared GlobalParams entry is used only when its atom is a SafetyCheckDocSchema. With neither
 * source the screen shows a message and closes. The activity keeps the found document in a field
 * but draws nothing itself.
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
 * A check document on its own screen: the document comes as the "SafetyCheckDocSchema" extra, or
 * else from GlobalParams under "SupervisePlanDocsOfPlan".
 */
@Route(path = "/safety/check/doc/detail/activity")
public class SafetyCheckDocDetailActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    SafetyCheckDocSchema mSafetyCheckDocSchema;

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
        // Reading the extra first means a caller that passes the document directly is not affected
        // by whatever another screen last left in GlobalParams.
        mSafetyCheckDocSchema = getIntent().getParcelableExtra("SafetyCheckDocSchema");
        if (mSafetyCheckDocSchema == null) {
            SupervisePlanDocsOfPlan docsOfPlan = (SupervisePlanDocsOfPlan) GlobalParams.getInstance().singleParam.get("SupervisePlanDocsOfPlan");
            if (docsOfPlan != null && docsOfPlan.atom instanceof SafetyCheckDocSchema) {
                mSafetyCheckDocSchema = (SafetyCheckDocSchema) docsOfPlan.atom;
            }
        }
        // Still null only when both sources failed. Finishing here means the fragment is never
        // built without a document.
        if (mSafetyCheckDocSchema == null) {
            showMsg("参数错误，请返回重试");
            finish();
            return;
        }
        // The fragment is built through its route with the same key that its initArguments reads.
        // Any other key would leave the fragment showing its parameter error.
        SafetyCheckDocDetailFragment fragment = (SafetyCheckDocDetailFragment) ARouter.getInstance()
                .build("/safety/check/doc/detail/fragment")
                .withParcelable("SafetyCheckDocSchema", mSafetyCheckDocSchema)
                .navigation();
        loadRootFragment(R.id.fl_content, fragment, false, false);
    }
}

/*
 * Detail screen, reached through an ARouter path, that shows exactly one of three document detail
 * fragments inside fl_content. ARouter.inject in initInject fills the type code and the three
 * schema fields from the launch extras. initEventAndData resolves the code through
 * SupervisePlanDocsOfPlanType.getByCode and calls the matching show method. Each show method
 * forwards its schema as a parcelable to a fragment route and loads the returned fragment as the
 * root.
 */
package com.dradabex.allapp.anquanjiandu;

import android.widget.FrameLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.presenter.EmptyPresenter;

@Route(path = "/supervise/plan/jgz/docsofplan/detail/activity")
public class SupervisePlanJgzDocsOfPlanDetailActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    //单据类型代码
    @Autowired(name = "code")
    Integer mCode;

    /**
     * The field starts as an empty instance, but its value after injection depends on the launch
     * extras. The null checks in the show methods guard the case where it ends up null.
     */
    @Autowired(name = "SafetyCheckDocSchema")
    SafetyCheckDocSchema mSafetyCheckDocSchema = new SafetyCheckDocSchema();

    @Autowired(name = "SafetyRectifyDocSchema")
    SafetyRectifyDocSchema mSafetyRectifyDocSchema = new SafetyRectifyDocSchema();

    @Autowired(name = "SafetyPunishDocSchema")
    SafetyPunishDocSchema mSafetyPunishDocSchema = new SafetyPunishDocSchema();

    @BindView(R.id.fl_content)
    FrameLayout mContentFL;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supervise_plan_jgz_docs_of_plan_detail;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        // The component injection supplies mPresenter, so mPresenter.initInject must come after
        // it. ARouter injection then fills the autowired fields.
        getActivityComponent().inject(this);

        mPresenter.initInject();

        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // A null or unknown mCode resolves to CHECKDOC, so the screen then shows the
        // check-document detail built from whatever mSafetyCheckDocSchema holds.
        SupervisePlanDocsOfPlanType supervisePlanDocsOfPlanType = SupervisePlanDocsOfPlanType.getByCode(mCode);
        switch (supervisePlanDocsOfPlanType) {
            case CHECKDOC://安全检查单
                showCheckDoc();
                break;
            case RECTIFYDOC://安全整改单
                showRectifyDoc();
                break;
            case PUNISHDOC://安全处罚单
                showPunishDoc();
                break;
        }
    }

    private void showPunishDoc() {
        // When the schema is missing, a message is shown and no fragment is loaded, so the
        // container stays empty.
        if (mSafetyPunishDocSchema == null) {
            showMsg("参数错误，请返回重试");
            return;
        }
        // ARouter's navigation on a fragment route returns a fragment instance. The cast assumes
        // this path is registered to SafetyPunishDocDetailFragment.
        SafetyPunishDocDetailFragment fragment = (SafetyPunishDocDetailFragment) ARouter.getInstance()
                .build("/safety/punish/doc/detail/fragment")
                .withParcelable("SafetyPunishDocSchema", mSafetyPunishDocSchema)
                .navigation();
        loadRootFragment(R.id.fl_content, fragment, false, false);
    }

    private void showRectifyDoc() {
        if (mSafetyRectifyDocSchema == null) {
            showMsg("参数错误，请返回重试");
            return;
        }
        // This follows the same pattern as showPunishDoc, using the rectify route and the rectify
        // schema under its own extra key.
        SafetyRectifyDocDetailFragment fragment = (SafetyRectifyDocDetailFragment) ARouter.getInstance()
                .build("/safety/rectify/doc/detail/fragment")
                .withParcelable("SafetyRectifyDocSchema", mSafetyRectifyDocSchema)
                .navigation();
        loadRootFragment(R.id.fl_content, fragment, false, false);
    }

    private void showCheckDoc() {
        if (mSafetyCheckDocSchema == null) {
            showMsg("参数错误，请返回重试");
            return;
        }
        // This follows the same pattern for check documents, and it is also the path taken for an
        // unrecognized code.
        SafetyCheckDocDetailFragment fragment = (SafetyCheckDocDetailFragment) ARouter.getInstance()
                .build("/safety/check/doc/detail/fragment")
                .withParcelable("SafetyCheckDocSchema", mSafetyCheckDocSchema)
                .navigation();
        loadRootFragment(R.id.fl_content, fragment, false, false);
    }
}

/*
 * Shows a check document in SafetyCheckDocDetailFragment and offers three actions on it on the
 * GOVER platform. The document is read once from the shared SupervisePlanDocsOfPlan, whose atom
 * must be a SafetyCheckDocSchema. The rectify and punish buttons put that same object into
 * GlobalParams under "SafetyCheckDocSchema" before routing. Points arriving on RxBus are appended
 * to it and redrawn through the fragment.
 */
package com.dradabex.allapp.anquanjiandu;

import android.view.View;
import android.widget.Button;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.thread.EventThread;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.app.AppPlatformEnum;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.presenter.EmptyPresenter;

/**
 * A station's check document (spot check). The document comes through GlobalParams under
 * "SupervisePlanDocsOfPlan". Below it the station can edit the points and generate a rectification
 * or punishment document from the points that failed.
 */
@Route(path = "/checkdoc/gov/detail/activity")
public class CheckDocGovDetailActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    SafetyCheckDocSchema mSafetyCheckDocSchema;
    SafetyCheckDocDetailFragment mFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_doc_gov_detail;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
        // Registered here and unregistered in onDestoryExtra, so refreshData gets Point events
        // only while this screen exists.
        RxBus.get().register(this);
    }

    @Override
    protected void initEventAndData() {
        SupervisePlanDocsOfPlan docsOfPlan = (SupervisePlanDocsOfPlan) GlobalParams.getInstance().singleParam.get("SupervisePlanDocsOfPlan");
        // A missing entry, or an atom of another type, shows an error and leaves no fragment or
        // buttons wired. refreshData then returns early because both fields stay null.
        if (docsOfPlan == null || !(docsOfPlan.atom instanceof SafetyCheckDocSchema)) {
            showMsg("参数错误，请返回重试");
            return;
        }
        mSafetyCheckDocSchema = (SafetyCheckDocSchema) docsOfPlan.atom;
        mFragment = (SafetyCheckDocDetailFragment) ARouter.getInstance()
                .build("/safety/check/doc/detail/fragment")
                .withParcelable("SafetyCheckDocSchema", mSafetyCheckDocSchema)
                .navigation();
        loadRootFragment(R.id.fl_content, mFragment, false, false);

        View actions = findViewById(R.id.ll_action);
        // The actions row is hidden on every platform other than GOVER, but the button listeners
        // are still attached.
        actions.setVisibility(App.getAppComponent().appPlatform() == AppPlatformEnum.GOVER ? View.VISIBLE : View.GONE);
        Button pointsBtn = findViewById(R.id.btn_points);
        // The point list gets the document as a Parcelable extra, so its changes reach this object
        // only through the Point events handled in refreshData.
        pointsBtn.setOnClickListener(v -> ARouter.getInstance().build("/checkdoc/point/list/activity")
                .withParcelable("SafetyCheckDocSchema", mSafetyCheckDocSchema)
                .navigation());
        Button rectifyBtn = findViewById(R.id.btn_rectify);
        rectifyBtn.setOnClickListener(v -> {
            // The generate screens read the document from GlobalParams rather than from extras, so
            // the put must come before navigation.
            GlobalParams.getInstance().singleParam.put("SafetyCheckDocSchema", mSafetyCheckDocSchema);
            ARouter.getInstance().build("/generate/safety/rectifydoc/activity").navigation();
        });
        Button punishBtn = findViewById(R.id.btn_punish);
        punishBtn.setOnClickListener(v -> {
            GlobalParams.getInstance().singleParam.put("SafetyCheckDocSchema", mSafetyCheckDocSchema);
            ARouter.getInstance().build("/generate/safety/punishdoc/activity").navigation();
        });
    }

    /**
     * A point added on the point list screen also belongs to the document shown here.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void refreshData(SafetyCheckDocSchema.Point point) {
        if (mSafetyCheckDocSchema == null || mFragment == null) {
            return;
        }
        // contains relies on Point's equals, so a point already in the list is not added twice.
        // The fragment is redrawn in either case.
        if (!mSafetyCheckDocSchema.points.contains(point)) {
            mSafetyCheckDocSchema.points.add(point);
        }
        mFragment.showData(mSafetyCheckDocSchema);
    }

    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();
        RxBus.get().unregister(this);
    }
}

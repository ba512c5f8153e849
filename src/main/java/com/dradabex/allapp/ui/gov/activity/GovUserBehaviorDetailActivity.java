/*
 * Shows a worker's behaviour record fetched by its id and offers edit and delete. ARouter fills
 * mId during initInject. initEventAndData stops early with a message when mId is empty; otherwise
 * it wires the buttons and loads the record. Loading goes straight to
 * IBehaviorApiNet.getGovBehaviorInfo and passes the result to
 * GovBehaviorDetailActivity.showBehavior, while deleting goes through the repository's
 * deleteBehavior. Both requests are bound to this activity's lifecycle and use params from
 * idParams, and onRestart fetches again so the record is reloaded after the edit screen returns.
 */
package com.dradabex.allapp.ui.gov.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.behavior.BehaviorInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IBehaviorApiNet;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Consumer;

/**
 * A worker's government behaviour record ("id"), opened from the behaviour tab: the same record
 * views as the behaviour detail, read straight from the server, with edit and delete.
 */
@Route(path = "/gov/user/behavior/detail/activity")
public class GovUserBehaviorDetailActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    AutoTitle mTitleAT;

    /**
     * Package-private so ARouter's generated injector can set it; null or empty means the screen
     * loads nothing.
     */
    @Autowired(name = "id")
    String mId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gov_behavior_detail;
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
        mTitleAT = findViewById(R.id.at);
        // The back button is wired before the id check so the screen can still be left when the id
        // is missing.
        mTitleAT.getLeftLayout().setOnClickListener(v -> finish());
        // With no id the edit and delete buttons get no listeners and no request is made.
        if (TextUtils.isEmpty(mId)) {
            showMsg("参数错误，请返回重试");
            return;
        }
        findViewById(R.id.btn_edit).setOnClickListener(v -> startActivity(GovBehaviorDetailActivity.editIntent(mActivity, mId)));
        // Deleting asks first; the negative button has no listener and only closes the dialog, so
        // only the 删除 button calls delete.
        findViewById(R.id.btn_delete).setOnClickListener(v -> new AlertDialog.Builder(mActivity)
                .setMessage("确定删除该不良行为记录？")
                .setNegativeButton("取消", null)
                .setPositiveButton("删除", (dialog, which) -> delete())
                .show());
        getData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Same guard as initEventAndData: with no id nothing was loaded, so returning to the
        // screen loads nothing either.
        if (!TextUtils.isEmpty(mId)) {
            getData();
        }
    }

    /**
     * A new map on each call, holding only the record id under "id", used by both the fetch and
     * the delete.
     */
    private Map<String, Object> idParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", mId);
        return params;
    }

    private void getData() {
        showLoadingDialog();
        // handleResult unwraps the server response to the BehaviorInfo, and bindToLifecycle
        // disposes the subscription together with this activity.
        App.getAppComponent().retrofitHepler().getApiService(IBehaviorApiNet.class)
                .getGovBehaviorInfo(idParams())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.<BehaviorInfo>handleResult())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<BehaviorInfo>() {
                    @Override
                    public void accept(BehaviorInfo behaviorInfo) throws Exception {
                        dismissLoadingDialog();
                        // The fetched record is drawn by GovBehaviorDetailActivity.showBehavior,
                        // given this activity to draw into.
                        GovBehaviorDetailActivity.showBehavior(mActivity, behaviorInfo);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        dismissLoadingDialog();
                        showMsg(throwable.getMessage());
                    }
                });
    }

    private void delete() {
        showLoadingDialog();
        // Goes through the data repository rather than the API service; on success the screen
        // shows a message and closes through delayFinishActivity.
        App.getRepositoryComponent().multiDataRepository().deleteBehavior(idParams())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        dismissLoadingDialog();
                        showMsg("删除成功");
                        delayFinishActivity();
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        // Both failure paths close the loading dialog and show the throwable's
                        // message.
                        dismissLoadingDialog();
                        showMsg(throwable.getMessage());
                    }
                });
    }
}

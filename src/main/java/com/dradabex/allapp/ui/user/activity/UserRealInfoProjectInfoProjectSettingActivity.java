/*
 * Runs a check page that stands between an intercepted route and its target. It starts a
 * MakeUpAtdSettingRunnable on the page thread pool and receives its progress as
 * MakeUpAtdSettingMessage events on the main thread. Each step is shown in a CheckProgressDialog.
 * A final success code resumes the route through the Postcard and InterceptorCallback kept in
 * GlobalParams. Leaving by the title, the back key or cancelling the dialog interrupts the route
 * instead, and either way the page finishes.
 */
package com.dradabex.allapp.ui.user.activity;

import android.content.DialogInterface;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.message.MakeUpAtdSettingMessage;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.ui.thread.MakeUpAtdSettingRunnable;
import com.dradabex.allapp.ui.thread.ThreadManager;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.dialog.CheckProgressDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/userRealInfo/projectInfo/projectSetting")
public class UserRealInfoProjectInfoProjectSettingActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    /**
     * Filled from R.id.at by the view binding; its left layout acts as this page's back button.
     */
    @BindView(R.id.at)
    AutoTitle mTitleAT;

    /**
     * The background check that posts MakeUpAtdSettingMessage events; it is started once, in
     * initEventAndData.
     */
    MakeUpAtdSettingRunnable mTask;

    /**
     * Created in initEventAndData before the task starts, so the task's messages find it set.
     */
    private CheckProgressDialog mCheckProgressDialog;


    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
        // The check avoids a second register call, which EventBus rejects with an exception for an
        // already registered subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initEventAndData() {
        setBackPassed();
        mCheckProgressDialog = new CheckProgressDialog(mActivity);
        // Touching outside must not cancel, because cancelling interrupts the route through
        // onBackPressed.
        mCheckProgressDialog.setCanceledOnTouchOutside(false);
        // Cancelling the dialog closes the page without calling doneNext, so the intercepted route
        // is interrupted.
        mCheckProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                onBackPressed();
            }
        });
        // Started only after the dialog exists, since every message from the task is handled by
        // writing into the dialog.
        mTask = new MakeUpAtdSettingRunnable(mActivity);
        ThreadManager.getPagePool().execute(mTask);
    }


    private void setBackPassed(){
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Leaving before the route is resumed, by the title, the back key or the dialog, interrupts it.
     */
    @Override
    public void onBackPressed() {
        // The INTERCEPTOR_CALLBACK entry in GlobalParams.singleParam must already be set when this
        // page opens; doneNext reads the same entry.
        InterceptorCallback interceptorCallback = (InterceptorCallback) GlobalParams.getInstance().singleParam.get("INTERCEPTOR_CALLBACK");
        // Interrupting ends the waiting navigation, so its target page is not opened.
        interceptorCallback.onInterrupt(new RuntimeException("make-up attendance cancelled"));
        finish();
    }

    /**
     * MAIN thread mode lets events from the worker touch the dialog. Each code shows the dialog,
     * adds a passed line (true), adds a failed line (false) or ends the check, and codes with no
     * case are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMessage(MakeUpAtdSettingMessage message){
        switch (message.code){
            case 498:
                if (mCheckProgressDialog != null) {
                    mCheckProgressDialog.show();
                }
                break;
            // Failure codes add their text and call result(false) but leave the route waiting; the
            // user then leaves by cancelling the dialog or going back, which interrupts it.
            case 499:
                mCheckProgressDialog.addText("初始化人脸引擎失败", false);
                mCheckProgressDialog.result(false);
                break;
            case 501:
                mCheckProgressDialog.addText("获取人员实名制信息失败", false);
                mCheckProgressDialog.result(false);
                break;
            case 502:
                mCheckProgressDialog.addText("获取项目信息失败", false);
                mCheckProgressDialog.result(false);
                break;
            case 503:
                mCheckProgressDialog.addText("获取项目设置信息失败", false);
                mCheckProgressDialog.result(false);
                break;
            case 504:
                mCheckProgressDialog.addText("获取项目人员特征信息失败", false);
                mCheckProgressDialog.result(false);
                break;
            // Codes 506 and 511 to 514 only add a passed line, so the dialog waits for the next
            // event.
            case 506:
                mCheckProgressDialog.addText("获取项目区域信息", true);
                break;
            case 511:
                mCheckProgressDialog.addText("获取人员实名制信息通过", true);
                break;
            case 512:
                mCheckProgressDialog.addText("获取项目信息通过", true);
                break;
            case 513:
                mCheckProgressDialog.addText("获取项目设置信息通过", true);
                break;
            case 514:
                mCheckProgressDialog.addText("获取项目人员特征信息通过", true);
                break;
            // Only 515 resumes the route: the dialog is dismissed first, then doneNext continues
            // and finishes the page.
            case 515:
                mCheckProgressDialog.addText("初始化参数完成", true);
                mCheckProgressDialog.dismiss();
                doneNext();
                break;
            // Adds a failed line without result(false), so the check goes on.
            case 516:
                mCheckProgressDialog.addText("暂无项目区域信息", false);
                break;
            case 526:
                mCheckProgressDialog.addText("人员已暂离或离场，不支持补考勤", false);
                mCheckProgressDialog.result(false);
                break;
            case 536:
                mCheckProgressDialog.addText("获取项目设置不支持补考勤", false);
                mCheckProgressDialog.result(false);
                break;
            case 546:
                mCheckProgressDialog.addText("项目设置不支持工人和管理人员补考勤", false);
                mCheckProgressDialog.result(false);
                break;
            case 556:
                mCheckProgressDialog.addText("项目设置不支持工人补考勤", false);
                mCheckProgressDialog.result(false);
                break;
            case 566:
                mCheckProgressDialog.addText("项目设置不支持管理人员补考勤", false);
                mCheckProgressDialog.result(false);
                break;
        }
    }

    //继续被拦截的路由跳转
    private void doneNext(){
        // Pending work in the page pool is cleared before the route moves on.
        ThreadManager.getPagePool().clearTask();
        // POSTCARD must be stored next to INTERCEPTOR_CALLBACK before this page opens; onContinue
        // hands it back so the held navigation proceeds.
        Postcard postcard = (Postcard) GlobalParams.getInstance().singleParam.get("POSTCARD");
        InterceptorCallback interceptorCallback = (InterceptorCallback) GlobalParams.getInstance().singleParam.get("INTERCEPTOR_CALLBACK");
        interceptorCallback.onContinue(postcard);
        finish();
    }

    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();
        // Pairs with the register in initInject; clearTask drops check work left over from an
        // interrupted route.
        EventBus.getDefault().unregister(this);
        ThreadManager.getPagePool().clearTask();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_real_info_project_info_project_setting;
    }
}

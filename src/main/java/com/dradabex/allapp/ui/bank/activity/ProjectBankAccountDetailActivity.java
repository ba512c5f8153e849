/*
 * Shows a project's two special bank accounts and routes to screens that create or manage them:
 * the wage payout account (inOutFlag 2) and the wage income account (inOutFlag 1). initInject
 * fills mProjectId through ARouter and registers on RxBus; initEventAndData then wires the click
 * handlers and calls getData. getData runs the account list request and the project setting
 * request together, storing both account beans and mPayMentType as it goes, then calls showData.
 * showData switches each side between its add view and its account widget. mInOutFlag is shared
 * state: every click handler sets it, and showBankKeyAction reads it when a bank is picked.
 */
package com.dradabex.allapp.ui.bank.activity;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.andview.refreshview.XRefreshView;
import com.hwangjr.rxbus.RxBus;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.ui.bank.dialog.BankKeyListDialog;
import com.dradabex.allapp.ui.bank.widget.AddBankAccountView;
import com.dradabex.allapp.ui.bank.widget.BankAccountWidget;
import com.dradabex.allapp.ui.enterUser.eventmsg.EventMsg;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.bank.BankAccountBean;
import com.dradabex.ymlibrary.data.model.setting.PayMentType;
import com.dradabex.ymlibrary.data.model.setting.ProjectSetting;
import com.dradabex.ymlibrary.userBankCard.BankKeyBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IProjectBankPayApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.ISettingApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.thread.EventThread;

/**
 * 银行账户信息
 */
@Route(path = "/project/bank/account/detail/activity")
public class ProjectBankAccountDetailActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    /**
     * Direction sent to the next screen as inOutFlag: 1 is income and 2 is payout. Each click
     * handler overwrites it first, so the bank dialog's later callback sends the side that was
     * tapped last.
     */
    int mInOutFlag = 2;// 默认出

    /**
     * Payment model taken from the project setting. It stays null until a setting response
     * arrives, and both add handlers refuse to act while it is null.
     */
    PayMentType mPayMentType;

    /**
     * Holds the getData subscriptions so onDestoryExtra can cancel requests that are still in
     * flight when the screen closes.
     */
    CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Filled from the projectId intent extra by ARouter.inject in initInject. initEventAndData
     * stops early when it is empty.
     */
    @Autowired(name = "projectId")
    String mProjectId;

    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.xrv)
    XRefreshView mXRV;

    @BindView(R.id.abav_out)
    AddBankAccountView mOutABAV;//未配置银行卡显示
    @BindView(R.id.baw_out)
    BankAccountWidget mOutBaw;//已配置账户显示
    /**
     * Account with inOutFlag 2 from the latest successful list response, or null; the click
     * handler of mOutBaw needs it.
     */
    BankAccountBean mOutBankAccountBean;

    @BindView(R.id.abav_in)
    AddBankAccountView mInABAV;

    @BindView(R.id.baw_in)
    BankAccountWidget mInBaw;
    /**
     * Account with inOutFlag 1 from the latest successful list response, or null; the click
     * handler of mInBaw needs it.
     */
    BankAccountBean mInBankAccountBean;

    /**
     * mProjectId is empty until ARouter.inject runs here, and initEventAndData depends on it. The
     * RxBus registration is paired with the unregister in onDestoryExtra.
     */
    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);

        RxBus.get().register(this);
    }

    /**
     * Disposing pending requests and leaving RxBus keeps responses and refresh events from
     * updating views after the screen is destroyed.
     */
    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();
        mDisposables.clear();
        RxBus.get().unregister(this);
    }

    /**
     * RxBus calls this on the main thread for each EventMsg. Only the project bank refresh code
     * reloads the data; all other codes are ignored.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void refreshData(EventMsg msg) {
        if (EventMsg.EVENT_MSG_CODE_REFRESH_PROJECT_BANK == msg.getCode()) { // 刷新列表
            getData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_bank_account_detail;
    }

    @Override
    protected void initEventAndData() {
        setBackPassed();
        // Without a project id no listeners are attached and no request is sent, so only the back
        // button works.
        if (TextUtils.isEmpty(mProjectId)) {
            showMsg("参数错误，请返回重试");
            return;
        }
        // Pull to refresh reloads both accounts and the setting through the same getData path.
        mXRV.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                super.onRefresh(isPullDown);
                getData();
            }
        });

        // 账户添加
        mOutABAV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the payout side, so the form screen or the bank dialog passes inOutFlag 2.
                mInOutFlag = 2;
                if (mPayMentType == null) {
                    showMsg("项目设置未加载，请刷新后重试");
                    return;
                }
                // NORMAL lets the user pick a bank from a dialog; JIANGSUMODEL opens the creation
                // form directly. Payment types without a case do nothing.
                switch (mPayMentType) {
                    case NORMAL:
                        showBankKeyAction();
                        break;
                    case JIANGSUMODEL:
                        ARouter.getInstance().build("/project/bank/account/create/by/form/activity")
                                .withString("projectId", mProjectId)
                                .withInt("inOutFlag", mInOutFlag)
                                .navigation();
                        break;
                }
            }
        });
        // Opens the action screen for the existing payout account, passing the whole bean as a
        // Parcelable along with the project id and flag.
        mOutBaw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInOutFlag = 2;
                if (mOutBankAccountBean == null) {
                    showMsg("工资发放专户不存在，请刷新后重试");
                    return;
                }
                ARouter.getInstance().build("/bank/account/detail/action/activity")
                        .withString("projectId", mProjectId)
                        .withParcelable("bankAccountBean", mOutBankAccountBean)
                        .withInt("inOutFlag", mInOutFlag)
                        .navigation();
            }
        });
        // Same flow as the payout add view, but for the income side with inOutFlag 1.
        mInABAV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInOutFlag = 1;
                if (mPayMentType == null) {
                    showMsg("项目设置未加载，请刷新后重试");
                    return;
                }
                switch (mPayMentType) {
                    case NORMAL:
                        showBankKeyAction();
                        break;
                    case JIANGSUMODEL:
                        ARouter.getInstance().build("/project/bank/account/create/by/form/activity")
                                .withString("projectId", mProjectId)
                                .withInt("inOutFlag", mInOutFlag)
                                .navigation();
                        break;
                }
            }
        });
        // Opens the action screen for the existing income account, or shows a message when none
        // has been loaded.
        mInBaw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInOutFlag = 1;
                if (mInBankAccountBean == null) {
                    showMsg("工资转入专户不存在，请刷新后重试");
                    return;
                }
                ARouter.getInstance().build("/bank/account/detail/action/activity")
                        .withString("projectId", mProjectId)
                        .withParcelable("bankAccountBean", mInBankAccountBean)
                        .withInt("inOutFlag", mInOutFlag)
                        .navigation();
            }
        });

        // Both subscriber callbacks in getData dismiss this dialog, whether the requests succeed
        // or fail.
        showLoadingDialog();
        getData();

    }

    /**
     * Lets the user choose a bank. Key 10 routes to its own creation screen and every other key
     * goes to the generic bank creation screen. Both screens receive the bank key and the value
     * mInOutFlag holds at the moment the bank is tapped.
     */
    private void showBankKeyAction() {
        BankKeyListDialog bankKeyListDialog = new BankKeyListDialog(mActivity);
        bankKeyListDialog.setClickBankKey(new BankKeyListDialog.OnClickBankKey() {
            @Override
            public void click(BankKeyBean bean) {
                if (bean.key == 10) {
                    ARouter.getInstance().build("/project/bank/account/create/by/xyh/bank/activity")
                            .withString("projectId", mProjectId)
                            .withInt("inOutFlag", mInOutFlag)
                            .withInt("bankKey", bean.getKey())
                            .navigation();
                } else {
                    ARouter.getInstance().build("/project/bank/account/create/by/bank/activity")
                            .withString("projectId", mProjectId)
                            .withInt("inOutFlag", mInOutFlag)
                            .withInt("bankKey", bean.getKey())
                            .navigation();
                }
            }
        });
        bankKeyListDialog.show();
    }

    /**
     * 获取信息
     */
    private void getData() {
        // Both requests use the same project id, under the key "project" for the account list and
        // under "id" for the setting.
        RetrofitHelper retrofitHelper = App.getAppComponent().retrofitHepler();

        // 专户
        IProjectBankPayApiNet iProjectBankPayApiNet = retrofitHelper.getApiService(IProjectBankPayApiNet.class);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("project", mProjectId);

        Observable<List<BankAccountBean>> projectBankPayListObservable = iProjectBankPayApiNet.projectBankPayList(paramsMap)
                .compose(RxUtils.handleResult())
                .map(new Function<List<BankAccountBean>, List<BankAccountBean>>() {
                    @Override
                    public List<BankAccountBean> apply(@NonNull List<BankAccountBean> bankAccountBeans) throws Exception {
                        // Cleared first, so an account missing from the new response shows as its
                        // add view again.
                        mInBankAccountBean = null;
                        mOutBankAccountBean = null;
                        // If several accounts share a flag, the last one wins. For a list with
                        // flags [2, 1, 2], mInBankAccountBean becomes the second item and
                        // mOutBankAccountBean the third. Flags other than 1 or 2 are ignored.
                        for (BankAccountBean bean : bankAccountBeans) {
                            if (1 == bean.inOutFlag) { // 工资收入
                                mInBankAccountBean = bean;
                            } else if (2 == bean.inOutFlag) { // 工资发放
                                mOutBankAccountBean = bean;
                            }
                        }

                        return bankAccountBeans;
                    }
                })
                .compose(RxUtils.rxSchedulerHelper());

        ISettingApiNet iSettingApi = retrofitHelper.getApiService(ISettingApiNet.class);
        Map<String, Object> settingParamsMap = new HashMap<>();
        settingParamsMap.put("id", mProjectId);

        Observable<ProjectSetting> projectSettingObservable = iSettingApi.projectSetting(settingParamsMap)
                .compose(RxUtils.handleResult())
                .map(new Function<ProjectSetting, ProjectSetting>() {
                    @Override
                    public ProjectSetting apply(@NonNull ProjectSetting projectSetting) throws Exception {
                        // A failed setting request leaves the previous value in place.
                        mPayMentType = PayMentType.getByCode(projectSetting.paymentType);
                        return projectSetting;
                    }
                })
                .compose(RxUtils.rxSchedulerHelper());

        // mergeDelayError runs both requests at once and holds back an error until the other
        // request finishes. The success consumer runs once for each item that arrives, so showData
        // can run twice per load. The error consumer runs at most once, after any successes. Both
        // paths end the refresh and redraw from whatever fields have been set.
        mDisposables.add(Observable.mergeDelayError(projectBankPayListObservable, projectSettingObservable)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object object) throws Exception {
                        dismissLoadingDialog();
                        mXRV.stopRefresh(true);

                        showData();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        mXRV.stopRefresh(false);

                        showData();
                    }
                }));

    }

    /**
     * Each side shows its add view when its bean is null and its account widget otherwise. The
     * beans are only reset by a successful list response, so after a failed request the last
     * loaded accounts stay on screen.
     */
    private void showData() {
        if (mOutBankAccountBean == null) {
            mOutABAV.setVisibility(View.VISIBLE);
            mOutBaw.setVisibility(View.GONE);
        } else {
            mOutABAV.setVisibility(View.GONE);
            mOutBaw.setVisibility(View.VISIBLE);
            mOutBaw.setData(mOutBankAccountBean);
        }

        if (mInBankAccountBean == null) {
            mInABAV.setVisibility(View.VISIBLE);
            mInBaw.setVisibility(View.GONE);
        } else {
            mInABAV.setVisibility(View.GONE);
            mInBaw.setVisibility(View.VISIBLE);
            mInBaw.setData(mInBankAccountBean);
        }
    }

    /**
     * The left area of the title bar closes the screen.
     */
    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}

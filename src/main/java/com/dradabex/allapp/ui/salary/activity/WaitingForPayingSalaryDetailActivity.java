/*
 * Shows one group salary sheet that is waiting to be paid and drives the payment flow from that
 * screen. getData zips five sources (project info, salary sheet, approval records, can-pay flag,
 * project setting) into fields, and showData renders them. The button reads mProjectSetting to
 * pick a payment path. Each path opens a choice dialog whose selection stores mBankAccountBean
 * and, for the normal path, mIsShowAuthCode; later submit and commit calls read those fields, so
 * selection must happen before them. Every successful payment posts a refresh event on RxBus and
 * finishes the screen after a short delay.
 */
package com.dradabex.allapp.ui.salary.activity;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.andview.refreshview.XRefreshView;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.hwangjr.rxbus.RxBus;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.model.bean.PictureBean;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.ui.enterUser.domain.AtomItemBean;
import com.dradabex.allapp.ui.enterUser.eventmsg.EventMsg;
import com.dradabex.allapp.ui.enterUser.widget.OneDialog;
import com.dradabex.allapp.ui.salary.dialog.GroupSalaryProjectPayDialog;
import com.dradabex.allapp.ui.salary.dialog.SubmitGroupSalaryDialog;
import com.dradabex.allapp.ui.salary.dialog.VerificationCodeCompleteListener;
import com.dradabex.allapp.ui.salary.domain.PayingSalaryType;
import com.dradabex.allapp.util.PictureBeenUtils;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextCountWidget;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.base.OnDialogConfirmListener;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;
import com.dradabex.ymlibrary.data.model.bank.BankAccountBean;
import com.dradabex.ymlibrary.data.model.common.pay.GroupPayStatus;
import com.dradabex.ymlibrary.data.model.common.pay.PayMainType;
import com.dradabex.ymlibrary.data.model.common.pay.PayType;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.data.model.salary.GroupSalaryApproveBean;
import com.dradabex.ymlibrary.data.model.salary.GroupSalaryBean;
import com.dradabex.ymlibrary.data.model.setting.PayMentType;
import com.dradabex.ymlibrary.data.model.setting.ProjectSetting;
import com.dradabex.ymlibrary.userBankCard.BankKeyBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.common.TimeUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IPayApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IProjectBankPayApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.ISalaryApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.ISettingApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function5;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/waiting/for/paying/salary/detail/activity")
public class WaitingForPayingSalaryDetailActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View{

    /**
     * Filled from the route extra "projectId" when ARouter.inject runs in initInject; it is sent
     * as "project" in every payment request.
     */
    @Autowired(name = "projectId")
    String mProjectId;

    /**
     * Filled from the route extra "salaryId"; it is sent as "id" in each salary request and passed
     * to the approve-flow and user-list screens.
     */
    @Autowired(name = "salaryId")
    String mSalaryId;

    @BindView(R.id.at)
    AutoTitle mTitleAT;

    @BindView(R.id.xrv)
    XRefreshView mXRV;

    @BindView(R.id.tsw_main_type)
    TextSectionWidget mMainTypeTSW;

    @BindView(R.id.tsw_seq_no)
    TextSectionWidget mSeqNoTSW;

    @BindView(R.id.tsw_user_pay_count)
    TextSectionWidget mUserPayCountTSW;

    @BindView(R.id.tsw_status)
    TextSectionWidget mStatusTSW;

    @BindView(R.id.tcw_submit_describe)
    TextCountWidget mSubmitDescribeTCW;

    @BindView(R.id.mpw_submit_proof)
    MutilPhotoWidget mSubmitProofMPW;

    @BindView(R.id.tv_payable_money)
    TextView mPayableMoneyTV;

    @BindView(R.id.tv_time_from)
    TextView mTimeFromTV;

    @BindView(R.id.tv_time_to)
    TextView mTimeToTV;

    @BindView(R.id.btn)
    Button mBtn;

    /**
     * Set together with the four fields below only inside the zip in getData, so they all come
     * from the same load and stay null or false until the first load succeeds.
     */
    ProjectInfo mProjectInfo;
    GroupSalaryBean mGroupSalaryBean;
    List<GroupSalaryApproveBean> mGroupSalaryApproveBeen;
    /**
     * Result of canPayGroupSalary; showData uses it, together with a loaded setting, to decide
     * whether the pay button is visible.
     */
    boolean mCanPayBoolean;
    /**
     * Read by showPayAction to pick a payment path; while it is null the button is hidden and a
     * click only shows a retry message.
     */
    ProjectSetting mProjectSetting;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waiting_for_paying_salary_detail;
    }

    /**
     * Checks the two ids, wires the refresh, row and button listeners, and then starts the first
     * load with a loading dialog.
     */
    @Override
    protected void initEventAndData() {
        setBackPassed();

        // Returning here leaves every listener unset and no load started, so when either id is
        // missing the screen stays empty apart from the back button.
        if (TextUtils.isEmpty(mProjectId) || TextUtils.isEmpty(mSalaryId)) {
            showMsg("参数错误，请返回重试");
            return;
        }

        // A pull-down reloads all five sources; getData ends the refresh through stopRefresh on
        // every outcome.
        mXRV.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                getData();
            }
        });

        // The status row opens the approval flow screen for this sheet; it works even before data
        // loads because it only needs mSalaryId.
        mStatusTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance()
                        .build("/salary/approve/flow/detail/activity")
                        .withString("groupSalaryId", mSalaryId)
                        .navigation();
            }
        });

        mUserPayCountTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The user list screen gets the whole loaded sheet as a Serializable extra, so the
                // click is refused until getData has stored mGroupSalaryBean.
                if (null != mGroupSalaryBean) {
                    ARouter.getInstance()
                            .build("/waiting/for/paying/salary/user/salary/list/activity")
                            .withString("groupSalaryId", mSalaryId)
                            .withString("projectId", mProjectId)
                            .withSerializable("groupSalaryBean", mGroupSalaryBean)
                            .navigation();
                } else {
                    showMsg("获取工资单数据失败，请刷新后重试");
                }
            }
        });

        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPayAction();
            }
        });

        showLoadingDialog();
        getData();
    }

    private void showPayAction() {
        if (null == mProjectSetting) {
            showMsg("获取项目设置信息失败，请刷新后重试");
            return;
        }
        // Example: a setting whose code maps to JIANGSUMODEL goes to the bank-only path; NORMAL
        // and any other mapped value use the normal path with the project-pay option.
        PayMentType payMentType = PayMentType.getByCode(mProjectSetting.paymentType);
        switch (payMentType) {
            case NORMAL:
                showNormalPayAction();
                break;
            case JIANGSUMODEL:
                showJiangSuModelAction();
                break;
            default:
                showNormalPayAction();
                break;
        }
    }

    /**
     * Zips the project's salary bank account with the bank key map cached under "bankRes" into a
     * one-item list, labelled with the name the map holds for the account's type.
     */
    private void showJiangSuModelAction() {
        showLoadingDialog();
        IProjectBankPayApiNet apiNet = App.getAppComponent().retrofitHepler().getApiService(IProjectBankPayApiNet.class);
        Map<String,Object > params = new HashMap<>();
        params.put("project",mProjectId);
        Observable.zip(apiNet.getProjectSalaryBank(params)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper()), App.getRepositoryComponent().bankKeyDataRepository().getData("bankRes")
                .compose(RxUtils.rxSchedulerHelper()), new BiFunction<BankAccountBean, Map<Integer, BankKeyBean>, List<AtomItemBean>>() {
            @Override
            public List<AtomItemBean> apply(@NonNull BankAccountBean bankAccountBean, @NonNull Map<Integer, BankKeyBean> bankKeyBeanMap) throws Exception {
                List<AtomItemBean> atomItemBeans = new ArrayList<>();
                AtomItemBean atomItemBean = new AtomItemBean();
                atomItemBean.setAtom(bankAccountBean);
                atomItemBean.setMarked(false);
                atomItemBean.setText(bankKeyBeanMap.get(bankAccountBean.getType()).getName());
                atomItemBeans.add(atomItemBean);
                return atomItemBeans;
            }
        }).subscribe(new Consumer<List<AtomItemBean>>() {
            @Override
            public void accept(@NonNull List<AtomItemBean> atomItemBeans) throws Exception {
                dismissLoadingDialog();
                showJSBankListAction(atomItemBeans);
            }
        }, new Consumer<Throwable>() {
            // Any error from either source, including a missing account, leads to the
            // create-account prompt instead of a list.
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                dismissLoadingDialog();
                showAddJSAccountAction();
            }
        });
    }

    /**
     * The first button closes the prompt and finishes this screen. The second opens the project
     * bank account screen without finishing, so the user comes back here afterwards.
     */
    private void showAddJSAccountAction() {
        final NormalDialog normalDialog = new NormalDialog(mActivity);
        normalDialog.isTitleShow(false)
                .content("项目工资发放专户不存在，是否现在创建")
                .btnText("取消","去创建")
                .btnNum(2)
                .setOnBtnClickL(new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        normalDialog.dismiss();
                        finish();
                    }
                }, new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        normalDialog.dismiss();
                        ARouter.getInstance()
                                .build("/project/bank/account/detail/activity")
                                .withString("projectId", mProjectId)
                                .navigation();
                    }
                });
        normalDialog.show();
    }

    /**
     * Same account lookup as the bank-only path, but the list given to the dialog always includes
     * the project-pay option.
     */
    private void showNormalPayAction() {
        showLoadingDialog();
        IProjectBankPayApiNet apiNet = App.getAppComponent().retrofitHepler().getApiService(IProjectBankPayApiNet.class);
        Map<String,Object> params = new HashMap<>();
        params.put("project",mProjectId);
        // zip emits only when both the account request and the bank key lookup have emitted, and
        // an error from either goes to the error consumer below.
        Observable.zip(apiNet.getProjectSalaryBank(params)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper()), App.getRepositoryComponent().bankKeyDataRepository().getData("bankRes")
                .compose(RxUtils.rxSchedulerHelper()), new BiFunction<BankAccountBean, Map<Integer, BankKeyBean>, List<AtomItemBean>>() {
            @Override
            public List<AtomItemBean> apply(@NonNull BankAccountBean bankAccountBean, @NonNull Map<Integer, BankKeyBean> bankKeyBeanMap) throws Exception {
                List<AtomItemBean> atomItemBeans = new ArrayList<>();
                AtomItemBean atomItemBean = new AtomItemBean();
                atomItemBean.setAtom(bankAccountBean);
                atomItemBean.setMarked(false);
                atomItemBean.setText(bankKeyBeanMap.get(bankAccountBean.getType()).getName());
                atomItemBeans.add(atomItemBean);
                return atomItemBeans;
            }
        }).subscribe(new Consumer<List<AtomItemBean>>() {
            @Override
            public void accept(@NonNull List<AtomItemBean> atomItemBeans) throws Exception {
                dismissLoadingDialog();
                AtomItemBean atomItemBean = new AtomItemBean();
                atomItemBean.setAtom(PayingSalaryType.PROJECT_PAY_TYPE);
                atomItemBean.setText(PayingSalaryType.PROJECT_PAY_TYPE.getName());
                atomItemBean.setMarked(false);
                // Inserting at index 0 puts project pay first; the bank account becomes the second
                // entry.
                atomItemBeans.add(0,atomItemBean);
                showNormalPayListAction(atomItemBeans);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                // When no account can be loaded, the choices are project pay and an entry that
                // opens the account creation screen.
                dismissLoadingDialog();
                List<AtomItemBean> atomItemBeans = new ArrayList<>();
                AtomItemBean atomItemBean = new AtomItemBean();
                atomItemBean.setAtom(PayingSalaryType.PROJECT_PAY_TYPE);
                atomItemBean.setText(PayingSalaryType.PROJECT_PAY_TYPE.getName());
                atomItemBean.setMarked(false);
                atomItemBeans.add(atomItemBean);
                AtomItemBean atomItemBean1 = new AtomItemBean();
                atomItemBean1.setAtom(PayingSalaryType.ADD_PAY_TYPE);
                atomItemBean1.setText(PayingSalaryType.ADD_PAY_TYPE.getName());
                atomItemBean1.setMarked(false);
                atomItemBeans.add(atomItemBean1);
                showNormalPayListAction(atomItemBeans);
            }
        });
    }

    /**
     * Handles the bank-only path; only a BankAccountBean choice does anything, and it is stored in
     * mBankAccountBean before the submit or commit call reads it.
     */
    private void showJSBankListAction(List<AtomItemBean> atomItemBeans) {
        OneDialog oneDialog = new OneDialog(mActivity);
        oneDialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, List<AtomItemBean> atomItemBeans, AtomItemBean atomItemBean) {
                dialog.dismiss();
                Object object = atomItemBean.getAtom();
                if ( object instanceof BankAccountBean){
                    mBankAccountBean = (BankAccountBean) object;
                    // Example: a sheet with status SUBMIT, CHECK_NOT or CHECK_ALLOWED is submitted
                    // and then committed; BANK_CHECKING skips straight to commit; any other status
                    // closes the dialog with no request.
                    switch (GroupPayStatus.getByCode(mGroupSalaryBean.status)){
                        case SUBMIT:
                        case CHECK_NOT:
                        case CHECK_ALLOWED:
                            submitJSSalary();
                            break;
                        case BANK_CHECKING:
                            commitJSSalary();
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        oneDialog.setData(atomItemBeans);
        oneDialog.show();
    }

    /**
     * 提交工资单
     */
    private void submitJSSalary() {
        IPayApiNet iPayApiNet = App.getAppComponent().retrofitHepler().getApiService(IPayApiNet.class);
        Map<String,Object> params = new HashMap<>();
        params.put("id",mSalaryId);
        params.put("project",mProjectId);
        // The selected account's type code is sent as "payment", so mBankAccountBean must already
        // be set by the list dialog.
        params.put("payment",mBankAccountBean.getType());
        iPayApiNet.groupPaySubmitSalary(params)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<GroupSalaryBean>() {
                    @Override
                    public void accept(@NonNull GroupSalaryBean groupSalaryBean) throws Exception {
                        // Commit is chained inside the success handler, so it only runs after the
                        // submit call has succeeded.
                        commitJSSalary();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        showMsg(throwable.getMessage());
                    }
                });
    }

    /**
     * Sends only id and project, with no verification code, and on success refreshes the salary
     * list and closes the screen.
     */
    private void commitJSSalary() {
        IPayApiNet iPayApiNet = App.getAppComponent().retrofitHepler().getApiService(IPayApiNet.class);
        Map<String,Object> params = new HashMap<>();
        params.put("id",mSalaryId);
        params.put("project",mProjectId);
        iPayApiNet.groupPayCommitSalary(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<GroupSalaryBean>() {
                    @Override
                    public void accept(@NonNull GroupSalaryBean groupSalaryBean) throws Exception {
                        dismissLoadingDialog();
                        // The posted event lets any registered salary list reload so the paid
                        // sheet's new state shows there.
                        RxBus.get().post(new EventMsg(EventMsg.EVENT_MSG_CODE_REFRESH_SALARY_LIST));
                        delayFinish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        showMsg(throwable.getMessage());
                    }
                });
    }

    /**
     * Handles the normal path; selections are compared by reference against the PayingSalaryType
     * constants placed in the list when it was built.
     */
    private void showNormalPayListAction(List<AtomItemBean> atomItemBeans) {
        OneDialog oneDialog = new OneDialog(mActivity);
        oneDialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, List<AtomItemBean> atomItemBeans, AtomItemBean atomItemBean) {
                dialog.dismiss();
                Object object = atomItemBean.getAtom();
                if (PayingSalaryType.PROJECT_PAY_TYPE == object){
                    //项目代发
                    showPayingSalaryByProjectPayTypeAction();
                }else if(PayingSalaryType.ADD_PAY_TYPE == object) {
                    ARouter.getInstance()
                            .build("/project/bank/account/detail/activity")
                            .withString("projectId", mProjectId)
                            .navigation();
                }else if(object instanceof BankAccountBean){
                    //代发到银行
                    mBankAccountBean = (BankAccountBean) object;
                    // The flag is recomputed on each bank choice: an account whose type code is 10
                    // sets it to true, and every other type sets it to false;
                    // payingSalaryByBankData reads it after submitting.
                    mIsShowAuthCode = 10 == mBankAccountBean.getType();
                    showPayingSalaryByBankAction();
                }
            }
        });
        oneDialog.setData(atomItemBeans);
        oneDialog.show();
    }

    /**
     * 代发到银行
     */
    BankAccountBean mBankAccountBean;
    /**
     * Set in showNormalPayListAction and read in payingSalaryByBankData to decide between asking
     * for a code and committing right away.
     */
    boolean mIsShowAuthCode;
    /**
     * The confirm click builds id, project and payment, adds the description only when it is
     * non-empty, and either submits at once or uploads the pictures first.
     */
    private void showPayingSalaryByBankAction() {
        GroupSalaryProjectPayDialog groupSalaryProjectPayDialog = new GroupSalaryProjectPayDialog(mActivity);
        groupSalaryProjectPayDialog.setBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingDialog();
                String content = groupSalaryProjectPayDialog.getContent();
                final Map<String, Object> params = new HashMap<String, Object>();
                params.put("id", mSalaryId);
                params.put("project", mProjectId);
                params.put("payment",mBankAccountBean.getType());
                if (!TextUtils.isEmpty(content)) {
                    params.put("payingDescribe", content);
                }
                if (groupSalaryProjectPayDialog.isNoPicture()){
                    groupSalaryProjectPayDialog.dismiss();
                    payingSalaryByBankData(params);
                }else{
                    // The upload's result string becomes "payingProof"; on failure the dialog
                    // stays open, so the user can retry without typing the description again.
                    groupSalaryProjectPayDialog.updateImageUrl()
                            .compose(RxUtils.rxSchedulerHelper())
                            .subscribe(new Consumer<String>() {
                                @Override
                                public void accept(@NonNull String s) throws Exception {
                                    groupSalaryProjectPayDialog.dismiss();
                                    params.put("payingProof",s);
                                    payingSalaryByBankData(params);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(@NonNull Throwable throwable) throws Exception {
                                    dismissLoadingDialog();
                                    showMsg("图片上传失败，请重试");
                                }
                            });
                }
            }
        });
        groupSalaryProjectPayDialog.show();
    }

    /**
     * Submits the sheet to the bank, then either asks for a verification code or commits with only
     * id and project.
     */
    private void payingSalaryByBankData(Map<String, Object> params) {
        App.getAppComponent().retrofitHepler().getApiService(IPayApiNet.class)
                .groupPaySubmitSalary(params)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<GroupSalaryBean>() {
                    @Override
                    public void accept(@NonNull GroupSalaryBean groupSalaryBean) throws Exception {
                        dismissLoadingDialog();
                        showMsg("提交到银行成功");

                        if (mIsShowAuthCode){
                            //显示验证码输入框发放
                            showAuthCodeAction();
                        }else{
                            // This map is new and separate from the submit params, so payment,
                            // description and proof are not sent with the commit.
                            Map<String, Object> params = new HashMap<String, Object>();
                            params.put("id", mSalaryId);
                            params.put("project", mProjectId);
                            commitSalary(params);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        showMsg(throwable.getMessage());
                    }
                });
    }

    /**
     * The dialog is shown before setData gives it the sheet and chosen account; an empty code only
     * shows a message and keeps the dialog open.
     */
    private void showAuthCodeAction() {
        SubmitGroupSalaryDialog submitGroupSalaryDialog = new SubmitGroupSalaryDialog(mActivity);
        submitGroupSalaryDialog.show();
        submitGroupSalaryDialog.setData(mGroupSalaryBean,mBankAccountBean);
        submitGroupSalaryDialog.setVerificationCodeCompleteListener(new VerificationCodeCompleteListener() {
            @Override
            public void complete(String content) {
                if (TextUtils.isEmpty(content)){
                    showMsg("请输入验证码");
                }else{
                    submitGroupSalaryDialog.dismiss();
                    showLoadingDialog();
                    // The code entered by the user goes with id and project to the same commit
                    // call that the no-code branch uses.
                    Map<String, Object> params = new HashMap<String, Object>();
                    params.put("code", content);
                    params.put("id",mSalaryId);
                    params.put("project" , mProjectId);
                    commitSalary(params);
                }
            }
        });
    }

    /**
     * Shared by both bank branches, which differ only in whether "code" is in params; success
     * posts the refresh event and finishes after the delay.
     */
    public void commitSalary(Map<String, Object> params) {
        App.getAppComponent().retrofitHepler().getApiService(IPayApiNet.class)
                .groupPayCommitSalary(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<GroupSalaryBean>() {
                    @Override
                    public void accept(@NonNull GroupSalaryBean groupSalaryBean) throws Exception {
                        dismissLoadingDialog();
                        showMsg("发放成功");
                        RxBus.get().post(new EventMsg(EventMsg.EVENT_MSG_CODE_REFRESH_SALARY_LIST));
                        delayFinish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        showMsg(throwable.getMessage());
                    }
                });
    }

    /**
     * Project pay builds id, project and an optional description with no "payment" key, then
     * uploads pictures if any, like the bank dialog flow.
     */
    private void showPayingSalaryByProjectPayTypeAction() {
        final GroupSalaryProjectPayDialog groupSalaryProjectPayDialog = new GroupSalaryProjectPayDialog(mActivity);
        groupSalaryProjectPayDialog.setBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingDialog();
                String content = groupSalaryProjectPayDialog.getContent();
                final Map<String, Object> params = new HashMap<String, Object>();
                params.put("id", mSalaryId);
                params.put("project", mProjectId);
                if (!TextUtils.isEmpty(content)) {
                    params.put("payingDescribe", content);
                }
                if (groupSalaryProjectPayDialog.isNoPicture()){
                    groupSalaryProjectPayDialog.dismiss();
                    projectPaySalaryData(params);
                }else{
                    groupSalaryProjectPayDialog.updateImageUrl()
                            .compose(RxUtils.rxSchedulerHelper())
                            .subscribe(new Consumer<String>() {
                                @Override
                                public void accept(@NonNull String s) throws Exception {
                                    groupSalaryProjectPayDialog.dismiss();
                                    params.put("payingProof",s);
                                    projectPaySalaryData(params);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(@NonNull Throwable throwable) throws Exception {
                                    dismissLoadingDialog();
                                    showMsg("图片上传失败，请重试");
                                }
                            });
                }
            }
        });
        groupSalaryProjectPayDialog.show();
    }

    /**
     * Project pay is one groupPayManual call on ISalaryApiNet, with no separate commit step,
     * unlike the bank paths.
     */
    private void projectPaySalaryData(Map<String, Object> params) {
        App.getAppComponent().retrofitHepler().getApiService(ISalaryApiNet.class)
                .groupPayManual(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<GroupSalaryBean>() {
                    @Override
                    public void accept(@NonNull GroupSalaryBean groupSalaryBean) throws Exception {
                        dismissLoadingDialog();
                        showMsg("发放提交成功");
                        RxBus.get().post(new EventMsg(EventMsg.EVENT_MSG_CODE_REFRESH_SALARY_LIST));
                        delayFinish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        showMsg(throwable.getMessage());
                    }
                });
    }

    /**
     * Created while the activity is constructed, so its posts run on the main thread; delayFinish
     * uses it.
     */
    Handler mHandler = new Handler();
    /**
     * Finishes the screen 500 ms after a successful payment instead of at once.
     */
    private void delayFinish() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        } , 500);
    }

    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();
        // Removes every pending callback, so a finish still queued at destroy time never runs.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Builds the five sources and zips them, so showData runs only once all of them have arrived
     * together.
     */
    private void getData() {
        Observable<ProjectInfo> observableProject = App.getRepositoryComponent().projectDataRepository().getData(mProjectId);
        RetrofitHelper retrofitHelper = App.getAppComponent().retrofitHepler();
        ISalaryApiNet iSalaryApiNet = retrofitHelper.getApiService(ISalaryApiNet.class);
        Map<String,String> params1 = new HashMap<>();
        params1.put("id",mSalaryId);
        Observable<GroupSalaryBean> observableGroupSalaryBean = iSalaryApiNet.groupSalaryInfo(params1)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper());
        Map<String,String> params2 = new HashMap<>();
        params2.put("id",mSalaryId);
        // Status bounds 0 and 51 are sent as strings to filter which approval records come back.
        params2.put("statusFrom",String.valueOf(0));
        params2.put("statusTo",String.valueOf(51));
        Observable<List<GroupSalaryApproveBean>> observableGroupSalaryApprove = iSalaryApiNet.listGroupSalaryApprove(params2)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper());
        Map<String,Object> params3 = new HashMap<>();
        params3.put("id",mSalaryId);
        Observable<Boolean> canPay = iSalaryApiNet.canPayGroupSalary(params3)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper());

        ISettingApiNet iSettingApiNet = retrofitHelper.getApiService(ISettingApiNet.class);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", mProjectId);
        Observable<ProjectSetting> observableProjectSetting = iSettingApiNet
                .projectSetting(params)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper());

        // The combiner stores every result in its field before emitting, so showData and the click
        // handlers always see one consistent load; it returns true only when project info and the
        // salary sheet are both non-null.
        Observable.zip(observableProject ,observableGroupSalaryBean,observableGroupSalaryApprove,canPay, observableProjectSetting, new Function5<ProjectInfo, GroupSalaryBean, List<GroupSalaryApproveBean>, Boolean, ProjectSetting, Boolean>() {
            @Override
            public Boolean apply(@NonNull ProjectInfo projectInfo, @NonNull GroupSalaryBean groupSalaryBean, @NonNull List<GroupSalaryApproveBean> groupSalaryApproveBeen,@NonNull Boolean aBoolean
                    , @NonNull ProjectSetting projectSetting) throws Exception {
                mProjectInfo = projectInfo;
                mGroupSalaryBean = groupSalaryBean;
                mGroupSalaryApproveBeen = groupSalaryApproveBeen;
                mCanPayBoolean = aBoolean;
                mProjectSetting = projectSetting;
                return null != mProjectInfo && null != mGroupSalaryBean;
            }
        })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        dismissLoadingDialog();
                        if (aBoolean){
                            // stopRefresh(true) on success and on error, false only when the null
                            // check failed; the message shown tells the two failure cases apart.
                            mXRV.stopRefresh(true);
                            showData();
                        }else{
                            mXRV.stopRefresh(false);
                            showMsg("获取项目信息和工资单信息失败，请重试");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        mXRV.stopRefresh(true);
                        showMsg(throwable.getMessage());
                    }
                });
    }

    /**
     * Renders mGroupSalaryBean and the approval list into the widgets; it runs only after getData
     * confirmed the sheet is non-null.
     */
    private void showData() {
        // The amount is shown through doubleValue in plain notation, so 1234.5 appears as "1234.5",
        // followed by the yuan unit with a 0.6 size factor.
        mPayableMoneyTV.setText(StringUtil.setRelativeSizeSpan(BigDecimal.valueOf(mGroupSalaryBean.getPayableMoney().doubleValue()).toPlainString(), getString(R.string.str_unit_yuan), 0.6F));

        // The start time is parsed with Long.valueOf and shown only when isGreaterThanStartTime
        // accepts it; otherwise the label shows the not-set text.
        if (TimeUtils.isGreaterThanStartTime(Long.valueOf(mGroupSalaryBean.getTimeFrom()))){
            mTimeFromTV.setText(TimeUtils.getTime(Long.valueOf(mGroupSalaryBean.getTimeFrom())));
        }else{
            mTimeFromTV.setText("未设置");
        }
        if (TimeUtils.isGreaterThanStartTime(Long.valueOf(mGroupSalaryBean.getTimeTo()))){
            mTimeToTV.setText(TimeUtils.getTime(Long.valueOf(mGroupSalaryBean.getTimeTo())));
        }else{
            mTimeToTV.setText("未设置");
        }

        // Example: a main type name "A" and a type name "B" show as "A-B".
        String mainType = PayMainType.getByCode(mGroupSalaryBean.getMainType()).getName() + "-" + PayType.getByCode(mGroupSalaryBean.getType()).getName();
        mMainTypeTSW.setMeanText(mainType);
        String seqNo = mGroupSalaryBean.getSeqNo();
        // An empty sequence number shows the hint-coloured placeholder from setHintColorSpan
        // instead of a blank.
        if (TextUtils.isEmpty(seqNo)) {
            mSeqNoTSW.setMeanText(StringUtil.setHintColorSpan());
        } else {
            mSeqNoTSW.setMeanText(seqNo);
        }

        GroupPayStatus groupPayStatus = GroupPayStatus.getByCode(mGroupSalaryBean.getStatus());
        // The status text is coloured with the colour that GroupPayStatus gives for the same code.
        mStatusTSW.setMeanText(StringUtil.setColorSpan(GroupPayStatus.getByCode(mGroupSalaryBean.getStatus()).getName(), groupPayStatus.getColor()));

        // Example: a user pay count of 12 shows as "12" followed by the unit string.
        mUserPayCountTSW.setMeanText(String.valueOf(mGroupSalaryBean.getUserPayCount().intValue()) + getString(R.string.str_unit_tiao));

        // The description comes only from the first approval record, while wrapPictureBeen
        // receives the whole list; an empty list or a null first record hides the proof widget.
        if (null == mGroupSalaryApproveBeen || mGroupSalaryApproveBeen.isEmpty()){
            mSubmitDescribeTCW.setContentText("无");
            mSubmitProofMPW.setVisibility(View.GONE);
        }else{
            if (null == mGroupSalaryApproveBeen.get(0)){
                mSubmitDescribeTCW.setContentText("无");
                mSubmitProofMPW.setVisibility(View.GONE);
            }else{
                GroupSalaryApproveBean groupSalaryApproveBean = mGroupSalaryApproveBeen.get(0);
                if (TextUtils.isEmpty(groupSalaryApproveBean.getDes())){
                    mSubmitDescribeTCW.setContentText("无");
                }else {
                    mSubmitDescribeTCW.setContentText(groupSalaryApproveBean.getDes());
                }
                List<PictureBean> pictureBeen = PictureBeenUtils.wrapPictureBeen(mGroupSalaryApproveBeen);
                if (pictureBeen.isEmpty()){
                    mSubmitProofMPW.setVisibility(View.GONE);
                }else{
                    mSubmitProofMPW.setVisibility(View.VISIBLE);
                    mSubmitProofMPW.setPictureBeen(pictureBeen);
                }
            }
        }

        // Example: setting loaded and canPay true shows the button; canPay false or no setting
        // hides it, so showPayAction is reached only when both hold.
        if (null != mProjectSetting){
            mBtn.setVisibility(mCanPayBoolean ? View.VISIBLE : View.GONE);
        }else{
            mBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the title bar's left area to finish, so back works even when the id check fails.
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

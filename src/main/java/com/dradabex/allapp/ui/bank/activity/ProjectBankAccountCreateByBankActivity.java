/*
 * Screen that collects a project's bank account details and submits them to create a project bank
 * account. ARouter injects the launch arguments in initInject, and initEventAndData then wires
 * every row and the button and loads the project. A single shared BankAccountBean holds the form
 * state: getData fills its project fields, each edit dialog writes one bankParam field, and
 * showData redraws every row from it. The button runs checkData, which validates the bean, builds
 * the request map and posts it. On success it broadcasts a refresh event and closes the screen
 * after a short delay.
 */
package com.dradabex.allapp.ui.bank.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.hwangjr.rxbus.RxBus;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.ui.enterUser.eventmsg.EventMsg;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.base.SimpleSubmitCancelClickListener;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.dialog.EditCenterTextDialog;
import com.dradabex.allapp.widget.dialog.EditPhoneDialog;
import com.dradabex.ymlibrary.data.model.bank.BankAccountBean;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.userBankCard.BankKeyBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IProjectBankPayApiNet;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/project/bank/account/create/by/bank/activity")
public class ProjectBankAccountCreateByBankActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {
    /**
     * ARouter fills this from the "projectId" extra. If it is empty, initEventAndData shows an
     * error and stops before any row listener or loading is set up.
     */
    @Autowired(name = "projectId")
    String mProjectId;
    /**
     * Only 1 and 2 get a label in showData; any other value shows the hint span. The value is sent
     * unchanged as "inOutFlag" in the create request.
     */
    @Autowired(name = "inOutFlag")
    int mInOutFlag;
    /**
     * Copied into mBankAccountBean.type. showData uses it as the key into the bank map, and
     * checkData sends it as "type".
     */
    @Autowired(name = "bankKey")
    int mBankKey;

    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.tsw_acctNo)
    TextSectionWidget mAccNoTSW;
    @BindView(R.id.tsw_acctName)
    TextSectionWidget mAcctNameTSW;
    @BindView(R.id.tsw_corpName)
    TextSectionWidget mCorpNameTSW;
    @BindView(R.id.tsw_organizationCode)
    TextSectionWidget mOrganizationCodeTSW;
    @BindView(R.id.tsw_lpName)
    TextSectionWidget mlpNameTSW;
    @BindView(R.id.tsw_lpIdNo)
    TextSectionWidget mlpIdNoTSW;
    @BindView(R.id.tsw_phone)
    TextSectionWidget mPhoneTSW;
    @BindView(R.id.tsw_instNo)
    TextSectionWidget mInstNoTSW;
    @BindView(R.id.tsw_instName)
    TextSectionWidget mInstNameTSW;
    @BindView(R.id.tsw_type)
    TextSectionWidget mTypeTSW;
    @BindView(R.id.tsw_in_out_flag)
    TextSectionWidget mInOutFlagTSW;
    @BindView(R.id.btn)
    Button mBtn;

    /**
     * The form model that getData, every edit dialog, showData and checkData read and write. The
     * project id, name and code come from getData; the account fields in bankParam come from the
     * dialogs.
     */
    BankAccountBean mBankAccountBean = new BankAccountBean();
    /**
     * Used only by delayFinish. onDestoryExtra clears its pending callbacks so a delayed finish
     * cannot run after the activity is destroyed.
     */
    Handler mHandler = new Handler();

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // Fills the @Autowired fields from the launch Intent. initEventAndData depends on
        // mProjectId being set here.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Wired before the projectId guard, so the back arrow still works when the screen bails
        // out early.
        setBackPassed();

        // Without a project id nothing can be fetched. Returning here leaves every row and the
        // button without listeners, and no request is started.
        if (TextUtils.isEmpty(mProjectId)) {
            showMsg("参数错误，请返回重试");
            return;
        }
        //绑定和基本的显示
        mBankAccountBean.type = mBankKey;

        mAccNoTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAccNoAction();
            }
        });
        mAcctNameTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAcctNameAction();
            }
        });
        mCorpNameTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCorpNameAction();
            }
        });
        mOrganizationCodeTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOrganizationCodeAction();
            }
        });

        mlpNameTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLPNameAction();
            }
        });
        mlpIdNoTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLPIdNoAction();
            }
        });
        mPhoneTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhoneAction();
            }
        });

        mInstNoTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInstNoAction();
            }
        });
        mInstNameTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInstNameAction();
            }
        });

        // Submitting happens only through checkData. It stops at the first invalid field.
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkData();
            }
        });

        // Both result callbacks in getData dismiss this loading dialog.
        showLoadingDialog();
        getData();
    }

    /**
     * Loads the project by mProjectId. On success it stores the id, name and code, which checkData
     * needs, and renders the form for the first time. On failure it shows a dialog that can only
     * close the screen.
     */
    private void getData() {
        App.getRepositoryComponent().projectDataRepository()
                .getData(mProjectId)
                .subscribe(new Consumer<ProjectInfo>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull ProjectInfo data) throws Exception {
                        dismissLoadingDialog();
                        // checkData refuses to submit while this id is empty, so a failed or empty
                        // fetch blocks submission.
                        mBankAccountBean.project = data.getId();
                        mBankAccountBean.projectName = data.getName();
                        mBankAccountBean.projectCode = data.getCode();
                        showData();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        showNoSuportDialog();
                    }
                });
    }

    /**
     * A single-button dialog whose button finishes the activity. Touching outside does nothing,
     * and cancelling also finishes, so the user cannot stay on the form without project data.
     */
    private void showNoSuportDialog() {
        final NormalDialog normalDialog = new NormalDialog(mActivity);
        normalDialog.isTitleShow(false)
                .content("获取项目信息失败,请返回重试")
                .btnNum(1)
                .btnText("返回")
                .setOnBtnClickL(new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        normalDialog.dismiss();
                        finish();
                    }
                });

        normalDialog.setCanceledOnTouchOutside(false);
        normalDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });

        normalDialog.show();
    }

    /**
     * Checks run in a fixed order: project, bankParam, then the account number, account name,
     * company name, credit code, legal person name, legal person ID and phone. The first failing
     * check shows its message and returns. For example, if acctNo is set but acctName is empty,
     * only the account-name prompt appears.
     */
    private void checkData() {
        if (TextUtils.isEmpty(mBankAccountBean.getProject())) {
            showMsg("项目信息不存在，请返回重试");
            return;
        }
        // The edit dialogs also read and write this object directly.
        BankAccountBean.BankParamBean bankParamBean = mBankAccountBean.bankParam;
        if (bankParamBean == null) {
            showMsg("账户信息错误，请返回重试");
            return;
        }
        if (TextUtils.isEmpty(bankParamBean.acctNo)) {
            showMsg("请输入账户");
            return;
        }
        if (TextUtils.isEmpty(bankParamBean.acctName)) {
            showMsg("请输入账户名称");
            return;
        }
        if (TextUtils.isEmpty(bankParamBean.corpName)) {
            showMsg("请输入企业名称");
            return;
        }
        if (TextUtils.isEmpty(bankParamBean.organizationCode)) {
            showMsg("请输入统一社会信用代码");
            return;
        }
        if (TextUtils.isEmpty(bankParamBean.lpName)) {
            showMsg("请输入法人姓名");
            return;
        }
        if (TextUtils.isEmpty(bankParamBean.lpIdNo)) {
            showMsg("请输入法人身份证");
            return;
        }
        // Passes only when the phone is non-empty and StringUtil.isMobileNumber accepts it.
        // Anything else falls to the else branch and aborts.
        if (!TextUtils.isEmpty(bankParamBean.phone) && StringUtil.isMobileNumber(bankParamBean.phone)) {
        } else {
            showMsg("请输入正确的手机号");
            return;
        }

        IProjectBankPayApiNet apiService = App.getAppComponent()
                .retrofitHepler()
                .getApiService(IProjectBankPayApiNet.class);
        // Every required field is always put in the map. instNo and instName are added only when
        // non-empty, so the request either omits those keys or carries real text.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("project", mBankAccountBean.project);
        requestMap.put("projectCode", mBankAccountBean.projectCode);
        requestMap.put("projectName", mBankAccountBean.projectName);
        requestMap.put("type", mBankAccountBean.type);
        requestMap.put("acctNo", mBankAccountBean.bankParam.acctNo);
        requestMap.put("acctName", mBankAccountBean.bankParam.acctName);
        requestMap.put("corpName", mBankAccountBean.bankParam.corpName);
        requestMap.put("organizationCode", mBankAccountBean.bankParam.organizationCode);
        requestMap.put("lpName", mBankAccountBean.bankParam.lpName);
        requestMap.put("lpIdNo", mBankAccountBean.bankParam.lpIdNo);
        requestMap.put("phone", mBankAccountBean.bankParam.phone);
        if (!TextUtils.isEmpty(mBankAccountBean.bankParam.instNo)) {
            requestMap.put("instNo", mBankAccountBean.bankParam.instNo);
        }
        if (!TextUtils.isEmpty(mBankAccountBean.bankParam.instName)) {
            requestMap.put("instName", mBankAccountBean.bankParam.instName);
        }
        // Comes straight from the launch argument, not from the bean.
        requestMap.put("inOutFlag", mInOutFlag);
        // Disabled before the call so a second tap cannot send a duplicate create. Only the error
        // path enables it again, because success closes the screen.
        mBtn.setEnabled(false);
        showLoadingDialog();
        // RxUtils.handleEmptyResult is applied first, then the scheduler helper, and the success
        // consumer receives a String. Any error ends in the second consumer.
        apiService.projectBankPayCreate(requestMap)
                .compose(RxUtils.handleEmptyResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull String data) throws Exception {
                        dismissLoadingDialog();
                        showMsg("提交成功");
                        // Posted before finishing, so subscribers receive the event while this
                        // screen is still closing.
                        RxBus.get().post(new EventMsg(EventMsg.EVENT_MSG_CODE_REFRESH_PROJECT_BANK));
                        delayFinish();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        mBtn.setEnabled(true);
                        // Shows the failure's message as-is, and the form values stay as entered
                        // for a retry.
                        showMsg(throwable.getMessage());
                    }
                });
    }

    /**
     * Schedules finish on mHandler 500 ms after the success message is shown.
     */
    private void delayFinish() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 500);
    }

    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();
        // Passing null removes every pending callback and message on mHandler, including the
        // delayed finish.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * The edit dialogs all follow one pattern: open prefilled with the current value and a hint,
     * then on submit dismiss, store the text as given into one bankParam field and redraw the
     * whole form. There is no validation here; checkData does it.
     */
    private void showInstNameAction() {
        new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String data) {
                dialog.dismiss();
                mBankAccountBean.bankParam.instName = data;
                showData();
            }
        })
                .content(mBankAccountBean.bankParam.instName, "请输入开户网点名")
                .show();
    }

    /**
     * Stores the branch number. It is optional: checkData does not require it and sends it only
     * when non-empty.
     */
    private void showInstNoAction() {
        new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String data) {
                dialog.dismiss();
                mBankAccountBean.bankParam.instNo = data;
                showData();
            }
        })
                .content(mBankAccountBean.bankParam.instNo, "请输入开户网点号")
                .show();
    }

    /**
     * Uses EditPhoneDialog instead of the generic text dialog. checkData still runs its own
     * mobile-number check before submitting.
     */
    private void showPhoneAction() {
        new EditPhoneDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String data) {
                dialog.dismiss();
                mBankAccountBean.bankParam.phone = data;
                showData();
            }
        })
                .content(mBankAccountBean.bankParam.phone, "请输入注册手机")
                .show();
    }

    /**
     * Stores the legal person ID number, which checkData requires to be non-empty.
     */
    private void showLPIdNoAction() {
        new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String data) {
                dialog.dismiss();
                mBankAccountBean.bankParam.lpIdNo = data;
                showData();
            }
        })
                .content(mBankAccountBean.bankParam.lpIdNo, "请输入法人身份证")
                .show();
    }

    /**
     * Stores the legal person name, which checkData requires to be non-empty.
     */
    private void showLPNameAction() {
        new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String data) {
                dialog.dismiss();
                mBankAccountBean.bankParam.lpName = data;
                showData();
            }
        })
                .content(mBankAccountBean.bankParam.lpName, "请输入法人姓名")
                .show();
    }

    /**
     * Stores the unified social credit code, which checkData requires to be non-empty.
     */
    private void showOrganizationCodeAction() {
        new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String data) {
                dialog.dismiss();
                mBankAccountBean.bankParam.organizationCode = data;
                showData();
            }
        })
                .content(mBankAccountBean.bankParam.organizationCode, "请输入统一社会信用代码")
                .show();
    }

    /**
     * Stores the company name, which checkData requires to be non-empty.
     */
    private void showCorpNameAction() {
        new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String data) {
                dialog.dismiss();
                mBankAccountBean.bankParam.corpName = data;
                showData();
            }
        })
                .content(mBankAccountBean.bankParam.corpName, "请输入企业名称")
                .show();
    }

    /**
     * Stores the account name, which checkData requires to be non-empty.
     */
    private void showAcctNameAction() {
        new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String data) {
                dialog.dismiss();
                mBankAccountBean.bankParam.acctName = data;
                showData();
            }
        })
                .content(mBankAccountBean.bankParam.acctName, "请输入账户名称")
                .show();
    }

    /**
     * Stores the account number. checkData checks it right after the project and bankParam.
     */
    private void showAccNoAction() {
        new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String data) {
                dialog.dismiss();
                mBankAccountBean.bankParam.acctNo = data;
                showData();
            }
        })
                .content(mBankAccountBean.bankParam.acctNo, "请输入账户")
                .show();
    }

    /**
     * Redraws every row from mBankAccountBean. The bank type row loads asynchronously from the
     * bank map stored under "bankRes"; the other rows update immediately. Any dialog submit can
     * call this again, so it must show whatever is currently in the bean.
     */
    private void showData() {
        App.getRepositoryComponent()
                .bankKeyDataRepository()
                .getData("bankRes")
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<Map<Integer, BankKeyBean>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Map<Integer, BankKeyBean> data) throws Exception {
                        // mBankAccountBean.type is autoboxed to look up the map. For example, with
                        // bankKey 3 and no entry 3 in the map, get returns null and the hint span
                        // is shown.
                        BankKeyBean bankKeyBean = data.get(mBankAccountBean.type);
                        if (bankKeyBean == null) {
                            mTypeTSW.setMeanText(StringUtil.setHintColorSpan());
                        } else {
                            mTypeTSW.setMeanText(bankKeyBean.getName());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        // A failed lookup shows the same hint as a missing key rather than an
                        // error.
                        mTypeTSW.setMeanText(StringUtil.setHintColorSpan());
                    }
                });
        // For example, inOutFlag 2 shows "工资发放专户". Leaving the extra out keeps the int default of
        // 0, which falls to the hint span.
        switch (mInOutFlag) {
            case 1:
                mInOutFlagTSW.setMeanText("资金转入专户");
                break;
            case 2:
                mInOutFlagTSW.setMeanText("工资发放专户");
                break;
            default:
                mInOutFlagTSW.setMeanText(StringUtil.setHintColorSpan());
        }

        BankAccountBean.BankParamBean bankParamBean = mBankAccountBean.bankParam;
        // Every row gets its stored value plus a blue hint. The hints marked 必填 match the fields
        // checkData requires; the two branch rows below have no mark because they are optional.
        mAccNoTSW.setMeanText(bankParamBean.acctNo, StringUtil.setBlueHintColorSpan("请输入账户号(必填)"));
        mAcctNameTSW.setMeanText(bankParamBean.acctName, StringUtil.setBlueHintColorSpan("请输入账户名称(必填)"));
        mCorpNameTSW.setMeanText(bankParamBean.corpName, StringUtil.setBlueHintColorSpan("请输入企业名称(必填)"));
        mOrganizationCodeTSW.setMeanText(bankParamBean.organizationCode, StringUtil.setBlueHintColorSpan("请输入社会信用代码(必填)"));
        mlpNameTSW.setMeanText(bankParamBean.lpName, StringUtil.setBlueHintColorSpan("请输入法人姓名(必填)"));
        mlpIdNoTSW.setMeanText(bankParamBean.lpIdNo, StringUtil.setBlueHintColorSpan("请输入法人身份证(必填)"));
        mPhoneTSW.setMeanText(bankParamBean.phone, StringUtil.setBlueHintColorSpan("请输入手机号(必填)"));
        mInstNoTSW.setMeanText(bankParamBean.instNo, StringUtil.setBlueHintColorSpan("请输入开户网点号"));
        mInstNameTSW.setMeanText(bankParamBean.instName, StringUtil.setBlueHintColorSpan("请输入开户网点名"));
    }


    /**
     * The left part of the title bar finishes the activity directly, just as the back action does.
     */
    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // Layout inflated for this screen. It must contain every view id bound above.
        return R.layout.activity_project_bank_account_create_by_bank;
    }
}

/*
 * Screen that collects company details for a project's bank account and submits a create request
 * for it. ARouter fills projectId, inOutFlag and bankKey from the intent, then project info is
 * loaded by id. Each field row opens an edit dialog that writes into mBankAccountBean and redraws
 * the screen through showData. The button runs checkData, which validates the five required
 * fields, posts the request, broadcasts a refresh event on success and closes the screen after a
 * short delay. mBankAccountBean is the state that getData, the dialogs, showData and checkData all
 * share.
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
import com.dradabex.ymlibrary.data.model.bank.BankAccountBean;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.userBankCard.BankKeyBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IProjectBankPayApiNet;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

/**
 * Callers open this screen by route path and pass the projectId, inOutFlag and bankKey extras.
 */
@Route(path = "/project/bank/account/create/by/xyh/bank/activity")
public class ProjectBankAccountCreateByXYHBankActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    /**
     * Required: if it is null or empty, setup stops after the back button is wired and nothing is
     * loaded.
     */
    @Autowired(name = "projectId")
    String mProjectId;
    /**
     * 1 and 2 select the two labels in showData; any other value, including the default 0, shows
     * the hint span. It is sent unchanged as the inOutFlag request value.
     */
    @Autowired(name = "inOutFlag")
    int mInOutFlag;
    /**
     * Key into the bank map loaded in showData; it is copied into mBankAccountBean.type.
     */
    @Autowired(name = "bankKey")
    int mBankKey;

    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.tsw_type)
    TextSectionWidget mTypeTSW;
    @BindView(R.id.tsw_in_out_flag)
    TextSectionWidget mInOutFlagTSW;
    @BindView(R.id.tsw_corpName)
    TextSectionWidget mCorpNameTSW;
    @BindView(R.id.tsw_organizationCode)
    TextSectionWidget mOrganizationCodeTSW;
    @BindView(R.id.tsw_lpName)
    TextSectionWidget mlpNameTSW;
    @BindView(R.id.tsw_lpIdNo)
    TextSectionWidget mlpIdNoTSW;
    @BindView(R.id.tsw_operNo)
    TextSectionWidget mOperNoTSW;
    @BindView(R.id.btn)
    Button mBtn;

    /**
     * Project id, name and code come from getData, the type comes from bankKey, and the five form
     * values in bankParam come from the edit dialogs; checkData reads all of them to build the
     * request.
     */
    BankAccountBean mBankAccountBean = new BankAccountBean();
    /**
     * Runs the delayed finish after a successful submit; its pending callbacks are cleared in
     * onDestoryExtra.
     */
    Handler mHandler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_bank_account_create_by_xyhbank;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // Fills the @Autowired fields from the intent extras; initEventAndData reads mProjectId,
        // so this has to run before it.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Wired before the projectId check, so the back control still closes the screen when the
        // parameters are bad.
        setBackPassed();
        // With no project id, no click listeners are attached and no data is loaded, so the rows
        // and the submit button do nothing.
        if (TextUtils.isEmpty(mProjectId)) {
            showMsg("参数错误，请返回重试");
            return;
        }
        // Sent as the "type" request value and used by showData to look up the bank name.
        mBankAccountBean.type = mBankKey;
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

        mOperNoTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOperNoAction();
            }
        });

        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkData();
            }
        });

        // Both callbacks of getData dismiss this dialog.
        showLoadingDialog();
        getData();
    }

    /**
     * Fetches the project by id; on success it copies id, name and code into mBankAccountBean and
     * draws the screen. On failure it shows a blocking dialog that closes the screen.
     */
    private void getData() {
        App.getRepositoryComponent().projectDataRepository().getData(mProjectId)
                .subscribe(new Consumer<ProjectInfo>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull ProjectInfo projectInfo) throws Exception {
                        dismissLoadingDialog();
                        mBankAccountBean.project = projectInfo.getId();
                        mBankAccountBean.projectName = projectInfo.getName();
                        mBankAccountBean.projectCode = projectInfo.getCode();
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
     * The dialog has one button, and both that button and a cancel finish the activity. A touch
     * outside is disabled, so the user cannot dismiss it and stay on a screen without project
     * info.
     */
    private void showNoSuportDialog() {
        NormalDialog normalDialog = new NormalDialog(mActivity);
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
     * Checks run in a fixed order: project, bankParam, company name, credit code, legal person
     * name, legal person ID and operator number. The first missing value shows its prompt and
     * stops. For example, a filled company name with an empty credit code reports only the credit
     * code.
     */
    private void checkData() {
        if (TextUtils.isEmpty(mBankAccountBean.getProject())) {
            showMsg("项目信息不存在，请返回重试");
            return;
        }
        BankAccountBean.BankParamBean bankParamBean = mBankAccountBean.bankParam;
        if (bankParamBean == null) {
            showMsg("账户信息不存在，请填写账户信息或返回重试");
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

        if (TextUtils.isEmpty(bankParamBean.operNo)) {
            showMsg("请输入操作员号");
            return;
        }

        IProjectBankPayApiNet apiNet = App.getAppComponent().retrofitHepler().getApiService(IProjectBankPayApiNet.class);
        // Request body: project id, code and name, the int type from bankKey, the five form
        // strings and the int inOutFlag.
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("project", mBankAccountBean.project);
        dataMap.put("projectCode", mBankAccountBean.projectCode);
        dataMap.put("projectName", mBankAccountBean.projectName);
        dataMap.put("type", mBankAccountBean.type);
        dataMap.put("corpName", mBankAccountBean.bankParam.corpName);
        dataMap.put("organizationCode", mBankAccountBean.bankParam.organizationCode);
        dataMap.put("lpName", mBankAccountBean.bankParam.lpName);
        dataMap.put("lpIdNo", mBankAccountBean.bankParam.lpIdNo);
        dataMap.put("operNo", mBankAccountBean.bankParam.operNo);
        dataMap.put("inOutFlag", mInOutFlag);

        // Disabled until the request ends to block a second submit. It is enabled again only on
        // error; after success it stays disabled while the screen closes.
        mBtn.setEnabled(false);
        showLoadingDialog();

        apiNet.projectBankPayCreate(dataMap)
                .compose(RxUtils.handleEmptyResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull String msg) throws Exception {
                        dismissLoadingDialog();
                        showMsg("提交修改成功");
                        // Notifies RxBus subscribers with the project-bank refresh event before the
                        // screen closes.
                        RxBus.get().post(new EventMsg(EventMsg.EVENT_MSG_CODE_REFRESH_PROJECT_BANK));
                        delayFinish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        mBtn.setEnabled(true);
                        // The error's own message is shown as the failure text.
                        showMsg(throwable.getMessage());
                    }
                });
    }

    /**
     * Finishes the activity 500 ms later, so the success message and event are sent before the
     * screen goes away.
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
        // Drops a pending delayed finish so it does not run after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Opens a text dialog filled with the current operator number. Submit stores the entered
     * string and redraws, and cancel leaves the stored value as it was. The next four methods
     * follow the same pattern for their own field.
     */
    private void showOperNoAction() {
        EditCenterTextDialog editCenterTextDialog = new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String string) {
                dialog.dismiss();
                mBankAccountBean.bankParam.operNo = string;
                showData();
            }
        });

        editCenterTextDialog.content(mBankAccountBean.bankParam.operNo, "请输入操作员号").show();
    }

    /**
     * Same edit pattern for the legal person ID number.
     */
    private void showLPIdNoAction() {
        EditCenterTextDialog editCenterTextDialog = new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String string) {
                dialog.dismiss();
                mBankAccountBean.bankParam.lpIdNo = string;
                showData();
            }
        });

        editCenterTextDialog.content(mBankAccountBean.bankParam.lpIdNo, "请输入法人身份证").show();
    }

    /**
     * Same edit pattern for the legal person name.
     */
    private void showLPNameAction() {
        EditCenterTextDialog editCenterTextDialog = new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String string) {
                dialog.dismiss();
                mBankAccountBean.bankParam.lpName = string;
                showData();
            }
        });

        editCenterTextDialog.content(mBankAccountBean.bankParam.lpName, "请输入法人姓名").show();
    }

    /**
     * Same edit pattern for the unified social credit code.
     */
    private void showOrganizationCodeAction() {
        EditCenterTextDialog editCenterTextDialog = new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String string) {
                dialog.dismiss();
                mBankAccountBean.bankParam.organizationCode = string;
                showData();
            }
        });

        editCenterTextDialog.content(mBankAccountBean.bankParam.organizationCode, "请输入统一社会信用代码").show();
    }

    /**
     * Same edit pattern for the company name.
     */
    private void showCorpNameAction() {
        EditCenterTextDialog editCenterTextDialog = new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String string) {
                dialog.dismiss();
                mBankAccountBean.bankParam.corpName = string;
                showData();
            }
        });

        editCenterTextDialog.content(mBankAccountBean.bankParam.corpName, "请输入企业名称").show();
    }

    /**
     * Redraws every row from mBankAccountBean. It runs after the project loads and after each
     * dialog submit, and each run fetches the "bankRes" bank map again to label the type row.
     */
    private void showData() {
        App.getRepositoryComponent().bankKeyDataRepository().getData("bankRes")
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<Map<Integer, BankKeyBean>>() {
                    @Override
                    public void accept(@NonNull Map<Integer, BankKeyBean> stringStringMap) throws Exception {
                        // The int type is boxed to an Integer key. For example, bankKey 3 with no
                        // entry 3 in the map shows the hint span instead of a name.
                        BankKeyBean bankKeyBean = stringStringMap.get(mBankAccountBean.type);
                        if (bankKeyBean == null) {
                            mTypeTSW.setMeanText(StringUtil.setHintColorSpan());
                        } else {
                            mTypeTSW.setMeanText(bankKeyBean.getName());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // A failed bank map load shows the same hint as a missing key.
                        mTypeTSW.setMeanText(StringUtil.setHintColorSpan());
                    }
                });

        // For example, inOutFlag 2 shows the second label, while 0 (flag not passed) shows the
        // hint span.
        switch (mInOutFlag) {
            case 1:
                mInOutFlagTSW.setMeanText("资金转入专户");
                break;
            case 2:
                mInOutFlagTSW.setMeanText("工资发放专户");
                break;
            default:
                mInOutFlagTSW.setMeanText(StringUtil.setHintColorSpan());
                break;
        }
        BankAccountBean.BankParamBean bankParamBean = mBankAccountBean.bankParam;
        // Each row gets its stored value together with a blue hint span that marks the field as
        // required.
        mCorpNameTSW.setMeanText(bankParamBean.corpName, StringUtil.setBlueHintColorSpan("请输入企业名称(必填)"));
        mOrganizationCodeTSW.setMeanText(bankParamBean.organizationCode, StringUtil.setBlueHintColorSpan("请输入社会信用代码(必填)"));
        mlpNameTSW.setMeanText(bankParamBean.lpName, StringUtil.setBlueHintColorSpan("请输入法人姓名(必填)"));
        mlpIdNoTSW.setMeanText(bankParamBean.lpIdNo, StringUtil.setBlueHintColorSpan("请输入法人身份证(必填)"));
        mOperNoTSW.setMeanText(bankParamBean.operNo, StringUtil.setBlueHintColorSpan("请输入操作员号(必填)"));
    }


    /**
     * The title bar's left layout acts as the back control and closes the screen.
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

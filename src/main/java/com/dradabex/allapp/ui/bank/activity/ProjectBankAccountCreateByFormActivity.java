/*
 * Shows a form for one bank account document of a project and submits it to the server. The
 * route's project id and direction flag pick the document type. Three loaders (project info,
 * salary bank account, salary in-bank account) then fill a single shared BankAccountDoc, which
 * showData draws into the rows. Each row opens a dialog that writes one field of that same
 * document and redraws the form, and the bank row picks from a cached key map. The button checks
 * the required fields in order and posts the document to the endpoint named by its type, then
 * closes the screen shortly after success.
 */
package com.dradabex.allapp.ui.bank.activity;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.ui.enterUser.domain.AtomItemBean;
import com.dradabex.allapp.ui.enterUser.widget.OneDialog;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.base.OnDialogConfirmListener;
import com.dradabex.allapp.widget.base.SimpleSubmitCancelClickListener;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.dialog.EditCenterTextDialog;
import com.dradabex.ymlibrary.data.bankaccountdoc.BankAccountDoc;
import com.dradabex.ymlibrary.data.bankaccountdoc.DOC_TYPE;
import com.dradabex.ymlibrary.data.model.bank.BankAccountBean;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.userBankCard.BankKeyBean;
import com.dradabex.ymlibrary.utils.common.GsonUtil;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IBankAccountDocApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IProjectBankPayApiNet;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Opened through ARouter by this path. Callers must pass projectId and may pass inOutFlag to
 * choose the document type.
 */
@Route(path = "/project/bank/account/create/by/form/activity")
public class ProjectBankAccountCreateByFormActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.xrv)
    XRefreshView mXRV;
    @BindView(R.id.tsw_type)
    TextSectionWidget mTypeTSW;
    @BindView(R.id.tsw_projectName)
    TextSectionWidget mProjectNameTSW;
    @BindView(R.id.tsw_projectCode)
    TextSectionWidget mProjectCodeTSW;
    @BindView(R.id.tsw_approver)
    TextSectionWidget mApproverTSW;
    @BindView(R.id.tsw_corpName)
    TextSectionWidget mCorpNameTSW;
    @BindView(R.id.tsw_organizationCode)
    TextSectionWidget mOrganizationCodeTSW;
    @BindView(R.id.tsw_acctNo)
    TextSectionWidget mAcctNoTSW;
    @BindView(R.id.tsw_acctName)
    TextSectionWidget mAcctNameTSW;
    @BindView(R.id.tsw_payCorpName)
    TextSectionWidget mPayCorpNameTSW;
    @BindView(R.id.tsw_payOrganizationCode)
    TextSectionWidget mPayOrganizationCodeTSW;
    @BindView(R.id.tsw_payAcctNo)
    TextSectionWidget mPayAcctNoTSW;
    @BindView(R.id.tsw_payAcctName)
    TextSectionWidget mPayAcctNameTSW;
    @BindView(R.id.tsw_bankKey)
    TextSectionWidget mBankKeyTSW;
    @BindView(R.id.btn)
    Button mBtn;


    /**
     * Filled from the intent extras by ARouter.inject in initInject. If it is empty,
     * initEventAndData returns before any listener or request is set up.
     */
    @Autowired(name = "projectId")
    String mProjectId;
    /**
     * When the extra is absent, the injector keeps the field's current value, which is 0 for a
     * fresh int field. 0 falls into the default branch of the type switch.
     */
    @Autowired(name = "inOutFlag")
    int mInOutFlag;

    /**
     * The one mutable document shared by every dialog, all three loaders and the submit. Fields
     * are written in place, and the rows only change when showData reads them back from here.
     */
    BankAccountDoc mBankAccountDoc = new BankAccountDoc();
    /**
     * Bound to the looper of the thread that creates the activity. It is used only to delay
     * finish() after a successful submit, and it is cleared in onDestoryExtra.
     */
    Handler mHandler = new Handler();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_bank_account_create_by_form;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // Copies projectId and inOutFlag from the intent into the annotated fields, which
        // initEventAndData reads.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Attached before the project id check, so the title back button works even when the rest
        // of the form is never set up.
        setBackPassed();


        // With no project id, no row listener, submit listener or load is attached, so the form
        // stays blank and inert apart from the back button.
        if (TextUtils.isEmpty(mProjectId)) {
            showMsg("参数错误，请返回重试");
            return;
        }

        // Only the type is decided here. It sets the label in the type row and, through
        // DOC_TYPE.getByCode(type).getApi(), the endpoint createData posts to. For example, flag 1
        // gives Dxzfqy, while 2, 0 or any other value gives GzzhxxSq.
        switch (mInOutFlag) {
            case 1:
                mBankAccountDoc.type = DOC_TYPE.Dxzfqy.getCode();
                break;
            case 2:
                mBankAccountDoc.type = DOC_TYPE.GzzhxxSq.getCode();
                break;
            default:
                mBankAccountDoc.type = DOC_TYPE.GzzhxxSq.getCode();
                break;
        }

        // A pull-to-refresh reruns all three loaders. Fields they fill (project name and code, and
        // the payee and payer fields when bank params are returned) overwrite whatever the user
        // typed.
        mXRV.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                getData();
            }
        });

        // Each text row opens an edit dialog bound to exactly one document field. The bank row
        // instead loads a selection list.
        mProjectNameTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProjectNameAction();
            }
        });

        mProjectCodeTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProjectCodeAction();
            }
        });

        mApproverTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showApproverAction();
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

        mAcctNoTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAcctNoAction();
            }
        });

        mAcctNameTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAcctNameAction();
            }
        });

        mPayCorpNameTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPayCorpNameAction();
            }
        });

        mPayOrganizationCodeTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPayOrganizationCodeAction();
            }
        });

        mPayAcctNoTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPayAcctNoAction();
            }
        });

        mPayAcctNameTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPayAcctNameAction();
            }
        });

        mBankKeyTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBankKeyAction();
            }
        });


        // Submitting goes through checkData, which stops at the first empty required field before
        // any network call.
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkData();
            }
        });

        // The first emission from getData, or its error, dismisses this loading dialog. A later
        // refresh has no such dialog and relies on the refresh view's own indicator.
        showLoadingDialog();
        getData();
    }


    /**
     * Passes the field's current value to the dialog. On submit the typed text replaces
     * projectCode as entered, even when empty, which checkData will then reject, and the form is
     * redrawn.
     */
    private void showProjectCodeAction() {
        new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String edit) {
                dialog.dismiss();
                mBankAccountDoc.projectCode = edit;

                showData();
            }
        }).content(mBankAccountDoc.projectCode, "请输入项目编号").show();
    }

    /**
     * Same edit pattern for projectName. A refresh overwrites it with the name from the project
     * repository.
     */
    private void showProjectNameAction() {
        new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String edit) {
                dialog.dismiss();
                mBankAccountDoc.projectName = edit;

                showData();
            }
        }).content(mBankAccountDoc.projectName, "请输入项目名称").show();
    }

    /**
     * Loads the bank key map stored under "bankRes" and builds one list item per entry. Each item
     * shows the bank name and carries its BankKeyBean as the atom for the dialog to hand back.
     */
    private void showBankKeyAction() {
        showLoadingDialog();
        App.getRepositoryComponent().bankKeyDataRepository().getData("bankRes")
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<Map<Integer, BankKeyBean>>() {
                    @Override
                    public void accept(@NonNull Map<Integer, BankKeyBean> map) throws Exception {
                        // Dismissed in both branches, so neither a result nor a failed lookup
                        // leaves the loading dialog showing.
                        dismissLoadingDialog();

                        List<AtomItemBean> data = new ArrayList<>();
                        for (Map.Entry<Integer, BankKeyBean> entry : map.entrySet()) {
                            BankKeyBean atom = entry.getValue();
                            AtomItemBean item = new AtomItemBean();
                            item.setAtom(atom);
                            item.setText(atom.getName());
                            // With no bank chosen yet, nothing in the list is marked.
                            if (mBankAccountDoc.bankKey == null) {
                                item.setMarked(false);
                            } else {
                                // intValue() on both sides compares the numbers. Using == on two
                                // boxed Integers would compare object identity instead. For
                                // example, bankKey 3 marks only the entry whose map key is 3.
                                item.setMarked(mBankAccountDoc.bankKey.intValue() == entry.getKey().intValue());
                            }
                            data.add(item);
                        }
                        showBankKeyDialog(data);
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
     * Shows a single-choice dialog over the prepared items and writes the confirmed choice back
     * into the document.
     */
    private void showBankKeyDialog(List<AtomItemBean> data) {
        OneDialog oneDialog = new OneDialog(mActivity);
        oneDialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, List<AtomItemBean> allData, AtomItemBean markedData) {
                dialog.dismiss();
                // The atom is the BankKeyBean placed there by showBankKeyAction, so the cast
                // matches what the list was built from. Its key is what showData later looks up in
                // the same map.
                BankKeyBean atom = (BankKeyBean) markedData.getAtom();
                mBankAccountDoc.bankKey = atom.getKey();
                showData();
            }
        });
        oneDialog.setData(data);
        oneDialog.show();
    }

    /**
     * Payer account name. getProjectSalaryInBank also fills this field, but only when its response
     * carries bank params.
     */
    private void showPayAcctNameAction() {
        new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String edit) {
                dialog.dismiss();
                mBankAccountDoc.payAcctName = edit;

                showData();
            }
        }).content(mBankAccountDoc.payAcctName, "请输入付款账户名").show();
    }

    /**
     * Payer account number, written as typed and then redrawn. A refresh that returns bank params
     * replaces it.
     */
    private void showPayAcctNoAction() {
        new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String edit) {
                dialog.dismiss();
                mBankAccountDoc.payAcctNo = edit;

                showData();
            }
        }).content(mBankAccountDoc.payAcctNo, "请输入付款账户号").show();
    }

    /**
     * Payer credit code. checkData requires it to be non-empty before submission.
     */
    private void showPayOrganizationCodeAction() {
        new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String edit) {
                dialog.dismiss();
                mBankAccountDoc.payOrganizationCode = edit;

                showData();
            }
        }).content(mBankAccountDoc.payOrganizationCode, "请输入付款企业信用代码").show();
    }

    /**
     * Payer company name, filled the same way as the other payer fields.
     */
    private void showPayCorpNameAction() {
        new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String edit) {
                dialog.dismiss();
                mBankAccountDoc.payCorpName = edit;

                showData();
            }
        }).content(mBankAccountDoc.payCorpName, "请输入付款企业名称").show();
    }


    /**
     * Payee account name. getProjectSalaryBank fills it when its response has bank params.
     */
    private void showAcctNameAction() {
        new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String edit) {
                dialog.dismiss();
                mBankAccountDoc.acctName = edit;

                showData();
            }
        }).content(mBankAccountDoc.acctName, "请输入收款账户名").show();
    }

    /**
     * Payee account number, edited as free text with no format check beyond non-emptiness at
     * submit.
     */
    private void showAcctNoAction() {
        new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String edit) {
                dialog.dismiss();
                mBankAccountDoc.acctNo = edit;

                showData();
            }
        }).content(mBankAccountDoc.acctNo, "请输入收款账户号").show();
    }

    /**
     * Payee credit code, overwritten by a refresh that returns bank params.
     */
    private void showOrganizationCodeAction() {
        new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String edit) {
                dialog.dismiss();
                mBankAccountDoc.organizationCode = edit;

                showData();
            }
        }).content(mBankAccountDoc.organizationCode, "请输入收款企业信用代码").show();
    }

    /**
     * Payee company name, also one of the fields getProjectSalaryBank fills.
     */
    private void showCorpNameAction() {
        new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String edit) {
                dialog.dismiss();
                mBankAccountDoc.corpName = edit;

                showData();
            }
        }).content(mBankAccountDoc.corpName, "请输入收款企业名称").show();
    }

    /**
     * Approver is the one text field no loader fills and checkData never checks, so it may be
     * submitted empty.
     */
    private void showApproverAction() {
        new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String edit) {
                dialog.dismiss();
                mBankAccountDoc.approver = edit;

                showData();
            }
        }).content(mBankAccountDoc.approver, "请输入申请人").show();
    }

    /**
     * Checks the required fields in the order the form shows them and reports only the first one
     * missing. TextUtils.isEmpty fails both null and zero-length text, so a value of only spaces
     * still passes.
     */
    private void checkData() {

        if (TextUtils.isEmpty(mBankAccountDoc.projectName)) {
            showMsg("请输入项目名称");
            return;
        }

        if (TextUtils.isEmpty(mBankAccountDoc.projectCode)) {
            showMsg("请输入项目编号");
            return;
        }

        if (TextUtils.isEmpty(mBankAccountDoc.corpName)) {
            showMsg("请输入收款企业名称");
            return;
        }

        if (TextUtils.isEmpty(mBankAccountDoc.organizationCode)) {
            showMsg("请输入收款企业信用代码");
            return;
        }

        if (TextUtils.isEmpty(mBankAccountDoc.acctNo)) {
            showMsg("请输入收款账户号");
            return;
        }

        if (TextUtils.isEmpty(mBankAccountDoc.acctName)) {
            showMsg("请输入收款账户名称");
            return;
        }

        if (TextUtils.isEmpty(mBankAccountDoc.payCorpName)) {
            showMsg("请输入付款企业名称");
            return;
        }

        if (TextUtils.isEmpty(mBankAccountDoc.payOrganizationCode)) {
            showMsg("请输入付款企业信用代码");
            return;
        }

        if (TextUtils.isEmpty(mBankAccountDoc.payAcctNo)) {
            showMsg("请输入付款账户号");
            return;
        }

        if (TextUtils.isEmpty(mBankAccountDoc.payAcctName)) {
            showMsg("请输入付款账户名称");
            return;
        }

        // bankKey holds a key rather than text, so only null counts as missing here.
        if (mBankAccountDoc.bankKey == null) {
            showMsg("请选择银行");
            return;
        }

        createData();
    }

    /**
     * Turns the whole document into a request map, posts it, and on success shows a message and
     * closes the screen after a short delay. Any failure dismisses the loading dialog and shows
     * the throwable's message.
     */
    private void createData() {
        showLoadingDialog();

        IBankAccountDocApiNet apiService =
                App.getAppComponent().retrofitHepler().getApiService(IBankAccountDocApiNet.class);

        Gson gson = new Gson();
        // Gson writes fields under their BankAccountDoc names unless annotated otherwise. Renaming
        // a field there changes the key sent in the request, and unset fields follow Gson's null
        // handling.
        JsonElement jsonElement = gson.toJsonTree(mBankAccountDoc);
        Map<String, Object> map = GsonUtil.parseJsonEleToStringObjectMap(jsonElement);

        // The endpoint path comes from the document type set in initEventAndData. Both inOutFlag
        // branches therefore decide which API receives the same field map.
        apiService.createBankAccountDoc(DOC_TYPE.getByCode(mBankAccountDoc.type).getApi(), map)
                .compose(RxUtils.<BankAccountDoc>handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<BankAccountDoc>() {
                    @Override
                    public void accept(@NonNull BankAccountDoc bankAccountDoc) throws Exception {
                        dismissLoadingDialog();
                        showMsg("提交单据成功");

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
     * Posts finish() 500 ms later. onDestoryExtra removes it if the activity is destroyed first.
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
        // Passing null removes every pending callback and message on this handler, so a finish
        // queued by delayFinish cannot run after destruction.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Builds three independent loaders, each of which writes its part of mBankAccountDoc inside a
     * map step, then merges them so the form is redrawn as each result arrives.
     */
    private void getData() {
        IProjectBankPayApiNet apiService =
                App.getAppComponent().retrofitHepler().getApiService(IProjectBankPayApiNet.class);


        Map<String, Object> map = new HashMap<>();
        // The key "project" carries the id for both bank calls. The project repository takes the
        // id directly.
        map.put("project", mProjectId);

        Observable<BankAccountBean> getProjectSalaryBankObservable = apiService.getProjectSalaryBank(map)
                .compose(RxUtils.<BankAccountBean>handleResult())
                .map(new Function<BankAccountBean, BankAccountBean>() {
                    @Override
                    public BankAccountBean apply(@NonNull BankAccountBean bankAccountBean) throws Exception {
                        BankAccountBean.BankParamBean bankParam = bankAccountBean.getBankParam();
                        // bankKey is taken from the response's type even when bankParam is null,
                        // so the selected bank follows the salary account on every load.
                        mBankAccountDoc.bankKey = bankAccountBean.type;

                        // Without bankParam the payee fields keep their current values, including
                        // anything the user typed.
                        if (bankParam != null) {
                            mBankAccountDoc.corpName = bankParam.corpName;
                            mBankAccountDoc.organizationCode = bankParam.organizationCode;
                            mBankAccountDoc.acctNo = bankParam.acctNo;
                            mBankAccountDoc.acctName = bankParam.acctName;
                        }

                        return bankAccountBean;
                    }
                })
                .compose(RxUtils.rxSchedulerHelper());

        Observable<BankAccountBean> getProjectSalaryInBankObservable = apiService.getProjectSalaryInBank(map)
                .compose(RxUtils.<BankAccountBean>handleResult())
                .map(new Function<BankAccountBean, BankAccountBean>() {
                    @Override
                    public BankAccountBean apply(@NonNull BankAccountBean bankAccountBean) throws Exception {
                        // Payer fields use the same parameter shape as the payee ones but come
                        // from the in-bank endpoint. bankKey is not touched here.
                        BankAccountBean.BankParamBean bankParam = bankAccountBean.getBankParam();
                        if (bankParam != null) {
                            mBankAccountDoc.payCorpName = bankParam.corpName;
                            mBankAccountDoc.payOrganizationCode = bankParam.organizationCode;
                            mBankAccountDoc.payAcctNo = bankParam.acctNo;
                            mBankAccountDoc.payAcctName = bankParam.acctName;
                        }
                        return bankAccountBean;
                    }
                })
                .compose(RxUtils.rxSchedulerHelper());

        Observable<ProjectInfo> projectInfoObservable = App.getRepositoryComponent().projectDataRepository()
                .getData(mProjectId)
                .map(new Function<ProjectInfo, ProjectInfo>() {
                    @Override
                    public ProjectInfo apply(@NonNull ProjectInfo projectInfo) throws Exception {
                        // The document's project id comes from the repository's ProjectInfo. The
                        // name and code replace any user edits.
                        mBankAccountDoc.project = projectInfo.getId();
                        mBankAccountDoc.projectName = projectInfo.getName();
                        mBankAccountDoc.projectCode = projectInfo.getCode();

                        return projectInfo;
                    }
                })
                .compose(RxUtils.rxSchedulerHelper());
        // mergeDelayError lets each source emit on its own and holds back any error until all
        // three finish, so one failed call does not stop the others from filling their fields. The
        // success consumer runs once per item, up to three times, and redraws each time. The error
        // consumer runs at most once, after the rest.
        Observable.mergeDelayError(projectInfoObservable, getProjectSalaryBankObservable, getProjectSalaryInBankObservable)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        dismissLoadingDialog();
                        mXRV.stopRefresh(true);

                        showData();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        showMsg(throwable.getMessage());
                        // The refresh view is told the load failed. The redraw below still shows
                        // whatever the successful sources already wrote.
                        mXRV.stopRefresh(false);

                        showData();
                    }
                });
    }

    /**
     * Redraws every row from the document, giving each row a value and a coloured hint span: the
     * blue hint variant for rows checkData requires and the plain hint colour for the optional
     * approver. The bank name is then resolved asynchronously from the same key map the picker
     * uses.
     */
    private void showData() {
        // Every caller of showData is set up after the project id check, so the type here has
        // always been set by the switch in initEventAndData.
        mTypeTSW.setMeanText(DOC_TYPE.getByCode(mBankAccountDoc.type).getName());

        mProjectNameTSW.setMeanText(mBankAccountDoc.projectName, StringUtil.setBlueHintColorSpan("请输入项目名称(必填)"));
        mProjectCodeTSW.setMeanText(mBankAccountDoc.projectCode, StringUtil.setBlueHintColorSpan("请输入项目编号(必填)"));
        mApproverTSW.setMeanText(mBankAccountDoc.approver, StringUtil.setHintColorSpan("请输入申请人"));

        mCorpNameTSW.setMeanText(mBankAccountDoc.corpName, StringUtil.setBlueHintColorSpan("请输入收款企业名称(必填)"));
        mOrganizationCodeTSW.setMeanText(mBankAccountDoc.organizationCode, StringUtil.setBlueHintColorSpan("请输入收款企业信用代码(必填)"));
        mAcctNoTSW.setMeanText(mBankAccountDoc.acctNo, StringUtil.setBlueHintColorSpan("请输入收款账户号(必填)"));
        mAcctNameTSW.setMeanText(mBankAccountDoc.acctName, StringUtil.setBlueHintColorSpan("请输入收款账户名(必填)"));

        mPayCorpNameTSW.setMeanText(mBankAccountDoc.payCorpName, StringUtil.setBlueHintColorSpan("请输入付款企业名称(必填)"));
        mPayOrganizationCodeTSW.setMeanText(mBankAccountDoc.payOrganizationCode, StringUtil.setBlueHintColorSpan("请输入付款企业信用代码(必填)"));
        mPayAcctNoTSW.setMeanText(mBankAccountDoc.payAcctNo, StringUtil.setBlueHintColorSpan("请输入付款账户号(必填)"));
        mPayAcctNameTSW.setMeanText(mBankAccountDoc.payAcctName, StringUtil.setBlueHintColorSpan("请输入付款账户名(必填)"));

        App.getRepositoryComponent().bankKeyDataRepository().getData("bankRes")
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<Map<Integer, BankKeyBean>>() {
                    @Override
                    public void accept(@NonNull Map<Integer, BankKeyBean> map) throws Exception {
                        // A bank key with no entry in the map falls back to the required-bank
                        // hint, and so does any error from the lookup.
                        BankKeyBean bankKeyBean = map.get(mBankAccountDoc.bankKey);
                        if (bankKeyBean != null) {
                            mBankKeyTSW.setMeanText(bankKeyBean.getName());
                        } else {
                            mBankKeyTSW.setMeanText(StringUtil.setBlueHintColorSpan("请选择银行(必填)"));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mBankKeyTSW.setMeanText(StringUtil.setBlueHintColorSpan("请选择银行(必填)"));
                    }
                });
    }

    /**
     * Only the title's left layout is wired here, and it closes the activity immediately with no
     * confirmation or save.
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

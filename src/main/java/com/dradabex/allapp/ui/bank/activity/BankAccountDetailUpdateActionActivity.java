/*
 * Builds a bank account document from the intent in initInject, before any view work, and files it
 * when the button is pressed. The document type code decides the title and, at submit time, the
 * API path through DOC_TYPE. The account supplies the project, name, code, bank key and bank
 * parameters. The reason is typed into a dialog and is required. createData turns the whole
 * document into a map with Gson and posts it. After success the screen closes half a second later
 * through a Handler whose pending callbacks are cleared on destroy.
 */
package com.dradabex.allapp.ui.bank.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.base.SimpleSubmitCancelClickListener;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.dialog.EditCenterTextDialog;
import com.dradabex.ymlibrary.data.bankaccountdoc.BankAccountDoc;
import com.dradabex.ymlibrary.data.bankaccountdoc.DOC_TYPE;
import com.dradabex.ymlibrary.data.model.bank.BankAccountBean;
import com.dradabex.ymlibrary.utils.common.GsonUtil;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IBankAccountDocApiNet;
import com.google.gson.Gson;

import java.util.Map;

import io.reactivex.functions.Consumer;

/**
 * Files a document about an existing project bank account (the "bankAccountBean" extra): a change
 * or a closing, as the "docTypeCode" extra says. The account's details fill the document; the
 * reason is typed in.
 */
@Route(path = "/bank/account/detail/update/action/activity")
public class BankAccountDetailUpdateActionActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    /**
     * The one document that is displayed, edited and sent. Every value shown or typed is written
     * into it.
     */
    private final BankAccountDoc mBankAccountDoc = new BankAccountDoc();
    private TextSectionWidget mDesTSW;
    private final Handler mHandler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_account_detail_update_action;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        Intent intent = getIntent();
        // A missing code defaults to the change document type.
        mBankAccountDoc.type = intent.getIntExtra("docTypeCode", DOC_TYPE.GzzhxxBg.getCode());
        mBankAccountDoc.project = intent.getStringExtra("projectId");
        BankAccountBean bankAccountBean = intent.getParcelableExtra("bankAccountBean");
        if (bankAccountBean != null) {
            // The "projectId" extra wins; the account's own project is used only when that extra
            // is empty.
            if (TextUtils.isEmpty(mBankAccountDoc.project)) {
                mBankAccountDoc.project = bankAccountBean.project;
            }
            mBankAccountDoc.projectName = bankAccountBean.projectName;
            mBankAccountDoc.projectCode = bankAccountBean.projectCode;
            // The account's type is carried over as the bank key.
            mBankAccountDoc.bankKey = bankAccountBean.type;
            // Without bank parameters, the corporation and account fields stay unset.
            if (bankAccountBean.bankParam != null) {
                mBankAccountDoc.corpName = bankAccountBean.bankParam.corpName;
                mBankAccountDoc.organizationCode = bankAccountBean.bankParam.organizationCode;
                mBankAccountDoc.acctNo = bankAccountBean.bankParam.acctNo;
                mBankAccountDoc.acctName = bankAccountBean.bankParam.acctName;
            }
        }
    }

    @Override
    protected void initEventAndData() {
        AutoTitle titleAT = findViewById(R.id.at);
        titleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The title is set before the project check, so it shows even when the screen stops with
        // an error.
        titleAT.setCenterTitle(DOC_TYPE.getByCode(mBankAccountDoc.type).getName());
        // Without a project, the fields, the reason dialog and the submit button are left unwired.
        if (TextUtils.isEmpty(mBankAccountDoc.project)) {
            showMsg("参数错误，请返回重试");
            return;
        }
        setMean(R.id.tsw_projectName, mBankAccountDoc.projectName);
        setMean(R.id.tsw_corpName, mBankAccountDoc.corpName);
        setMean(R.id.tsw_organizationCode, mBankAccountDoc.organizationCode);
        setMean(R.id.tsw_acctNo, mBankAccountDoc.acctNo);
        setMean(R.id.tsw_acctName, mBankAccountDoc.acctName);
        mDesTSW = findViewById(R.id.tsw_des);
        mDesTSW.setMeanText(StringUtil.setBlueHintColorSpan("请输入申请原因(必填)"));
        mDesTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
                    @Override
                    public void submitClickListener(Dialog dialog, String content) {
                        dialog.dismiss();
                        // Whatever is submitted, even empty text, replaces the reason; an empty
                        // reason is then refused in createData.
                        mBankAccountDoc.des = content;
                        mDesTSW.setMeanText(content, StringUtil.setBlueHintColorSpan("请输入申请原因(必填)"));
                    }
                }).content(mBankAccountDoc.des, "请输入申请原因").show();
            }
        });
        findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createData();
            }
        });
    }

    private void setMean(int id, String text) {
        ((TextSectionWidget) findViewById(id)).setMeanText(text, StringUtil.setHintColorSpan());
    }

    private void createData() {
        // The reason is checked here, not in the dialog; a null or empty reason shows a message
        // and sends nothing.
        if (TextUtils.isEmpty(mBankAccountDoc.des)) {
            showMsg("请输入申请原因");
            return;
        }
        showLoadingDialog();
        // Gson leaves out null fields by default, so unset document fields are absent from the
        // request map.
        Map<String, Object> map = GsonUtil.parseJsonEleToStringObjectMap(new Gson().toJsonTree(mBankAccountDoc));
        // The endpoint path comes from the document type's getApi, so a change and a closing go to
        // different calls with the same map.
        App.getAppComponent().retrofitHepler().getApiService(IBankAccountDocApiNet.class)
                .createBankAccountDoc(DOC_TYPE.getByCode(mBankAccountDoc.type).getApi(), map)
                .compose(RxUtils.<BankAccountDoc>handleResult())
                .compose(RxUtils.<BankAccountDoc>rxSchedulerHelper())
                .subscribe(new Consumer<BankAccountDoc>() {
                    @Override
                    public void accept(BankAccountDoc bankAccountDoc) throws Exception {
                        dismissLoadingDialog();
                        showMsg("提交单据成功");
                        // finish runs 500 ms after the success message is shown.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 500);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        showMsg(throwable.getMessage());
                    }
                });
    }

    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();
        // Clearing all callbacks keeps a pending delayed finish from running after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }
}

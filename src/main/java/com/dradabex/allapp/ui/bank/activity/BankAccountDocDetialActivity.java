/*
 * Shows one bank account document fetched by id. initInject reads the "id" extra. initEventAndData
 * sets up pull-to-refresh, draws the Parcelable "bankAccountDoc" extra when present, then calls
 * onRefresh. onRefresh requests the document and redraws on success. Both outcomes stop the
 * spinner; a failure only shows the error message and keeps what is already displayed.
 */
package com.dradabex.allapp.ui.bank.activity;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.bankaccountdoc.BankAccountDoc;
import com.dradabex.ymlibrary.data.bankaccountdoc.DOC_STATUS_NAME;
import com.dradabex.ymlibrary.data.bankaccountdoc.DOC_TYPE;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.common.TimeUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IBankAccountDocApiNet;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Consumer;

/**
 * One bank account document (the "id" extra): kind, state, project, payee and payer accounts and
 * the reason. The document handed along by the list is shown at once, then reloaded.
 */
@Route(path = "/bank/account/doc/detail/activity")
public class BankAccountDocDetialActivity extends BaseActivity<EmptyPresenter>
        implements IEmptyContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Put into the request as is, even when the extra was missing.
     */
    private String mId;
    private SwipeRefreshLayout mContentSRL;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_account_doc_detail;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        mId = getIntent().getStringExtra("id");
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
        mContentSRL = findViewById(R.id.vsrl_content);
        mContentSRL.setOnRefreshListener(this);
        // The handed-over copy is drawn first, so the screen has content while the reload runs.
        BankAccountDoc doc = getIntent().getParcelableExtra("bankAccountDoc");
        if (doc != null) {
            showData(doc);
        }
        onRefresh();
    }

    @Override
    public void onRefresh() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", mId);
        // The spinner is turned on here because onRefresh is also called from code, not only by a
        // pull.
        mContentSRL.setRefreshing(true);
        App.getAppComponent().retrofitHepler().getApiService(IBankAccountDocApiNet.class)
                .getBankAccountDoc(params)
                .compose(RxUtils.<BankAccountDoc>handleResult())
                .compose(RxUtils.<BankAccountDoc>rxSchedulerHelper())
                .subscribe(new Consumer<BankAccountDoc>() {
                    @Override
                    public void accept(BankAccountDoc bankAccountDoc) throws Exception {
                        mContentSRL.setRefreshing(false);
                        showData(bankAccountDoc);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mContentSRL.setRefreshing(false);
                        showMsg(throwable.getMessage());
                    }
                });
    }

    private void showData(BankAccountDoc doc) {
        // The type and status names come from lookups by code, and getName is called directly on
        // what they return.
        setMean(R.id.tsw_type, DOC_TYPE.getByCode(doc.type).getName());
        setMean(R.id.tsw_status, DOC_STATUS_NAME.getByCode(doc.status).getName());
        setMean(R.id.tsw_seqNo, doc.seqNo);
        // A missing time is passed as null, so TimeUtils.getTime is never called with null.
        setMean(R.id.tsw_time, doc.time == null ? null : TimeUtils.getTime(doc.time));
        setMean(R.id.tsw_projectName, doc.projectName);
        setMean(R.id.tsw_projectCode, doc.projectCode);
        setMean(R.id.tsw_approver, doc.approver);
        setMean(R.id.tsw_corpName, doc.corpName);
        setMean(R.id.tsw_organizationCode, doc.organizationCode);
        setMean(R.id.tsw_acctNo, doc.acctNo);
        setMean(R.id.tsw_acctName, doc.acctName);
        // The pay fields describe the paying account and follow the receiving account's fields.
        setMean(R.id.tsw_payCorpName, doc.payCorpName);
        setMean(R.id.tsw_payAcctNo, doc.payAcctNo);
        setMean(R.id.tsw_payAcctName, doc.payAcctName);
        setMean(R.id.tsw_des, doc.des);
    }

    /**
     * Every field is given the same hint span as the second argument to setMeanText.
     */
    private void setMean(int id, String text) {
        ((TextSectionWidget) findViewById(id)).setMeanText(text, StringUtil.setHintColorSpan());
    }
}

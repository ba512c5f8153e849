/*
 * Displays a project bank account received as a Parcelable extra and offers four actions from an
 * action sheet on the title's right button. initInject reads the extras right after injection.
 * initEventAndData stops early when the account is missing; otherwise it wires the button and
 * fills the fields. The bank name arrives asynchronously from the bank key repository, looked up
 * by the account's type. The other fields are filled at once from the account and its bank
 * parameters. Each action navigates with ARouter, to the edit form, the document form or the
 * project's letter list.
 */
package com.dradabex.allapp.ui.bank.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.bankaccountdoc.DOC_TYPE;
import com.dradabex.ymlibrary.data.model.bank.BankAccountBean;
import com.dradabex.ymlibrary.userBankCard.BankKeyBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;

import java.util.Map;

import io.reactivex.functions.Consumer;

/**
 * One project bank account (the "bankAccountBean" extra) with what can be done with it from the
 * title's right button: edit it, apply for a change or for closing it, see the opening letters.
 */
@Route(path = "/bank/account/detail/action/activity")
public class BankAccountDetailActionActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    private BankAccountBean mBankAccountBean;
    private String mProjectId;
    /**
     * 1 means the fund transfer-in account. Any other value, including the default 2 when the
     * extra is missing, is shown as the wage payment account.
     */
    private int mInOutFlag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_account_detail_action;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        Intent intent = getIntent();
        mBankAccountBean = intent.getParcelableExtra("bankAccountBean");
        mProjectId = intent.getStringExtra("projectId");
        mInOutFlag = intent.getIntExtra("inOutFlag", 2);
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
        // With no account, the right button gets no listener and no field is filled; only back
        // works.
        if (mBankAccountBean == null) {
            showMsg("参数错误，请返回重试");
            return;
        }
        titleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAction();
            }
        });
        showData();
    }

    private void showAction() {
        final ActionSheetDialog dialog = new ActionSheetDialog(mActivity,
                new String[]{"修改账户信息", "账户变更申请", "账户销户申请", "银行开户函"}, null);
        dialog.isTitleShow(false).setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                // Positions follow the order of the four labels; position 3, like any other value,
                // falls to default and opens the letter list.
                switch (position) {
                    case 0:
                        // The edit form gets the same account, project and in/out flag this screen
                        // was opened with.
                        ARouter.getInstance().build("/bank/account/detail/update/activity")
                                .withParcelable("bankAccountBean", mBankAccountBean)
                                .withString("projectId", mProjectId)
                                .withInt("inOutFlag", mInOutFlag)
                                .navigation();
                        break;
                    case 1:
                        startDocAction(DOC_TYPE.GzzhxxBg);
                        break;
                    case 2:
                        startDocAction(DOC_TYPE.GzzhxxXh);
                        break;
                    default:
                        ARouter.getInstance().build("/project/bank/account/letter/list/activity")
                                .withString("projectId", mProjectId)
                                .navigation();
                        break;
                }
            }
        });
        dialog.show();
    }

    /**
     * Both document actions pass the account and project with the DOC_TYPE code.
     * BankAccountDetailUpdateActionActivity reads "docTypeCode" to choose between a change and a
     * closing.
     */
    private void startDocAction(DOC_TYPE docType) {
        ARouter.getInstance().build("/bank/account/detail/update/action/activity")
                .withParcelable("bankAccountBean", mBankAccountBean)
                .withString("projectId", mProjectId)
                .withInt("docTypeCode", docType.getCode())
                .navigation();
    }

    private void showData() {
        final TextSectionWidget typeTSW = findViewById(R.id.tsw_type);
        // The repository is queried with the key "bankRes" and yields a map from bank key to bank
        // info; the account's type is the lookup key.
        App.getRepositoryComponent().bankKeyDataRepository().getData("bankRes")
                .compose(RxUtils.<Map<Integer, BankKeyBean>>rxSchedulerHelper())
                .subscribe(new Consumer<Map<Integer, BankKeyBean>>() {
                    @Override
                    public void accept(Map<Integer, BankKeyBean> bankKeyBeanMap) throws Exception {
                        BankKeyBean bankKeyBean = bankKeyBeanMap.get(mBankAccountBean.type);
                        // An unknown bank key shows the hint span in place of a name, and so does
                        // a failed lookup.
                        typeTSW.setMeanText(bankKeyBean == null ? StringUtil.setHintColorSpan() : bankKeyBean.getName());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        typeTSW.setMeanText(StringUtil.setHintColorSpan());
                    }
                });
        setMean(R.id.tsw_in_out_flag, mInOutFlag == 1 ? "资金转入专户" : "工资发放专户");
        setMean(R.id.tsw_projectName, mBankAccountBean.projectName);
        // A missing bankParam is replaced with a fresh one, so the field reads below do not fail
        // on null.
        BankAccountBean.BankParamBean param = mBankAccountBean.bankParam;
        if (param == null) {
            param = new BankAccountBean.BankParamBean();
        }
        setMean(R.id.tsw_corpName, param.corpName);
        setMean(R.id.tsw_organizationCode, param.organizationCode);
        setMean(R.id.tsw_lpName, param.lpName);
        setMean(R.id.tsw_lpIdNo, param.lpIdNo);
        setMean(R.id.tsw_operNo, param.operNo);
        setMean(R.id.tsw_acctNo, param.acctNo);
        setMean(R.id.tsw_acctName, param.acctName);
    }

    /**
     * Every field is given the same hint span as the second argument, the one also shown for an
     * unknown bank.
     */
    private void setMean(int id, String text) {
        ((TextSectionWidget) findViewById(id)).setMeanText(text, StringUtil.setHintColorSpan());
    }
}

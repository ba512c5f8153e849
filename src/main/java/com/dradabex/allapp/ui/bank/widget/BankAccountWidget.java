/*
 * Shows a project bank account in four text rows. setData fills the account number, account name
 * and enterprise at once from the bean's bank param. It then looks up the bank name asynchronously
 * in the bank key map by the account's type. setText shows every empty or missing value as the
 * hint span instead of blank text.
 */
package com.dradabex.allapp.ui.bank.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.ymlibrary.data.model.bank.BankAccountBean;
import com.dradabex.ymlibrary.userBankCard.BankKeyBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;

import java.util.Map;

import io.reactivex.functions.Consumer;

/**
 * One configured project bank account: bank, account number and name, and the enterprise.
 */
public class BankAccountWidget extends FrameLayout {

    /**
     * Found once in the constructor and reused for every setData call.
     */
    private TextView mBankTV;
    private TextView mAcctNoTV;
    private TextView mAcctNameTV;
    private TextView mCorpNameTV;

    public BankAccountWidget(@NonNull Context context) {
        this(context, null);
    }

    public BankAccountWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BankAccountWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated into this FrameLayout, so the ids below are found among its
        // children.
        LayoutInflater.from(context).inflate(R.layout.widget_bank_account, this, true);
        mBankTV = findViewById(R.id.tv_bank);
        mAcctNoTV = findViewById(R.id.tv_acct_no);
        mAcctNameTV = findViewById(R.id.tv_acct_name);
        mCorpNameTV = findViewById(R.id.tv_corp_name);
    }

    public void setData(final BankAccountBean bankAccountBean) {
        // A null bank param leaves the three account rows on the hint span; the bank row is still
        // looked up.
        BankAccountBean.BankParamBean param = bankAccountBean.getBankParam();
        setText(mAcctNoTV, param == null ? null : param.acctNo);
        setText(mAcctNameTV, param == null ? null : param.acctName);
        setText(mCorpNameTV, param == null ? null : param.corpName);
        // The bank name comes from the bank table by the account's type.
        App.getRepositoryComponent().bankKeyDataRepository().getData("bankRes")
                .compose(RxUtils.<Map<Integer, BankKeyBean>>rxSchedulerHelper())
                .subscribe(new Consumer<Map<Integer, BankKeyBean>>() {
                    @Override
                    public void accept(Map<Integer, BankKeyBean> bankKeyBeanMap) throws Exception {
                        // A type with no entry in the map yields null, and the row shows the hint
                        // span.
                        BankKeyBean bankKeyBean = bankKeyBeanMap.get(bankAccountBean.getType());
                        setText(mBankTV, bankKeyBean == null ? null : bankKeyBean.getName());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a failed load the bank row is set to the hint span directly, without
                        // going through setText.
                        mBankTV.setText(StringUtil.setHintColorSpan());
                    }
                });
    }

    /**
     * Null and "" are treated alike: both show the hint span.
     */
    private void setText(TextView textView, String text) {
        if (TextUtils.isEmpty(text)) {
            textView.setText(StringUtil.setHintColorSpan());
        } else {
            textView.setText(text);
        }
    }
}

package com.dradabex.allapp.ui.bank.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dradabex.ymlibrary.data.model.bank.BankAccountBean;

/**
 * Edits an existing project bank account (the "bankAccountBean" extra): the account form filled
 * in with the account's bank and details, sent the way a new account is.
 */
@Route(path = "/bank/account/detail/update/activity")
public class BankAccountDetailUpdateActivity extends ProjectBankAccountCreateByXYHBankActivity {

    @Override
    protected void initInject() {
        super.initInject();
        BankAccountBean bankAccountBean = getIntent().getParcelableExtra("bankAccountBean");
        if (bankAccountBean != null) {
            mBankKey = bankAccountBean.type;
            mBankAccountBean.id = bankAccountBean.id;
            if (bankAccountBean.bankParam != null) {
                mBankAccountBean.bankParam = bankAccountBean.bankParam;
            }
        }
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        mTitleAT.setCenterTitle("修改银行账户");
    }
}

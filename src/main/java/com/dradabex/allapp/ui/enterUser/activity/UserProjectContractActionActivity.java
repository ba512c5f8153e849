package com.dradabex.allapp.ui.enterUser.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dradabex.ymlibrary.contract.Contract;

/**
 * The worker's existing labour contract with the project (the "contract" extra): the same form as
 * a new one, filled in; saving changes it and goes on to the credentials. Extras also carry
 * "projectId" and "userId".
 */
@Route(path = "/user/project/contract/action/activity")
public class UserProjectContractActionActivity extends UserProjectContractCreateActivity {

    @Override
    protected Contract initContract() {
        Contract contract = getIntent().getParcelableExtra("contract");
        return contract == null ? super.initContract() : contract;
    }

    @Override
    protected void save() {
        if (mContract.id == null || mContract.id.isEmpty()) {
            super.save();
            return;
        }
        showLoadingDialog();
        mPresenter.updateData(requestParams());
    }
}

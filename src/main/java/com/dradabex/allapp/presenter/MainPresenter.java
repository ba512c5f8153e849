/*
 * Presenter for the main screen. Its one working method returns the role code of the account
 * record read through RealmHelper; construction and injection need no setup.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IMainContract;
import com.dradabex.allapp.model.db.RealmHelper;

import javax.inject.Inject;

public class MainPresenter extends RxPresenter<IMainContract.View> implements IMainContract.Presenter {

    @Inject
    public MainPresenter() {

    }

    @Override
    public void initInject() {

    }

    @Override
    public int getAccountRole() {
        return RealmHelper.getAccountRealBean().getRoleCode();
    }
}

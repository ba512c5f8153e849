package com.dradabex.allapp.presenter;

import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IMainContract;
import com.dradabex.allapp.model.db.realmbean.AccountRealmBean;

import io.realm.Realm;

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
        // Returns the role code of the first AccountRealmBean row in the default Realm, so an
        // account row must already be stored.
        Realm realm = Realm.getDefaultInstance();
        try {
            return realm.where(AccountRealmBean.class).findFirst().getRoleCode();
        } finally {
            realm.close();
        }
    }
}

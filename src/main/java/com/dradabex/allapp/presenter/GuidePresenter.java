/*
 * Keeps guide-screen state in the local Realm database instead of the network. saveGuided marks
 * the first AccountRealmBean as guided, creating one with key 0 if none exists. getAccountData
 * reads that same record to decide whether the view should jump to login or to service selection.
 * Both methods borrow a Realm from RealmPool and return it with restoreRealm on every path.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IGuideContract;
import com.dradabex.allapp.model.db.RealmPool;
import com.dradabex.allapp.model.db.realmbean.AccountRealmBean;

import io.realm.Realm;

import java.util.Map;

import javax.inject.Inject;

public class GuidePresenter extends RxPresenter<IGuideContract.View> implements IGuideContract.Presenter {

    @Inject
    public GuidePresenter() {

    }

    @Override
    public void saveGuided() {
        Realm realm = RealmPool.getRealm();

        AccountRealmBean accountRealmBean = realm.where(AccountRealmBean.class).findFirst();
        // With no stored account, a new one with key 0 is copied in; copyToRealmOrUpdate
        // overwrites any record that already has that key.
        if (accountRealmBean == null) {
            realm.beginTransaction();
            accountRealmBean = new AccountRealmBean();
            accountRealmBean.setKey(0);
            accountRealmBean.setGuided(true);
            realm.copyToRealmOrUpdate(accountRealmBean);
            realm.commitTransaction();
            RealmPool.restoreRealm(realm);
        } else {
            // The found object is managed by Realm, so it can only be changed inside a write
            // transaction.
            realm.beginTransaction();
            accountRealmBean.setGuided(true);
            realm.commitTransaction();
            RealmPool.restoreRealm(realm);
        }
    }

    @Override
    public void getAccountData(Map<String, String> params) {
        Realm realm = RealmPool.getRealm();
        AccountRealmBean accountRealmBean = realm.where(AccountRealmBean.class).findFirst();
        // isService decides the route: true goes to login, false to service selection. With no
        // record, the Realm is returned and no navigation happens.
        if (accountRealmBean != null) {
            if (accountRealmBean.isService()) {
                // The Realm is returned before the view is called, so navigation runs with no
                // Realm borrowed.
                RealmPool.restoreRealm(realm);
                mView.jumpToLogin();
                return;
            }
            RealmPool.restoreRealm(realm);
            mView.jumpToSelectService();
            return;
        }
        RealmPool.restoreRealm(realm);
    }

    /**
     * Left empty; calling it has no effect.
     */
    @Override
    public void getGuideData(Map<String, String> params) {

    }
}

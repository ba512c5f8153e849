package com.dradabex.allapp.contract;

import androidx.annotation.NonNull;

import com.dradabex.allapp.base.BasePresenter;
import com.dradabex.allapp.base.BaseView;
import com.dradabex.allapp.model.db.realmbean.AccountRealmBean;
import com.dradabex.ymlibrary.data.model.account.GeoPathBean;
import com.dradabex.ymlibrary.data.model.user.UserInfo;

/**
 * The "mine" tab: the stored account at once, the user's info from the server, and the name of
 * the user's region.
 */
public interface IMineContract {
    interface View extends BaseView {
        void showAccountInfo(UserInfo data);

        void showAccountInfo(AccountRealmBean data);

        void refreshSuccess(UserInfo data);

        void refreshFailure(String message);

        void showGeoPath(@NonNull GeoPathBean geoPathBean);
    }

    interface Presenter extends BasePresenter<View> {
        void getAccountData();

        void getGeoPathName();
    }
}

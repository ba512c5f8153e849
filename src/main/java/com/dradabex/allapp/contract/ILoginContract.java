package com.dradabex.allapp.contract;

import com.dradabex.allapp.base.BasePresenter;
import com.dradabex.allapp.base.BaseView;
import com.dradabex.ymlibrary.data.model.account.AccountInfo;

import java.util.Map;

/**
 * Login by password or by SMS code: the view shows the request running, then success or the
 * error message.
 */
public interface ILoginContract {
    interface View extends BaseView {
        void showLogining();

        void showLoginSuccess(AccountInfo accountInfo);

        void showLoginFailure(String message);
    }

    interface Presenter extends BasePresenter<View> {
        void loginWithPassword(Map<String, String> params);

        void loginWithCode(Map<String, String> params);

        void getPhoneCode(Map<String, String> params);
    }
}

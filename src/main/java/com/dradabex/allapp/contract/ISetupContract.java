package com.dradabex.allapp.contract;

import com.dradabex.allapp.base.BasePresenter;
import com.dradabex.allapp.base.BaseView;

import java.util.Map;

/**
 * Settings screen: logging out reports success or the error message.
 */
public interface ISetupContract {
    interface View extends BaseView {
        void logoutSuccess();

        void logoutFailure(String message);
    }

    interface Presenter extends BasePresenter<View> {
        void logout(Map<String, String> params);
    }
}

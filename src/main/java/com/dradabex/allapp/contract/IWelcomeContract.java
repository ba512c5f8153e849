/*
 * Contract for the launch screen: the view shows welcome data and offers four navigation targets
 * (guide, server selection, login, main), while the presenter loads welcome and account data from
 * string parameter maps.
 */
package com.dradabex.allapp.contract;

import androidx.annotation.NonNull;

import com.dradabex.allapp.base.BasePresenter;
import com.dradabex.allapp.base.BaseView;
import com.dradabex.allapp.model.bean.WelcomeBean;

import java.util.Map;

public interface IWelcomeContract {
    interface View extends BaseView {
        void showData(@NonNull WelcomeBean welcomeBean);
        void jumpToGuide();
        void jumpToSelectService();
        void jumpToLogin();
        void jumpToMain();
    }

    interface Presenter extends BasePresenter<View> {
        void getWelcomeData(Map<String, String> params);
        void getAccountData(Map<String, String> params);
    }
}

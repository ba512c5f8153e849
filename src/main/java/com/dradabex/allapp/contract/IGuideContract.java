package com.dradabex.allapp.contract;

import com.dradabex.allapp.base.BasePresenter;
import com.dradabex.allapp.base.BaseView;

import java.util.Map;

/**
 * First-run guide: once seen, the guide is marked and the stored account decides whether login or
 * the server choice comes next.
 */
public interface IGuideContract {
    interface View extends BaseView {
        void jumpToLogin();

        void jumpToSelectService();
    }

    interface Presenter extends BasePresenter<View> {
        void saveGuided();

        void getAccountData(Map<String, String> params);

        void getGuideData(Map<String, String> params);
    }
}

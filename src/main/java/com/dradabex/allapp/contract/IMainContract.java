package com.dradabex.allapp.contract;

import com.dradabex.allapp.base.BasePresenter;
import com.dradabex.allapp.base.BaseView;

/**
 * Main screen: the presenter tells the account's role, and the view builds that role's tabs.
 */
public interface IMainContract {
    interface View extends BaseView {
        void initRadioGroup(int roleId);
    }

    interface Presenter extends BasePresenter<View> {
        int getAccountRole();
    }
}

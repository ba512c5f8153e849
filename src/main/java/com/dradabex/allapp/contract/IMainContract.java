package com.dradabex.allapp.contract;

import com.dradabex.allapp.base.BasePresenter;
import com.dradabex.allapp.base.BaseView;

/**
 * Main screen: the presenter tells which role's tabs to build.
 */
public interface IMainContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
        int getAccountRole();
    }
}

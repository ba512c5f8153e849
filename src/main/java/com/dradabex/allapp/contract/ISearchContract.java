package com.dradabex.allapp.contract;

import com.dradabex.allapp.base.BasePresenter;
import com.dradabex.allapp.base.BaseView;

/**
 * Search screen: its tabs load the results, so the presenter adds nothing.
 */
public interface ISearchContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}

package com.dradabex.allapp.contract;

import com.dradabex.allapp.base.BasePresenter;
import com.dradabex.allapp.base.BaseView;

/**
 * Contract of the screens that load their data themselves: the view needs nothing beyond BaseView
 * and the presenter nothing beyond attach/detach.
 */
public interface IEmptyContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}

package com.dradabex.allapp.contract;

import com.dradabex.allapp.base.BasePresenter;
import com.dradabex.allapp.base.BaseView;

import java.util.Map;

/**
 * One load of one piece of data (a bean or a whole list): the view gets either the data or an
 * error message.
 */
public interface IRefreshDataContract {
    interface View<T> extends BaseView {
        void showRefreshData(T data);

        void showFailure(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void getData(Map<String, Object> params);
    }
}

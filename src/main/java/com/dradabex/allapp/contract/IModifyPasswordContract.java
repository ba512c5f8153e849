/*
 * The view calls modifyPassword with string parameters, and the result comes back through
 * modifySuccess or through modifyFailure with the error text.
 */
package com.dradabex.allapp.contract;

import com.dradabex.allapp.base.BasePresenter;
import com.dradabex.allapp.base.BaseView;

import java.util.Map;

/**
 * Changing the password reports success or the error message.
 */
public interface IModifyPasswordContract {
    interface View extends BaseView {
        void modifySuccess();

        void modifyFailure(String message);
    }

    interface Presenter extends BasePresenter<View> {
        void modifyPassword(Map<String, String> params);
    }
}

package com.dradabex.allapp.contract;

import com.dradabex.allapp.base.BasePresenter;
import com.dradabex.allapp.base.BaseView;

import java.util.Map;

/**
 * Binding the user's phone: asking for the SMS code and binding each report success or the error
 * message.
 */
public interface IBindPhoneContract {
    interface View extends BaseView {
        void codeSuccess();

        void codeFailure(String message);

        void bindSuccess();

        void bindFailure(String message);
    }

    interface Presenter extends BasePresenter<View> {
        void getCode(Map<String, String> params);

        void bindPhone(Map<String, String> params);
    }
}

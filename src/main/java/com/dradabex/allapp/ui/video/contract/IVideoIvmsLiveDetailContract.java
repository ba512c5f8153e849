package com.dradabex.allapp.ui.video.contract;

import com.dradabex.allapp.base.BasePresenter;
import com.dradabex.allapp.base.BaseView;

import java.util.Map;

/**
 * Live view of an iVMS camera: the widget asks for the platform login (ivmsAddress, ivmsPort,
 * username, password) and starts the stream once it succeeds.
 */
public interface IVideoIvmsLiveDetailContract {
    interface View extends BaseView {
        void ivmsLoginSuccess();

        void ivmsLoginFailure(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void loginIVMS(Map<String, String> params);
    }
}

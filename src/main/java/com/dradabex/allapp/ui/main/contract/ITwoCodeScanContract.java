package com.dradabex.allapp.ui.main.contract;

import com.dradabex.allapp.base.BasePresenter;
import com.dradabex.allapp.base.BaseView;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;
import com.dradabex.ymlibrary.data.model.user.UserProjectInfo;

import java.util.Map;

/**
 * Scanning a worker's QR code: look the worker up by ID number, or the worker's place in a
 * project by user and project id.
 */
public interface ITwoCodeScanContract {

    interface View extends BaseView {
        void showUserData(UserIdAndOtherId userIdAndOtherId);

        void userDataFailure(String msg);

        void showUserInProjectData(UserProjectInfo userProjectInfo);

        void userInProjectDataFailure(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void getUserData(Map<String, Object> params);

        void getUserInProjectData(Map<String, Object> params);
    }
}

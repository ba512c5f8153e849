/*
 * Declares the view callbacks and the presenter requests for entering a worker into a project. The
 * View has a success and a failure callback for creating the user, entering the project,
 * confirming, updating and entering a group, and for showUTPData. A user lookup instead has an
 * empty outcome and one carrying the ids.
 */
package com.dradabex.allapp.ui.enterUser.contract;

import com.dradabex.allapp.base.BasePresenter;
import com.dradabex.allapp.base.BaseView;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;
import com.dradabex.ymlibrary.data.model.user.UserInfo;
import com.dradabex.ymlibrary.data.model.user.UserProjectInfo;

import java.util.Map;

/**
 * Entering a worker into a project: creating the account, the project entry, its confirmation and
 * update, the group entry, and the lookups of the worker and of the entry.
 */
public interface IEnterProjectContract {
    interface View extends BaseView {
        void showEmptyUserData();

        void showExistUserData(UserIdAndOtherId userIdAndOtherId);

        void createUserSuccess(UserInfo userInfo);

        void createUserFailure(String errorMsg);

        void enterProjectSuccess(UserIdAndOtherId userIdAndOtherId);

        void enterProjectFailure(String errorMsg);

        void confirmEnterSuccess(UserIdAndOtherId userIdAndOtherId);

        void confirmEnterFailure(String errorMsg);

        void showUTPData(UserProjectInfo userProjectInfo);

        void showUTPFailure(String errorMsg);

        void updataSuccess(UserIdAndOtherId userIdAndOtherId);

        void updateFailure(String errorMsg);

        void enterGroupSuccess(UserIdAndOtherId userIdAndOtherId);

        void enterGroupFailure(String errorMsg);
    }

    /**
     * Each request takes a loose key-value map, so the keys it expects are set by the
     * implementation, not by this interface.
     */
    interface Presenter extends BasePresenter<View> {
        void createUser(Map<String, Object> params);

        void enterProject(Map<String, Object> params);

        void updateUserProject(Map<String, Object> params);

        void enterGroup(Map<String, Object> params);

        void confirmEnter(Map<String, Object> params);

        void getUserData(Map<String, Object> params);

        void getUTPData(Map<String, Object> params);
    }
}

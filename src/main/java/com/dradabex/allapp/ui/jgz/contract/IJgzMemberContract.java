package com.dradabex.allapp.ui.jgz.contract;

import com.dradabex.allapp.base.BasePresenter;
import com.dradabex.allapp.base.BaseView;
import com.dradabex.ymlibrary.data.model.jgz.JgzMemberBean;

import java.util.Map;

/**
 * One station member: load it, reset the member's login password, or remove the member from the
 * station.
 */
public interface IJgzMemberContract {

    interface View extends BaseView {
        void showData(JgzMemberBean jgzMemberBean);

        void showFailure(String message);

        void showRemoveRelationSuccess();

        void removeRelationFailure(String message);

        void showResetPasswordSuccess();

        void resetPasswordFailure(String message);
    }

    interface Presenter extends BasePresenter<View> {
        void getData(Map<String, String> params);

        void resetPassword(Map<String, String> params);

        void removeRelation(Map<String, String> params);
    }
}

package com.dradabex.allapp.contract;

import com.dradabex.allapp.base.BasePresenter;
import com.dradabex.allapp.base.BaseView;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.data.model.setting.ProjectSetting;

import java.util.Map;

/**
 * Clocking in oneself with a face photo and location: the attendance reports success or the
 * error message.
 */
public interface IMemberSelfAtdContract {
    interface View extends BaseView {
        void showProjectInfo(ProjectInfo projectInfo);

        void showSetting(ProjectSetting projectSetting);

        void showAtdSuccess();

        void showAtdFailure(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void makeUpAtd(Map<String, Object> params);
    }
}

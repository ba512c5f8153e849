package com.dradabex.allapp.contract;

import com.dradabex.allapp.base.BasePresenter;
import com.dradabex.allapp.base.BaseView;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;

import java.util.Map;

/**
 * Making up a worker's attendance: the project is loaded first, then the make-up reports success
 * or the error message.
 */
public interface IMakeUpAtdContract {
    interface View extends BaseView {
        void showProjectData(ProjectInfo projectInfo);

        void refreshFailure(String msg);

        void makeUpAtdSuccess();

        void makeUpFailure(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void getProjectData(Map<String, String> params);

        void makeUpAtd(Map<String, String> params);
    }
}

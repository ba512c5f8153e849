/*
 * Contract for a project overview screen: the presenter's getData takes string parameters, and the
 * view receives either a non-null ProjectInfo or a non-null error message.
 */
package com.dradabex.allapp.contract;

import androidx.annotation.NonNull;

import com.dradabex.allapp.base.BasePresenter;
import com.dradabex.allapp.base.BaseView;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;

import java.util.Map;

/**
 * 功能描述：项目概况界面接口
 */
public interface IProjectSurveyContract {

    interface View extends BaseView {
        void showProjectSurvey(@NonNull ProjectInfo projectInfo);
        void showFailure(@NonNull String error);
    }

    interface Presenter extends BasePresenter<View> {
        void getData(Map<String, String> params);

    }
}

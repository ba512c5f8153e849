/*
 * Each presenter request takes its own string map, so the three loads can run independently. The
 * view has success and failure callbacks for the project and the weather, but only a success
 * callback for the headcounts.
 */
package com.dradabex.allapp.contract;

import com.dradabex.allapp.base.BasePresenter;
import com.dradabex.allapp.base.BaseView;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.data.model.report.value.StrIdValueBean;
import com.dradabex.ymlibrary.data.model.weather.WeatherInfo;

import java.util.List;
import java.util.Map;

/**
 * Project detail: the project (loaded or as saved after an edit), its headcounts and its weather.
 */
public interface IProjectDetailContract {
    interface View extends BaseView {
        void refreshDataSuccess(ProjectInfo projectInfo);

        void refreshDataFailure(String msg);

        /**
         * The counts arrive as id/value pairs rather than fixed fields.
         */
        void showProjectCount(List<StrIdValueBean> counts);

        void showWeather(WeatherInfo weatherInfo);

        void weatherFailure(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void getProjectData(Map<String, String> params);

        void getProjectUserCountData(Map<String, String> params);

        void getProjectWeather(Map<String, String> params);
    }
}

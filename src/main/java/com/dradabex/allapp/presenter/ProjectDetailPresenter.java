/*
 * Gathers what the project detail screen shows: the project itself, per-project user counts,
 * current weather, and edits to project info. Project data comes from the repository component's
 * projectDataRepository, keyed by the "id" entry of the query map; the other three calls go to
 * Retrofit services, switch threads with RxUtils.rxSchedulerHelper and unwrap the response body
 * with RxUtils.handleResult. Each subscription is registered through addSubscrebe, and every
 * callback that touches the view first checks that mView is not null, so a response arriving with
 * no view attached is dropped.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IProjectDetailContract;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.allapp.util.consumer.ToastNetErrorConsumer;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.data.model.report.value.StrIdValueBean;
import com.dradabex.ymlibrary.data.model.weather.WeatherInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IProjectApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IReportApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IWeatherApiNet;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ProjectDetailPresenter extends RxPresenter<IProjectDetailContract.View> implements IProjectDetailContract.Presenter {

    @Inject
    public ProjectDetailPresenter() {

    }

    @Override
    public void getProjectData(Map<String, String> queryDataMap) {
         // Only the "id" value of the map is used; the repository's stream is subscribed as
         // returned, without rxSchedulerHelper, so callbacks run on whatever scheduler the
         // repository applies.
         addSubscrebe(App.getRepositoryComponent().projectDataRepository()
                .getData(queryDataMap.get("id"))
                .subscribe(new Consumer<ProjectInfo>() {
                    @Override
                    public void accept(@NonNull ProjectInfo result) throws Exception {
                        if (mView != null) {
                            // The title is set from the project name before the whole project is
                            // handed to the view.
                            mView.setTitle(result.getName());
                            mView.refreshDataSuccess(result);
                        }
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        if (mView != null)
                            mView.refreshDataFailure(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void getProjectUserCountData(Map<String, String> queryDataMap) {
        // handleResult unwraps straight to the list, without the total that convertResult would
        // keep; failures are handled by ToastNetErrorConsumer, and no view callback is called on
        // error.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IReportApiNet.class)
        .getProjectUserCount(queryDataMap)
        .compose(RxUtils.rxSchedulerHelper())
        .compose(RxUtils.handleResult())
        .subscribe(new Consumer<List<StrIdValueBean>>() {
            @Override
            public void accept(@NonNull List<StrIdValueBean> result) throws Exception {
                if (mView != null)
                    mView.showProjectCount(result);

            }
        }, new ToastNetErrorConsumer()));


    }

    @Override
    public void getProjectWeather(Map<String, String> queryMap) {
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IWeatherApiNet.class)
                .getCurrentWeatherInfo(queryMap)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<WeatherInfo>() {
                    @Override
                    public void accept(@NonNull WeatherInfo weatherInfo) throws Exception {
                        if (mView != null) {
                            mView.showWeather(weatherInfo);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (mView != null)
                            mView.weatherFailure(throwable.getMessage());
                    }
                }));
    }

    /**
     * Sends the edited fields and reports the returned project through refreshDataSuccess, the
     * same callback getProjectData uses, but without setTitle, so the title is not refreshed by an
     * update.
     */
    public void updateProjectInfo(Map<String, Object> project) {
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IProjectApiNet.class)
                .updateProjectInfo(project)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<ProjectInfo>() {
                    @Override
                    public void accept(@NonNull ProjectInfo projectInfo) throws Exception {
                        if (mView != null)
                            mView.refreshDataSuccess(projectInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (mView != null)
                            mView.refreshDataFailure(throwable.getMessage());
                    }
                }));
    }

    /**
     * Left empty because the presenter has no dependencies to inject.
     */
    @Override
    public void initInject() {

    }
}

/*
 * Loads the monitored devices of one project in two chained requests. getData first resolves the
 * project by projectId through the project repository. It then copies the project's code into the
 * same parameter map and hands the map to getMonitorData. getMonitorData calls the device API and
 * passes the list to the view. Both subscriptions go through addSubscrebe, and either failure
 * reaches the view as showFailure with the throwable's message.
 */
package com.dradabex.allapp.ui.monitor;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.device.ProjectMonitorDeviceBean;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IDeviceApiNet;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class DeviceMonitorListPresenter extends RxPresenter<IRefreshDataContract.View> implements IRefreshDataContract.Presenter{

    @Inject
    public DeviceMonitorListPresenter(){}

    @Override
    public void getData(final Map<String, Object> params) {
        // The caller must put projectId into the map as a String, or this cast throws
        // ClassCastException.
        String projectId = (String) params.get("projectId");
        addSubscrebe(App.getRepositoryComponent().projectDataRepository().getData(projectId)
                .subscribe(new Consumer<ProjectInfo>() {
                    @Override
                    public void accept(@NonNull ProjectInfo projectInfo) throws Exception {
                        // The caller's map is changed in place, so the device request sees every
                        // original key plus projectCode.
                        params.put("projectCode",projectInfo.getCode());
                        // The second request starts only after the project lookup succeeds,
                        // because it needs projectCode.
                        getMonitorData(params);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        mView.showFailure(throwable.getMessage());
                    }
                }));
    }

    private void getMonitorData(Map<String, Object> map){
        // The request is built from the API service held by the app component's retrofit helper.
        // It then goes through the shared scheduler and result transformers from RxUtils before
        // the view receives the list.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IDeviceApiNet.class)
                .listProjectMonitorDevice(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<List<ProjectMonitorDeviceBean>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull List<ProjectMonitorDeviceBean> data) throws Exception {
                        mView.showRefreshData(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        mView.showFailure(throwable.getMessage());
                    }
                }));
    }
}

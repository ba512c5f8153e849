/*
 * Fetches a project's cameras in two chained requests. getData looks the project up in the project
 * data repository, writes its code into the same params map and calls getCameras, which sends the
 * whole map to the device API and hands the camera list to showRefreshData. Both subscriptions are
 * registered with addSubscrebe, and a failure in either step reaches showFailure, so the view sees
 * one error whichever request failed.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.device.ProjectCameraDevice;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IDeviceApiNet;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Loads a project's cameras. The cameras are asked for by project code, so the project under
 * "projectId" is looked up first and its code added to params.
 */
public class ProjectCameraPresenter extends RxPresenter<IRefreshDataContract.View> implements IRefreshDataContract.Presenter {

    @Inject
    public ProjectCameraPresenter() {
    }

    @Override
    public void getData(final Map<String, Object> params) {
        String projectId = (String) params.get("projectId");
        addSubscrebe(App.getRepositoryComponent().projectDataRepository().getData(projectId)
                .subscribe(new Consumer<ProjectInfo>() {
                    @Override
                    public void accept(ProjectInfo projectInfo) throws Exception {
                        // The caller's map is changed in place: it gains projectCode and keeps
                        // projectId, and both go to the camera request; params is final so this
                        // anonymous consumer can capture it.
                        params.put("projectCode", projectInfo.getCode());
                        // No view check here, as this step only starts the second request; the
                        // check happens when its result arrives.
                        getCameras(params);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        if (mView != null) {
                            mView.showFailure(e.getMessage());
                        }
                    }
                }));
    }

    /**
     * Only called from the project lookup, once params carries projectCode.
     */
    private void getCameras(Map<String, Object> params) {
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IDeviceApiNet.class)
                .getCamerasByProjectCode(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<List<ProjectCameraDevice>>() {
                    @Override
                    public void accept(List<ProjectCameraDevice> cameras) throws Exception {
                        if (mView != null) {
                            mView.showRefreshData(cameras);
                        }
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        if (mView != null) {
                            mView.showFailure(e.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void initInject() {

    }
}

/*
 * Fetches the project's video devices with one deviceList request per getData call and hands the
 * list to the view's showRefreshData, or the error message to showFailure. The params map goes to
 * the request unchanged. Each request is passed to addSubscrebe, and both callbacks check that a
 * view is still attached before using it.
 */
package com.dradabex.allapp.ui.video.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.ymlibrary.data.model.device.Device;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IDeviceApiNet;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Loads the video devices of one project (params carry projectId and types) for the camera list.
 */
public class VideoListPresenter extends RxPresenter<IRefreshDataContract.View> implements IRefreshDataContract.Presenter {

    @Inject
    public VideoListPresenter() {
    }

    @Override
    public void getData(Map<String, Object> params) {
        // handleResult turns the response into the device list, and rxSchedulerHelper sets the
        // threads, so the callbacks below update the view.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IDeviceApiNet.class)
                .deviceList(params)
                .compose(RxUtils.<List<Device>>handleResult())
                .compose(RxUtils.<List<Device>>rxSchedulerHelper())
                .subscribe(new Consumer<List<Device>>() {
                    @Override
                    public void accept(List<Device> devices) throws Exception {
                        // The answer can arrive after the view detached; then mView is null and
                        // the list is dropped.
                        if (mView != null) {
                            mView.showRefreshData(devices);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors also go only to an attached view, and only their message is
                        // passed on.
                        if (mView != null) {
                            mView.showFailure(throwable.getMessage());
                        }
                    }
                }));
    }
}

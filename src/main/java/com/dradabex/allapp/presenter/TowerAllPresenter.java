/*
 * Lists all tower crane devices of one project through the device API with the caller's params
 * unchanged, runs the request through the RxUtils transformers and registers it with addSubscrebe.
 * Devices go to showRefreshData and errors to showFailure, both skipped when no view is attached.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.device.Device;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IDeviceApiNet;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Loads all tower cranes of one project (params carry projectId) for the tower monitor screen.
 */
public class TowerAllPresenter extends RxPresenter<IRefreshDataContract.View> implements IRefreshDataContract.Presenter {

    @Inject
    public TowerAllPresenter() {
    }

    @Override
    public void getData(Map<String, Object> params) {
        // Nothing filters or reorders the list here; the view receives the devices in reply order.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IDeviceApiNet.class)
                .listTowerOfProject(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<List<Device>>() {
                    @Override
                    public void accept(List<Device> devices) throws Exception {
                        if (mView != null) {
                            mView.showRefreshData(devices);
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

    /**
     * Does nothing; there are no fields to set up.
     */
    @Override
    public void initInject() {

    }
}

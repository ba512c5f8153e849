/*
 * Checks a device's license with the server and then binds it, rejects it or accepts it, depending
 * on which project the license belongs to. The result goes to the view through showRefreshData or
 * showFailure. getData runs a two-step chain: licensesCheck first, and only when the returned
 * license has no project id, a bindProjectExt request that reuses the same params map. Both
 * requests pass through the same RxUtils scheduler and result transformers.
 */
package com.dradabex.allapp.ui.enterUser.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.ymlibrary.data.model.device.Device;
import com.dradabex.ymlibrary.data.model.device.Licenses;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IDeviceApiNet;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class BluetoothDeviceReaderCardPresenter extends RxPresenter<IRefreshDataContract.View> implements IRefreshDataContract.Presenter {

    @Inject
    public BluetoothDeviceReaderCardPresenter() {
    }

    @Override
    public void initInject() {

    }

    /**
     * Changes the caller's map: "type" is set to 192 before the check, so the same map, carrying
     * that value, is later sent to the bind request as well.
     */
    @Override
    public void getData(Map<String, Object> params) {
        IDeviceApiNet deviceApiNet = App.getAppComponent().retrofitHepler().getApiService(IDeviceApiNet.class);
        params.put("type", 192);
        deviceApiNet.licensesCheck(params).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribe(new Consumer<Licenses>() {
                    // There are three outcomes. No project id starts the binding. A project id
                    // that differs from params "projectId" fails with a fixed "serial already used
                    // in another project" message, which also happens when the map has no
                    // "projectId", since equals(null) is false. A matching id counts as success
                    // without binding.
                    @Override
                    public void accept(Licenses licenses) throws Exception {
                        // 判断其是否存在

                        if (licenses.getProjectId() == null) {
                            // 只有授权，没有其它任何绑定项目操作
                            params.put("type", 192);
                            // "AA" and "TT" are added to the shared map just before the bind
                            // request; TT is the current time in milliseconds.
                            params.put("AA", "ANDROID");
                            params.put("TT", System.currentTimeMillis());
                            deviceApiNet.bindProjectExt(params).compose(RxUtils.rxSchedulerHelper())
                                    .compose(RxUtils.handleEmptyResult()).subscribe(new Consumer<String>() {
                                @Override
                                public void accept(@NonNull String s) throws Exception {
                                    // The view gets an empty Device, not data from the response;
                                    // the string the bind returns is ignored.
                                    mView.showRefreshData(new Device());
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(@NonNull Throwable e) throws Exception {
                                    mView.showFailure(e.getMessage());

                                }
                            });

                        } else if (!licenses.getProjectId().equals(params.get("projectId"))) {
                            // 存在其它项目绑定
                            mView.showFailure("该设备序列号已在其他项目使用");

                        } else {
                            // 绑定的是当前项目
                            mView.showRefreshData(new Device());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.showFailure(throwable.getMessage());
                    }
                });

    }
}

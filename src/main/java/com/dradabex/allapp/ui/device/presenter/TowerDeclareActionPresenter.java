/*
 * Sends the requests for one tower declaration and reports each reply to the view. Each request is
 * unwrapped by handleResult and moved onto the scheduler helper's threads before it reaches a
 * callback. getData reports to showData, and createData reports to showCreateData. The four later
 * steps share update, so their success and failure both reach showUpdateData and
 * showUpdateFailure. The view cannot tell from the callback which of the four steps answered.
 */
package com.dradabex.allapp.ui.device.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxActionPresenter;
import com.dradabex.ymlibrary.data.model.device.TZDeviceDeclare;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IDeviceApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * One tower declaration: load (id), create, and the later steps on it (install, maintain,
 * dismantle, cancel), each sent with the declaration's id. The steps report through the update
 * callbacks with the declaration as the server returns it.
 */
public class TowerDeclareActionPresenter extends RxActionPresenter {

    @Inject
    public TowerDeclareActionPresenter() {
    }

    /**
     * The service is looked up again on every call, not kept in a field.
     */
    private IDeviceApiNet api() {
        return App.getAppComponent().retrofitHepler().getApiService(IDeviceApiNet.class);
    }

    /**
     * params carry the declaration's id for getById. A failure, including a failed result code
     * unwrapped by handleResult, arrives as a throwable whose message goes to showFailure.
     */
    @Override
    public void getData(Map<String, Object> params) {
        addSubscrebe(api().getById(params)
                .compose(RxUtils.<TZDeviceDeclare>handleResult())
                .compose(RxUtils.<TZDeviceDeclare>rxSchedulerHelper())
                .subscribe(new Consumer<TZDeviceDeclare>() {
                    @Override
                    public void accept(TZDeviceDeclare data) throws Exception {
                        mView.showData(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.showFailure(e.getMessage());
                    }
                }));
    }

    /**
     * A successful create passes the declaration as the server returns it to showCreateData.
     */
    @Override
    public void createData(Map<String, Object> params) {
        addSubscrebe(api().create(params)
                .compose(RxUtils.<TZDeviceDeclare>handleResult())
                .compose(RxUtils.<TZDeviceDeclare>rxSchedulerHelper())
                .subscribe(new Consumer<TZDeviceDeclare>() {
                    @Override
                    public void accept(TZDeviceDeclare data) throws Exception {
                        mView.showCreateData(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.showCreateFailure(e.getMessage());
                    }
                }));
    }

    /**
     * installById takes a map of strings, unlike the other steps. Each value is turned into text
     * with String.valueOf, so a number 5 is sent as "5" and a null value is sent as the text
     * "null".
     */
    public void install(Map<String, Object> params) {
        Map<String, String> body = new HashMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            body.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        update(api().installById(body));
    }

    /**
     * maintain, dismantle and cancel pass the params map unchanged to their endpoints.
     */
    public void maintain(Map<String, Object> params) {
        update(api().maintainById(params));
    }

    public void dismantle(Map<String, Object> params) {
        update(api().dismantleById(params));
    }

    public void cancel(Map<String, Object> params) {
        update(api().cancelById(params));
    }

    /**
     * This is the shared tail of the four steps. It unwraps the reply, switches threads, and
     * reports through the update callbacks.
     */
    private void update(Observable<RetrofitResult<TZDeviceDeclare>> request) {
        addSubscrebe(request
                .compose(RxUtils.<TZDeviceDeclare>handleResult())
                .compose(RxUtils.<TZDeviceDeclare>rxSchedulerHelper())
                .subscribe(new Consumer<TZDeviceDeclare>() {
                    @Override
                    public void accept(TZDeviceDeclare data) throws Exception {
                        mView.showUpdateData(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.showUpdateFailure(e.getMessage());
                    }
                }));
    }
}

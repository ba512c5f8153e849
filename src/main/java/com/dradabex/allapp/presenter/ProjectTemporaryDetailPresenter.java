/*
 * Drives a temporary-record detail screen. getData, createData and updateData each send the
 * caller's map to the matching ITemporaryApiNet call and pass the reply through
 * RxUtils.rxSchedulerHelper and RxUtils.handleResult, which yields a TemporaryBean. Each operation
 * reports to its own pair of view callbacks, so the view can tell which request succeeded or
 * failed. Every subscription is handed to addSubscrebe from the base presenter. deleteData and
 * initInject have empty bodies, so calling them sends no request and reaches no view callback.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxActionPresenter;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.temporary.TemporaryBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.ITemporaryApiNet;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class ProjectTemporaryDetailPresenter extends RxActionPresenter {

    @Inject
    public ProjectTemporaryDetailPresenter() {

    }

    @Override
    public void getData(Map<String, Object> params) {
        // The error consumer passes e.getMessage() to showFailure, and that message is null for
        // exceptions created without one, so the view may receive null.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(ITemporaryApiNet.class).getTemporaryInfo(params).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribe(new Consumer<TemporaryBean>() {
                               @Override
                               public void accept(TemporaryBean response) throws Exception {

                                   mView.showData(response);
                               }
                           }

                        , new NetErrorConsumer<Throwable>() {
                            @Override
                            public void throwError(Throwable e) {
                                mView.showFailure(e.getMessage());
                            }
                        }));
    }

    @Override
    public void createData(Map<String, Object> params) {
        // This uses the same chain as getData but calls createTemporary. showCreateData receives
        // the TemporaryBean from the reply, not the map that was sent.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(ITemporaryApiNet.class).createTemporary(params).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribe(new Consumer<TemporaryBean>() {
                               @Override
                               public void accept(TemporaryBean response) throws Exception {
                                   mView.showCreateData(response);
                               }
                           }

                        , new NetErrorConsumer<Throwable>() {
                            @Override
                            public void throwError(Throwable e) {
                                mView.showCreateFailure(e.getMessage());
                            }
                        }));
    }

    @Override
    public void updateData(Map<String, Object> params) {
        // An updateTemporary reply follows the same path, but its success and failure go only to
        // the update callbacks, leaving the load and create callbacks untouched.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(ITemporaryApiNet.class).updateTemporary(params).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribe(new Consumer<TemporaryBean>() {
                               @Override
                               public void accept(TemporaryBean response) throws Exception {

                                   mView.showUpdateData(response);
                               }
                           }

                        , new NetErrorConsumer<Throwable>() {
                            @Override
                            public void throwError(Throwable e) {
                                mView.showUpdateFailure(e.getMessage());
                            }
                        }));
    }

    @Override
    public void deleteData(Map<String, Object> params) {

    }

    @Override
    public void initInject() {

    }
}

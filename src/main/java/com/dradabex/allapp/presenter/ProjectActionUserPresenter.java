/*
 * Runs two independent calls on the user API. createData sends params to enterUserToProject and
 * gives the returned UserIdAndOtherId to showCreateData. deleteData sends params to leaveProject
 * and gives the returned string to showDeleteData. Each call has its own failure callback, so the
 * view can tell an add error from a leave error.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxActionPresenter;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserApiNet;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

/**
 * Adds users to a project (createData) and lets them leave it (deleteData). getData and
 * updateData do nothing.
 */
public class ProjectActionUserPresenter extends RxActionPresenter {

    @Inject
    public ProjectActionUserPresenter() {
    }

    @Override
    public void createData(Map<String, Object> params) {
        // params pass through unchanged, and the view receives whatever ids the server returns
        // rather than the ones that were sent.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IUserApiNet.class)
                .enterUserToProject(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<UserIdAndOtherId>() {
                    @Override
                    public void accept(UserIdAndOtherId userIdAndProjectId) throws Exception {
                        if (mView != null) {
                            // Skipped if mView is null when the result arrives; the server call
                            // has still completed.
                            mView.showCreateData(userIdAndProjectId);
                        }
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        if (mView != null) {
                            // e.getMessage() may be null, and showCreateFailure then receives
                            // null.
                            mView.showCreateFailure(e.getMessage());
                        }
                    }
                }));
    }

    /**
     * params carry userId and projectId (and the leave time when given).
     */
    @Override
    public void deleteData(Map<String, Object> params) {
        // This chain has the same shape as createData but yields a String. No key is checked here
        // before the request is sent.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IUserApiNet.class)
                .leaveProject(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String id) throws Exception {
                        if (mView != null) {
                            // The returned string is passed to showDeleteData as it is, and only
                            // while a view is attached.
                            mView.showDeleteData(id);
                        }
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        if (mView != null) {
                            // The leave error goes to showDeleteFailure, not showCreateFailure;
                            // its message may be null.
                            mView.showDeleteFailure(e.getMessage());
                        }
                    }
                }));
    }
}

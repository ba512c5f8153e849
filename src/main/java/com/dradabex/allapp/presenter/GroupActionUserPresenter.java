/*
 * Adds users to a group or removes them from it through the user API via Retrofit, passing the
 * caller's map as the request. createData and deleteData each send one request and report the
 * outcome to mView. getData and updateData send nothing.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxActionPresenter;
import com.dradabex.allapp.contract.IActionContract;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserApiNet;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

/**
 * Each request's subscription is handed to addSubscrebe, inherited from RxActionPresenter, as in
 * the other presenters.
 */
public class GroupActionUserPresenter extends RxActionPresenter {

    @Inject
    public GroupActionUserPresenter() {
    }

    @Override
    public void getData(Map<String, Object> params) {

    }

    @Override
    public void createData(Map<String, Object> params) {
        // After handleResult, enterUserToGroup yields a UserIdAndOtherId that is handed to
        // showCreateData. Any error's message goes to showCreateFailure.
        addSubscrebe(App.getAppComponent()
                .retrofitHepler()
                .getApiService(IUserApiNet.class)
                .enterUserToGroup(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<UserIdAndOtherId>() {
                    @Override
                    public void accept(UserIdAndOtherId userIdAndGroupId) throws Exception {
                        mView.showCreateData(userIdAndGroupId);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        mView.showCreateFailure(e.getMessage());
                    }
                }));
    }

    @Override
    public void updateData(Map<String, Object> params) {

    }

    @Override
    public void deleteData(Map<String, Object> params) {
        // After handleResult, removeUserFromGroup yields a String that is passed as is to
        // showDeleteData. Errors go to showDeleteFailure with their message.
        addSubscrebe(App.getAppComponent()
                .retrofitHepler()
                .getApiService(IUserApiNet.class)
                .removeUserFromGroup(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String sId) throws Exception {
                        mView.showDeleteData(sId);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        mView.showDeleteFailure(e.getMessage());
                    }
                }));
    }
}

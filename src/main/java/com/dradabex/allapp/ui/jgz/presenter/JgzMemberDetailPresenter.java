/*
 * Serves the member detail screen through IJgzMemberContract. Each call builds a request on
 * IJGZApiNet and unwraps the server envelope with handleResult. It then applies the schedulers
 * from rxSchedulerHelper and registers the subscription with addSubscrebe. Each result or error
 * message goes to mView, but only if a view is still attached when the response arrives.
 */
package com.dradabex.allapp.ui.jgz.presenter;

import com.google.gson.JsonElement;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.ui.jgz.contract.IJgzMemberContract;
import com.dradabex.ymlibrary.data.model.jgz.JgzMemberBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IJGZApiNet;

import java.util.Map;

import javax.inject.Inject;

/**
 * Loads one station member by id, resets the member's login password and removes the member from
 * the station.
 */
public class JgzMemberDetailPresenter extends RxPresenter<IJgzMemberContract.View> implements IJgzMemberContract.Presenter {

    @Inject
    public JgzMemberDetailPresenter() {
    }

    /**
     * Each call asks the app component's retrofit helper for the service again, instead of keeping
     * one in a field.
     */
    private IJGZApiNet api() {
        return App.getAppComponent().retrofitHepler().getApiService(IJGZApiNet.class);
    }

    @Override
    public void initInject() {
    }

    @Override
    public void getData(Map<String, String> params) {
        // The loaded member goes to showData, and an error message goes to showFailure.
        addSubscrebe(api().getJgzMember(params)
                .compose(RxUtils.<JgzMemberBean>handleResult())
                .compose(RxUtils.<JgzMemberBean>rxSchedulerHelper())
                .subscribe(bean -> {
                    // The view may be detached by the time the response comes back, so mView is
                    // checked first.
                    if (mView != null) mView.showData(bean);
                }, throwable -> {
                    if (mView != null) mView.showFailure(throwable.getMessage());
                }));
    }

    @Override
    public void resetPassword(Map<String, String> params) {
        // The JsonElement body is ignored. Success is reported on completion, so a request that
        // completes without emitting anything still counts as success.
        addSubscrebe(api().resetJgzMemberPassword(params)
                .compose(RxUtils.<JsonElement>handleResult())
                .compose(RxUtils.<JsonElement>rxSchedulerHelper())
                .subscribe(jsonElement -> {
                }, throwable -> {
                    if (mView != null) mView.resetPasswordFailure(throwable.getMessage());
                }, () -> {
                    if (mView != null) mView.showResetPasswordSuccess();
                }));
    }

    @Override
    public void removeRelation(Map<String, String> params) {
        // Follows the same pattern as resetPassword: the reply body is ignored, completion reports
        // success, and an error passes its message to removeRelationFailure.
        addSubscrebe(api().removeJgzMember(params)
                .compose(RxUtils.<JsonElement>handleResult())
                .compose(RxUtils.<JsonElement>rxSchedulerHelper())
                .subscribe(jsonElement -> {
                }, throwable -> {
                    if (mView != null) mView.removeRelationFailure(throwable.getMessage());
                }, () -> {
                    if (mView != null) mView.showRemoveRelationSuccess();
                }));
    }
}

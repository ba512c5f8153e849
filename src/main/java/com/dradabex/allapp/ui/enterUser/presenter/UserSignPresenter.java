/*
 * Serves two requests. getData reads the worker's project entry from the remote repository by user
 * and project id, and updateData sends the params to updateUserEnterProject. Each result or error
 * message goes to its own view callback. No state is kept, so the caller decides when to reload
 * after an update.
 */
package com.dradabex.allapp.ui.enterUser.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxActionPresenter;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;
import com.dradabex.ymlibrary.data.model.user.UserProjectInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserApiNet;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

/**
 * The worker's signature on the enrolment: loads the worker's entry in the project and saves the
 * uploaded signature on it.
 */
public class UserSignPresenter extends RxActionPresenter {

    @Inject
    public UserSignPresenter() {
    }

    @Override
    public void getData(Map<String, Object> params) {
        // Both ids are cast from params. A missing key passes null on, and a non-String value
        // throws ClassCastException before the request begins.
        addSubscrebe(App.getRepositoryComponent().userInProjectDataRepository()
                .getDataRemote((String) params.get("userId"), (String) params.get("projectId"))
                .compose(RxUtils.<UserProjectInfo>rxSchedulerHelper())
                .subscribe(new Consumer<UserProjectInfo>() {
                    @Override
                    public void accept(UserProjectInfo userProjectInfo) throws Exception {
                        mView.showData(userProjectInfo);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        mView.showFailure(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void updateData(Map<String, Object> params) {
        // Unlike getData, this goes straight to the user API rather than the repository. The view
        // gets the UserIdAndOtherId the server returns, not an updated entry.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IUserApiNet.class).updateUserEnterProject(params)
                .compose(RxUtils.<UserIdAndOtherId>handleResult())
                .compose(RxUtils.<UserIdAndOtherId>rxSchedulerHelper())
                .subscribe(new Consumer<UserIdAndOtherId>() {
                    @Override
                    public void accept(UserIdAndOtherId userIdAndOtherId) throws Exception {
                        mView.showUpdateData(userIdAndOtherId);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        mView.showUpdateFailure(throwable.getMessage());
                    }
                }));
    }
}

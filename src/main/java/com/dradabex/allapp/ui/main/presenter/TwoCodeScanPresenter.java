/*
 * Fetches user data for a code-scan screen and passes each result, or its error message, to the
 * attached view. getUserData asks a Retrofit service from the app component, looked up by identity
 * number. getUserInProjectData reads a user id and project id from the map and asks a repository.
 * Both chains run through RxUtils.rxSchedulerHelper and report through mView, which comes from
 * RxPresenter. The view therefore has to be attached before either result arrives.
 */
package com.dradabex.allapp.ui.main.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.ui.main.contract.ITwoCodeScanContract;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;
import com.dradabex.ymlibrary.data.model.user.UserProjectInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserApiNet;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class TwoCodeScanPresenter extends RxPresenter<ITwoCodeScanContract.View> implements ITwoCodeScanContract.Presenter {

    @Inject
    public TwoCodeScanPresenter() {
    }

    /**
     * Does nothing: the presenter has no dependencies of its own to inject.
     */
    @Override
    public void initInject() {

    }

    @Override
    public void getUserData(Map<String, Object> params) {
        // The service is looked up from the app component on every call instead of being held in a
        // field.
        IUserApiNet apiNet = App.getAppComponent().retrofitHepler().getApiService(IUserApiNet.class);
        // handleResult turns the raw response into the UserIdAndOtherId that the success consumer
        // expects.
        apiNet.getUserInfoByIdNumber(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<UserIdAndOtherId>() {
                    @Override
                    public void accept(@NonNull UserIdAndOtherId userIdAndOtherId) throws Exception {
                        mView.showUserData(userIdAndOtherId);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Only the message reaches the view, and it can be null for exceptions
                        // built without one.
                        mView.userDataFailure(throwable.getMessage());
                    }
                });
    }

    @Override
    public void getUserInProjectData(Map<String, Object> params) {
        // Both values are cast to String: a missing key gives null, and a non-String value throws
        // ClassCastException before any query starts.
        String userId = (String) params.get("userId");
        String projectId = (String) params.get("projectId");
        // No handleResult here, because the repository already emits UserProjectInfo.
        App.getRepositoryComponent().userInProjectDataRepository().getData(userId, projectId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<UserProjectInfo>() {
                    @Override
                    public void accept(@NonNull UserProjectInfo userProjectInfo) throws Exception {
                        mView.showUserInProjectData(userProjectInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.userInProjectDataFailure(throwable.getMessage());
                    }
                });
    }
}

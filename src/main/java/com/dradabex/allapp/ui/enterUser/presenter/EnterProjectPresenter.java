/*
 * Sends user-enrollment requests to the user API and passes each result to a matching success or
 * failure callback on the view. The requests create a user, enter a project or group, update or
 * confirm an entry, and look up a user by id number. A separate method loads a user's project
 * record from the repository component. Each network method gets the IUserApiNet service from the
 * app component on every call, applies the RxUtils scheduler and result transformers, and
 * subscribes with two consumers. The calls are independent and share no state beyond the view, and
 * failures pass only the throwable's message on.
 */
package com.dradabex.allapp.ui.enterUser.presenter;

import android.text.TextUtils;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.ui.enterUser.contract.IEnterProjectContract;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;
import com.dradabex.ymlibrary.data.model.user.UserInfo;
import com.dradabex.ymlibrary.data.model.user.UserProjectInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserApiNet;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class EnterProjectPresenter extends RxPresenter<IEnterProjectContract.View> implements IEnterProjectContract.Presenter {

    @Inject
    public EnterProjectPresenter(){}

    /**
     * The result arrives as UserInfo, unlike the other network calls, which yield
     * UserIdAndOtherId.
     */
    @Override
    public void createUser(Map<String, Object> params) {
       App.getAppComponent().retrofitHepler().getApiService(IUserApiNet.class).createUserInfo(params)
               .compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
               .subscribe(new Consumer<UserInfo>() {
                   @Override
                   public void accept(@NonNull UserInfo userResult) throws Exception {
                       mView.createUserSuccess(userResult);
                   }
               }, new Consumer<Throwable>() {
                   @Override
                   public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.createUserFailure(throwable.getMessage());
                   }
               });
    }

    /**
     * Passes the map unchanged to createUserProject. A non-String value under "userId" or
     * "projectId" makes the casts throw ClassCastException before any request is sent.
     */
    @Override
    public void enterProject(Map<String, Object> params) {
        String userId = (String)params.get("userId");
        String projectId = (String)params.get("projectId");
        createUserProject(params);
    }

    /**
     * Posts the map to enterUserToProject and reports the returned ids through
     * enterProjectSuccess, or the error message through enterProjectFailure.
     */
    private void createUserProject(Map<String, Object> params){
        App.getAppComponent().retrofitHepler().getApiService(IUserApiNet.class).enterUserToProject(params)
                .compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribe(new Consumer<UserIdAndOtherId>() {
                    @Override
                    public void accept(@NonNull UserIdAndOtherId results) throws Exception {
                            mView.enterProjectSuccess(results);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.enterProjectFailure(throwable.getMessage());

                    }
                });
    }

    /**
     * Same request-and-relay pattern against updateUserEnterProject, reported through
     * updataSuccess or updateFailure.
     */
    @Override
    public void updateUserProject(Map<String, Object> params) {
        App.getAppComponent().retrofitHepler().getApiService(IUserApiNet.class).updateUserEnterProject(params)
                .compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribe(new Consumer<UserIdAndOtherId>() {
                    @Override
                    public void accept(@NonNull UserIdAndOtherId userIdAndOtherId) throws Exception {
                        mView.updataSuccess(userIdAndOtherId);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.updateFailure(throwable.getMessage());
                    }
                });
    }

    /**
     * Same pattern against enterUserToGroup, reported through enterGroupSuccess or
     * enterGroupFailure.
     */
    @Override
    public void enterGroup(Map<String, Object> params) {
        App.getAppComponent().retrofitHepler().getApiService(IUserApiNet.class).enterUserToGroup(params)
                .compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribe(new Consumer<UserIdAndOtherId>() {
                    @Override
                    public void accept(@NonNull UserIdAndOtherId utp) throws Exception {
                        mView.enterGroupSuccess(utp);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.enterGroupFailure(throwable.getMessage());
                    }
                });
    }

    /**
     * Same pattern against confirmEnterUserToProject, reported through confirmEnterSuccess or
     * confirmEnterFailure.
     */
    @Override
    public void confirmEnter(Map<String, Object> params) {
        App.getAppComponent().retrofitHepler().getApiService(IUserApiNet.class).confirmEnterUserToProject(params)
                .compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribe(new Consumer<UserIdAndOtherId>() {
                    @Override
                    public void accept(@NonNull UserIdAndOtherId utp) throws Exception {
                        mView.confirmEnterSuccess(utp);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.confirmEnterFailure(throwable.getMessage());
                    }
                });
    }

    /**
     * Any error, whether a lookup miss or a network failure, ends in showEmptyUserData with no
     * message, so the view cannot tell the two apart. Here handleResult is applied before
     * rxSchedulerHelper, the reverse of the other methods.
     */
    @Override
    public void getUserData(Map<String, Object> params) {
        App.getAppComponent().retrofitHepler().getApiService(IUserApiNet.class).getUserInfoByIdNumber(params)
                .compose(RxUtils.handleResult()).compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<UserIdAndOtherId>() {
                    @Override
                    public void accept(@NonNull UserIdAndOtherId userInfo) throws Exception {
                        mView.showExistUserData(userInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.showEmptyUserData();
                    }
                });
    }

    /**
     * Checks both ids before touching the repository. TextUtils.isEmpty treats null and "" alike,
     * so a map with userId "u1" and no projectId shows the fixed failure message and returns.
     */
    @Override
    public void getUTPData(Map<String, Object> params) {

        String userId = (String)params.get("userId");
        String projectId = (String)params.get("projectId");

        if(TextUtils.isEmpty(userId) || TextUtils.isEmpty(projectId)){
            mView.showUTPFailure("用户信息或项目信息不存在");
            return;
        }

        // Unlike the network methods, this stream is subscribed without the RxUtils transformers,
        // so threading and result handling are whatever the repository's getData returns.
        App.getRepositoryComponent().userInProjectDataRepository().getData(userId, projectId)
                .subscribe(new Consumer<UserProjectInfo>() {
                    @Override
                    public void accept(@NonNull UserProjectInfo utp) throws Exception {
                        mView.showUTPData(utp);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.showUTPFailure(throwable.getMessage());
                    }
                });
    }

}

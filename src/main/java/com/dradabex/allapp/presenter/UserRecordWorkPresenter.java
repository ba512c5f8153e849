/*
 * Drives a view through loading, creating, updating and deleting a user's daily work record. Each
 * call feeds a params map into an Rx chain whose last step dismisses the loading dialog and shows
 * either the result or a failure message. Create and update first look up extra fields in a local
 * repository and add them to the same map. They then send that map to createOrUpdateUserRecordWork
 * and cache the returned record before the view sees it. Every subscription is registered through
 * addSubscrebe.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxActionPresenter;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.group.GroupInfo;
import com.dradabex.ymlibrary.data.model.report.DailyRecordReport;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.common.TimeUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IRecordWorkApiNet;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Map;

import javax.inject.Inject;

public class UserRecordWorkPresenter extends RxActionPresenter {

    /**
     * Nothing is injected; Dagger builds this presenter through the no-argument constructor.
     */
    @Inject
    public UserRecordWorkPresenter() {
    }

    @Override
    public void getData(Map<String, Object> params) {
        // The "id" value is cast to String, so a non-String entry throws ClassCastException here,
        // before anything is subscribed.
        String userId = (String) params.get("id");
        addSubscrebe(App.getRepositoryComponent()
                .userRecordWorkDataRepository()
                .getData(userId)
                .subscribe(new Consumer<DailyRecordReport>() {
                    @Override
                    public void accept(DailyRecordReport userRecordWork) throws Exception {
                        // The dialog is dismissed on both outcomes, so the view never stays in its
                        // loading state after an answer.
                        mView.dismissLoadingDialog();
                        mView.showData(userRecordWork);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        mView.dismissLoadingDialog();
                        mView.showFailure(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void createData(final Map<String, Object> params) {
        // Only groupId is read here. The rest of params goes to the server unchanged once
        // groupIdPath has been added.
        String groupId = (String) params.get("groupId");
        addSubscrebe(App.getRepositoryComponent()
                .groupDataRepository()
                .getData(groupId)
                .subscribe(new Consumer<GroupInfo>() {
                    @Override
                    public void accept(GroupInfo groupInfoRealmBean) throws Exception {
                        // The path is added to the caller's own map, which is why params is final.
                        // That same map object reaches the network call, so a caller reusing the
                        // map will see the extra key.
                        params.put("groupIdPath", groupInfoRealmBean.getIdPath());
                        // The write starts only after the group lookup succeeds. If the lookup
                        // fails, nothing is sent and the view gets showCreateFailure.
                        createDataWithGroupIdPath(params);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        mView.dismissLoadingDialog();
                        mView.showCreateFailure(throwable.getMessage());
                    }
                }));
    }

    /**
     * Sends the enriched map to createOrUpdateUserRecordWork and reports the outcome through the
     * create callbacks.
     */
    private void createDataWithGroupIdPath(Map<String, Object> params){

        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IRecordWorkApiNet.class)
                .createOrUpdateUserRecordWork(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.<DailyRecordReport>handleResult())
                .map(new Function<DailyRecordReport, DailyRecordReport>() {
                    @Override
                    public DailyRecordReport apply(DailyRecordReport userRecordWork) throws Exception {
                        // Caching happens inside map, before subscribe, so showCreateData fires
                        // only after the record is stored under its id. An exception from saveData
                        // is turned into an error by map and reaches showCreateFailure instead.
                        App.getRepositoryComponent()
                                .userRecordWorkDataRepository()
                                .saveData(userRecordWork.getId(), userRecordWork);
                        return userRecordWork;
                    }
                })
                .subscribe(new Consumer<DailyRecordReport>() {
                    @Override
                    public void accept(DailyRecordReport userRecordWork) throws Exception {
                        mView.dismissLoadingDialog();
                        mView.showCreateData(userRecordWork);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        mView.dismissLoadingDialog();
                        mView.showCreateFailure(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void updateData(Map<String, Object> params) {
        final String userId = (String) params.get("id");
        // Here "id" names the cached record whose fields fill in the request. The record must
        // already be in userRecordWorkDataRepository.
        addSubscrebe(App.getRepositoryComponent().userRecordWorkDataRepository().getData(userId)
                .subscribe(new Consumer<DailyRecordReport>() {
                    @Override
                    public void accept(DailyRecordReport userRecordWork) throws Exception {
                        // id is dropped and replaced by userId, groupIdPath and day from the
                        // cached record. A caller-supplied value for any of those three keys is
                        // overwritten, and all other keys are sent as given.
                        params.remove("id");
                        params.put("userId", userRecordWork.getUserId());
                        params.put("groupIdPath", userRecordWork.getGroupIdPath());
                        // The record's day is read as a long through Long.valueOf and sent as
                        // TimeUtils.getTime's result for that value.
                        params.put("day", TimeUtils.getTime(Long.valueOf(userRecordWork.getDay())));

                        updataWithUserIdAndGroupIdPath(params);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        mView.dismissLoadingDialog();
                        mView.showUpdateFailure(throwable.getMessage());
                    }
                }));
    }

    /**
     * This is the same request as createDataWithGroupIdPath, but the outcome goes to the update
     * callbacks. Both paths cache the returned record under its id before showing it.
     */
    private void updataWithUserIdAndGroupIdPath(Map<String, Object> params){
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IRecordWorkApiNet.class)
                .createOrUpdateUserRecordWork(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.<DailyRecordReport>handleResult())
                .map(new Function<DailyRecordReport, DailyRecordReport>() {
                    @Override
                    public DailyRecordReport apply(DailyRecordReport userRecordWork) throws Exception {
                        App.getRepositoryComponent()
                                .userRecordWorkDataRepository()
                                .saveData(userRecordWork.getId(), userRecordWork);
                        return userRecordWork;
                    }
                })
                .subscribe(new Consumer<DailyRecordReport>() {
                    @Override
                    public void accept(DailyRecordReport userRecordWork) throws Exception {
                        mView.dismissLoadingDialog();
                        mView.showUpdateData(userRecordWork);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        mView.dismissLoadingDialog();
                        mView.showUpdateFailure(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void deleteData(Map<String, Object> params) {
        // Delete sends the caller's map straight to the server with no local lookup. It expects a
        // String result, which is passed to showDeleteData as is.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IRecordWorkApiNet.class)
                .deleteUserRecordWork(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.<String>handleResult())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        mView.dismissLoadingDialog();
                        mView.showDeleteData(s);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        mView.dismissLoadingDialog();
                        mView.showDeleteFailure(throwable.getMessage());
                    }
                }));
    }

    /**
     * Empty, because the presenter has no injected fields to set up.
     */
    @Override
    public void initInject() {

    }
}

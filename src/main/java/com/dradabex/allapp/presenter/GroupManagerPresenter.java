/*
 * Pages through a project's users with listProjectUser and posts the manager change to the group
 * API. getRefreshData and getMoreData send the same request and differ only in the view methods
 * they call, so the page requested comes entirely from params. createData writes the group the
 * server returns into the group repository before telling the view, so later reads of that group
 * through the repository see the new manager.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxListActionPresenter;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.group.GroupInfo;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IGroupApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Lists a project's users and makes the chosen one manager of a group. The group the server
 * returns replaces the stored copy before the view is told.
 */
public class GroupManagerPresenter extends RxListActionPresenter {

    @Inject
    public GroupManagerPresenter() {
    }

    @Override
    public void getRefreshData(Map<String, Object> params) {
        // convertResult wraps the answer as a ConvertResult: getT is the page of users and
        // getTotal is the server's total count, and both are passed on to showRefresh.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IUserApiNet.class).listProjectUser(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<UserIdAndOtherId>>>() {
                    @Override
                    public void accept(ConvertResult<List<UserIdAndOtherId>> result) throws Exception {
                        // Checked because the view may be detached before the response arrives.
                        if (mView != null) {
                            mView.showRefresh(result.getT(), result.getTotal());
                        }
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        if (mView != null) {
                            mView.refreshFailure(e.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void getMoreData(Map<String, Object> params) {
        // This is the same request as getRefreshData. The outcome goes to showLoadMore or
        // loadMoreFailure instead of the refresh pair.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IUserApiNet.class).listProjectUser(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<UserIdAndOtherId>>>() {
                    @Override
                    public void accept(ConvertResult<List<UserIdAndOtherId>> result) throws Exception {
                        if (mView != null) {
                            mView.showLoadMore(result.getT(), result.getTotal());
                        }
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        if (mView != null) {
                            mView.loadMoreFailure(e.getMessage());
                        }
                    }
                }));
    }

    /**
     * params carry userId and groupId.
     */
    @Override
    public void createData(Map<String, Object> params) {
        // Unlike the user list, this call uses handleResult, so the stream carries the bare
        // GroupInfo rather than a ConvertResult.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IGroupApiNet.class).createManager(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .map(new Function<GroupInfo, GroupInfo>() {
                    @Override
                    public GroupInfo apply(GroupInfo groupInfo) throws Exception {
                        // Runs before the subscriber, so the repository holds the updated group by
                        // the time showCreateData fires. An exception thrown here ends up in
                        // showCreateFailure.
                        App.getRepositoryComponent().groupDataRepository().saveData(groupInfo.getId(), groupInfo);
                        return groupInfo;
                    }
                })
                .subscribe(new Consumer<GroupInfo>() {
                    @Override
                    public void accept(GroupInfo groupInfo) throws Exception {
                        if (mView != null) {
                            mView.showCreateData(groupInfo);
                        }
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        if (mView != null) {
                            mView.showCreateFailure(e.getMessage());
                        }
                    }
                }));
    }
}

/*
 * Two independent requests. getData reads one group through the repository component, and
 * createData posts the agent change to the group API and writes the returned group back into that
 * repository. Results go to showData or showCreateData and errors to showFailure or
 * showCreateFailure, so a failed read and a failed change reach different view methods.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxActionPresenter;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.group.GroupInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IGroupApiNet;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Map;

import javax.inject.Inject;

/**
 * Makes one user the agent of a group: getData loads the group under "id", createData sends
 * userId and groupId. The group the server returns replaces the stored copy before the view is
 * told.
 */
public class GroupAgentActionPresenter extends RxActionPresenter {

    @Inject
    public GroupAgentActionPresenter() {
    }

    @Override
    public void getData(Map<String, Object> params) {
        // The value under "id" must be a String or the cast throws. No RxUtils transformer is
        // applied here, so threading is left to the Observable the repository returns.
        addSubscrebe(App.getRepositoryComponent().groupDataRepository().getData((String) params.get("id"))
                .subscribe(new Consumer<GroupInfo>() {
                    @Override
                    public void accept(GroupInfo groupInfo) throws Exception {
                        if (mView != null) {
                            mView.showData(groupInfo);
                        }
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        if (mView != null) {
                            mView.showFailure(e.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void createData(Map<String, Object> params) {
        // createAgent goes straight to the server; the repository is updated only from the
        // server's answer, never from the params sent.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IGroupApiNet.class).createAgent(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .map(new Function<GroupInfo, GroupInfo>() {
                    @Override
                    public GroupInfo apply(GroupInfo groupInfo) throws Exception {
                        // Saving inside map means the repository already holds the new group when
                        // showCreateData runs. If saveData throws, RxJava routes the exception to
                        // the error consumer, and the view gets showCreateFailure instead.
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

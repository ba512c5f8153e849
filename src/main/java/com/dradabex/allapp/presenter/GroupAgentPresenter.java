/*
 * Drives the group agent screen: it loads a group's details, pages through the group's members,
 * and creates or deletes the group's agent, reporting each outcome to the attached view. Every
 * request is registered through addSubscrebe from RxPresenter. Agent creation runs in two steps:
 * createAgent reads the user from the user repository and adds identity fields to the caller's
 * parameter map, then createAgentWithUserData sends the request. Created or deleted groups are
 * written to the same groupDataRepository that getGroupInfo reads from. An optional CountDownLatch
 * lets outside code wait until a getGroupInfo call has finished, whether it succeeded or failed.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IGroupAgentContract;
import com.dradabex.allapp.model.db.realmbean.UserRealmBean;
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
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

public class GroupAgentPresenter extends RxPresenter<IGroupAgentContract.View> implements IGroupAgentContract.Presenter {

    @Inject
    public GroupAgentPresenter() {
    }

    @Override
    public void initInject() {
    }

    @Override
    public void getGroupInfo(Map<String, Object> params) {
        mView.showLoadingDialog();
        String id = (String) params.get("id");
        addSubscrebe(
                App.getRepositoryComponent().groupDataRepository().getData(id)
                        .subscribe(new Consumer<GroupInfo>() {
                                       @Override
                                       public void accept(GroupInfo groupInfo) throws Exception {
                                           mView.dismissLoadingDialog();
                                           mView.showGroupInfo(groupInfo);
                                           // The latch is optional and is counted down once when
                                           // the call ends, here on success and below on error. A
                                           // latch created with a count of 1 is therefore released
                                           // by one getGroupInfo call, whichever way it ends.
                                           if (mCountDownLatch != null) {
                                               mCountDownLatch.countDown();
                                           }
                                       }
                                   },
                                new NetErrorConsumer<Throwable>() {
                                    @Override
                                    public void throwError(Throwable throwable) {
                                        // Errors only close the dialog and release the latch. No
                                        // failure message reaches the view, unlike the list,
                                        // create and delete requests in this class.
                                        mView.dismissLoadingDialog();
                                        if (mCountDownLatch != null) {
                                            mCountDownLatch.countDown();
                                        }
                                    }
                                }
                        )

        );
    }

    @Override
    public void getRefreshData(Map<String, Object> params) {
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IUserApiNet.class)
                .listGroupUser(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<UserIdAndOtherId>>>() {
                               @Override
                               public void accept(ConvertResult<List<UserIdAndOtherId>> listConvertResult) throws Exception {
                                   mView.showRefresh(listConvertResult.getT(), listConvertResult.getTotal());
                               }
                           },
                        new NetErrorConsumer<Throwable>() {
                            @Override
                            public void throwError(Throwable throwable) {
                                mView.refreshFailure(throwable.getMessage());
                            }
                        }
                )
        );
    }

    @Override
    public void getMoreData(Map<String, Object> params) {
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IUserApiNet.class)
                .listGroupUser(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<UserIdAndOtherId>>>() {
                               @Override
                               public void accept(ConvertResult<List<UserIdAndOtherId>> listConvertResult) throws Exception {
                                   mView.showLoadMore(listConvertResult.getT(), listConvertResult.getTotal());
                               }
                           },

                        new NetErrorConsumer<Throwable>() {
                            @Override
                            public void throwError(Throwable throwable) {
                                mView.loadMoreFailure(throwable.getMessage());
                            }
                        }
                )
        );
    }

    @Override
    public void createAgent(Map<String, Object> params) {
        mView.showLoadingDialog();
        String userId = (String) params.get("userId");
        addSubscrebe(
                App.getRepositoryComponent().userDataRepository().getData(userId).
                        subscribe(new Consumer<UserRealmBean>() {
                            @Override
                            public void accept(UserRealmBean userRealmBean) throws Exception {
                                // idNumber and phone are added to params before the create
                                // request, overwriting any values the caller had put under those
                                // keys.
                                params.put("idNumber", userRealmBean.getIdNumber());
                                params.put("phone", userRealmBean.getPhone());
                                createAgentWithUserData(params);

                            }
                        }, new NetErrorConsumer<Throwable>() {
                            @Override
                            public void throwError(Throwable throwable) {
                                // If the user lookup fails, the agent is still created, just
                                // without the idNumber and phone fields. The lookup error itself
                                // is never shown to the view.
                                createAgentWithUserData(params);
                            }
                        })
        );


    }

    /**
     * Sends the create-agent request. handleResult unwraps the reply to its GroupInfo payload, and
     * map stores that payload before the view is notified. Both callbacks close the dialog that
     * createAgent opened.
     */
    private void createAgentWithUserData(Map<String, Object> params){
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IGroupApiNet.class)
                .createAgent(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .map(new Function<GroupInfo, GroupInfo>() {
                    @Override
                    public GroupInfo apply(GroupInfo groupInfo) throws Exception {
                        // Saving the new group under its id before createAgentSuccess puts it in
                        // the same groupDataRepository that a later getGroupInfo with that id
                        // reads from.
                        App.getRepositoryComponent().groupDataRepository().saveData(groupInfo.getId(), groupInfo);
                        return groupInfo;
                    }
                })
                .subscribe(new Consumer<GroupInfo>() {

                               @Override
                               public void accept(GroupInfo groupInfo) throws Exception {
                                   mView.dismissLoadingDialog();
                                   mView.createAgentSuccess(groupInfo);
                               }
                           },


                        new NetErrorConsumer<Throwable>() {
                            @Override
                            public void throwError(Throwable throwable) {
                                mView.dismissLoadingDialog();
                                mView.createAgentFailure(throwable.getMessage());
                            }
                        }
                )
        );
    }

    @Override
    public void deleteAgent(Map<String, Object> params) {
        mView.showLoadingDialog();
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IGroupApiNet.class)
                .deleteAgent(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .map(new Function<GroupInfo, GroupInfo>() {
                    @Override
                    public GroupInfo apply(GroupInfo groupInfo) throws Exception {
                        App.getRepositoryComponent().groupDataRepository().saveData(groupInfo.getId(), groupInfo);
                        return groupInfo;
                    }
                })
                .subscribe(new Consumer<GroupInfo>() {

                                @Override
                                public void accept(GroupInfo groupInfo) throws Exception {
                                    mView.dismissLoadingDialog();
                                    mView.deleteAgentSuccess(groupInfo);
                                }
                            },


                        new NetErrorConsumer<Throwable>() {
                            @Override
                            public void throwError(Throwable throwable) {
                                mView.dismissLoadingDialog();
                                mView.deleteAgentFailure(throwable.getMessage());
                            }
                        }
        )
        );
    }

    /**
     * Stays null unless setCountDownLatch is called, and only getGroupInfo's callbacks read it.
     * They read the field when they run, not when the request starts, so a latch set after
     * getGroupInfo is called but before it completes is still counted down.
     */
    private CountDownLatch mCountDownLatch;

    public void setCountDownLatch(CountDownLatch countDownLatch) {
        mCountDownLatch = countDownLatch;
    }
}

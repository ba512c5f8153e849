/*
 * Handles a single group bill for an action view: it loads the bill from the bill repository, and
 * it creates, updates and deletes bills through the bill API. Create and update share a pipeline.
 * An optional member lookup comes first, then an upload of any photos listed in params "photoes",
 * whose uploaded URLs are stored under "cert", and finally the request itself. Created and updated
 * bills are saved to the same groupBillDataRepository that getData reads, and setDataType decides
 * which create path runs.
 */
package com.dradabex.allapp.presenter;

import androidx.annotation.NonNull;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxActionPresenter;
import com.dradabex.allapp.contract.IActionContract;
import com.dradabex.allapp.model.db.realmbean.UserRealmBean;
import com.dradabex.allapp.ui.user.MemberDataType;
import com.dradabex.allapp.util.ImageUploadUtil;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.pay.bill.BillBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IBillApiNet;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GroupBillDetailPresenter extends RxActionPresenter {
    @Inject
    public GroupBillDetailPresenter() {

    }

    @Override
    public void initInject() {

    }

    @Override
    public void getData(Map<String, Object> params) {
        // Reads params "id" as a String and loads that bill from the repository. The bill goes to
        // showData, and an error's message goes to showFailure.
        String id = (String) params.get("id");
        addSubscrebe(
                App.getRepositoryComponent().groupBillDataRepository().getData(id)
                        .subscribe(new Consumer<BillBean>() {
                               @Override
                               public void accept(BillBean billBean) throws Exception {
                                   mView.showData(billBean);
                               }
                           },
                        new NetErrorConsumer<Throwable>() {
                            @Override
                            public void throwError(Throwable throwable) {
                                mView.showFailure(throwable.getMessage());
                            }
                        }
                        )

        );
    }

    @Override
    public void createData(Map<String, Object> params) {
        // setDataType must be called before createData, because a switch on a null enum value
        // throws NullPointerException. With MEMBER_DATA_TYPE_USER_ID, the member's name and ID
        // number are fetched first; every other type creates the bill directly from params.
        switch (mDataType){
            case MEMBER_DATA_TYPE_USER_ID:
                getUserData(params);
                break;
            default:
                createDataWithUserData(params);
                break;
        }
    }
    /**
     * Uploads the photos, if there are any, then creates the bill. params "photoes" is a single
     * string that StringUtil.splitUrls breaks into a list. A null result or an empty list skips
     * the upload and leaves "cert" unset.
     */
    private void createDataWithUserData(@NonNull final Map<String, Object> params){
        String strPhotoes = (String) params.get("photoes");
        ArrayList<String> arrPhotoes = StringUtil.splitUrls(strPhotoes);

        if ((arrPhotoes != null) && (arrPhotoes.size() > 0)) {

            // The upload reports back through ImageUploadUtil's callback, so the create request
            // starts only after success delivers the uploaded URLs.
            new ImageUploadUtil().uploadImage(arrPhotoes, new ImageUploadUtil.ImageUploadCallBack<List<String>>() {
                @Override
                public void success(List<String> urls) {
                    // cert receives the uploaded URLs as one string built by
                    // StringUtil.convertListString. The original "photoes" entry stays in params
                    // and is sent along with the request.
                    params.put("cert", StringUtil.convertListString(urls));

                    createDataWithPhotoes(params);
                }

                @Override
                public void failure(String message) {
                    // A failed upload stops the flow: no bill request is sent, and the upload
                    // message goes to showCreateFailure.
                    mView.showCreateFailure(message);
                }
            });
        } else {
            createDataWithPhotoes(params);
        }
    }

    /**
     * Looks up params "userId" in the user repository and copies the member's name and ID number
     * into params, overwriting any caller values under "name" and "idNumber", then continues with
     * the upload step. Unlike createAgent in GroupAgentPresenter, a failed lookup here aborts
     * creation and reports it through showCreateFailure.
     */
    private void getUserData(@NonNull final Map<String, Object> params){
        String userId = (String) params.get("userId");
        addSubscrebe(
                App.getRepositoryComponent().userDataRepository().getData(userId).
                        subscribe(new Consumer<UserRealmBean>() {
                            @Override
                            public void accept(UserRealmBean userRealmBean) throws Exception {
                                params.put("name", userRealmBean.getName());
                                params.put("idNumber", userRealmBean.getIdNumber());
                                createDataWithUserData(params);
                            }
                        }, new NetErrorConsumer<Throwable>() {
                            @Override
                            public void throwError(Throwable throwable) {
                                mView.showCreateFailure(throwable.getMessage());
                            }
                        })
        );

    }

    /**
     * Sends the final params to createBill. handleResult unwraps the reply to a BillBean, and map
     * saves that bill under its id before showCreateData, so a later getData with that id reads
     * from the same repository.
     */
    private void createDataWithPhotoes(@NonNull final  Map<String, Object> params){
        addSubscrebe(
                App.getAppComponent().retrofitHepler().getApiService(IBillApiNet.class)
                        .createBill(params)
                        .compose(RxUtils.rxSchedulerHelper())
                        .compose(RxUtils.handleResult())
                        .map(new Function<BillBean, BillBean>() {
                            @Override
                            public BillBean apply(BillBean billBean) throws Exception {
                                App.getRepositoryComponent().groupBillDataRepository()
                                        .saveData(billBean.getId(), billBean);
                                return billBean;
                            }
                        })
                        .subscribe(new Consumer<BillBean>() {
                              @Override
                              public void accept(BillBean billBean) throws Exception {
                                  mView.showCreateData(billBean);
                              }
                          },
                        new NetErrorConsumer<Throwable>() {
                            @Override
                            public void throwError(Throwable throwable) {
                                mView.showCreateFailure(throwable.getMessage());
                            }
                        }
                        )
        );
    }

    @Override
    public void updateData(Map<String, Object> params) {
        final ArrayList<String> arrPhotoes = StringUtil.splitUrls((String) params.get("photoes"));
        if ((arrPhotoes != null) && (arrPhotoes.size() > 0)) {
            new ImageUploadUtil().uploadImage(arrPhotoes, new ImageUploadUtil.ImageUploadCallBack<List<String>>() {
                @Override
                public void success(List<String> urls) {

                    params.put("cert", StringUtil.convertListString(urls));
                    updateDataWithPhotoes(params);
                }

                @Override
                public void failure(String message) {
                   mView.showUpdateFailure(message);
                }
            });
        } else {
            updateDataWithPhotoes(params);
        }
    }

    /**
     * Sends params to updateBill and saves the returned BillBean under its id, the same way
     * creation does, before showUpdateData runs.
     */
    private void updateDataWithPhotoes(@NonNull final Map<String, Object> params){
        addSubscrebe(
                App.getAppComponent().retrofitHepler().getApiService(IBillApiNet.class)
                        .updateBill(params)
                        .compose(RxUtils.rxSchedulerHelper())
                        .compose(RxUtils.handleResult())
                        .map(new Function<BillBean, BillBean>() {
                            @Override
                            public BillBean apply(BillBean billBean) throws Exception {
                                App.getRepositoryComponent().groupBillDataRepository()
                                        .saveData(billBean.getId(), billBean);
                                return billBean;
                            }
                        })
                        .subscribe(new Consumer<BillBean>() {
                                @Override
                                public void accept(BillBean billBean) throws Exception {
                                    mView.showUpdateData(billBean);
                                }
                            },
                        new NetErrorConsumer<Throwable>() {
                                @Override
                                public void throwError(Throwable throwable) {
                                    mView.showUpdateFailure(throwable.getMessage());
                                }
                            }
                )

        );

    }

    @Override
    public void deleteData(Map<String, Object> params) {
        addSubscrebe(
                App.getAppComponent().retrofitHepler().getApiService(IBillApiNet.class)
                        .deleteBill(params)
                        .compose(RxUtils.rxSchedulerHelper())
                        .compose(RxUtils.handleResult())
                        .subscribe(new Consumer<String>() {
                              @Override
                              public void accept(String deleteResult) throws Exception {
                                  mView.showDeleteData(deleteResult);
                              }
                          },

                        new NetErrorConsumer<Throwable>() {
                                @Override
                                public void throwError(Throwable throwable) {
                                    mView.showDeleteFailure(throwable.getMessage());
                                }
                            }
                        )

        );
    }


    /**
     * Chooses the create path in createData, and stays null until setDataType is called.
     */
    private MemberDataType mDataType;

    public void setDataType(MemberDataType dataType) {
        mDataType = dataType;
    }
}

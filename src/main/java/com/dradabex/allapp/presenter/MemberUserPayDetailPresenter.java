/*
 * Drives the detail screen for one real-name payment record: reading it from the local user pay
 * repository, and creating, updating or deleting it through the pay API. Creation first runs two
 * lookups in parallel, group pay info (seqNo, project) and user info (name, idNumber), which write
 * their fields into the caller's params map. Meanwhile a background thread waits on a two-count
 * latch for up to five seconds, copies the map, uploads any photos and then sends the create
 * request. A successful create, update or delete is followed by a recount of the owning group
 * payment whose result and errors are ignored.
 */
package com.dradabex.allapp.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxActionPresenter;
import com.dradabex.allapp.contract.IActionContract;
import com.dradabex.allapp.model.db.realmbean.UserRealmBean;
import com.dradabex.allapp.util.ImageUploadUtil;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.allapp.util.consumer.NothingNetErrorConsumer;
import com.dradabex.ymlibrary.data.model.pay.GroupPayBean;
import com.dradabex.ymlibrary.data.model.pay.UserPayBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IPayApiNet;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class MemberUserPayDetailPresenter extends RxActionPresenter {

    /**
     * Latch shared by the two lookups started in createData; it is replaced on each createData
     * call, so each lookup captures the current instance in a local variable when it subscribes.
     */
    private CountDownLatch mCountDownLatch;

    @Inject
    public MemberUserPayDetailPresenter() {
    }

    /**
     * Loads the record whose key is params "id" from the user pay repository and passes it to
     * showData, or passes the error message to showFailure.
     */
    @Override
    public void getData(Map<String, Object> params) {
        String id = (String) params.get("id");
        addSubscrebe(App.getRepositoryComponent()
                .userPayDataRepository()
                .getData(id)
                .subscribe(new Consumer<UserPayBean>() {
                    @Override
                    public void accept(UserPayBean userPayBean) throws Exception {
                        mView.showData(userPayBean);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable t) {
                        mView.showFailure(t.getMessage());
                    }
                }));
    }

    @Override
    public void createData(final Map<String, Object> params) {
        // The count of two is one for each lookup below; each lookup counts down on success and on
        // error, so a failed lookup does not hold the thread for the full timeout.
        mCountDownLatch = new CountDownLatch(2);
        // Copied into a local so this thread waits on the latch created here, even if another
        // createData call replaces the field.
        final CountDownLatch latch = mCountDownLatch;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The return value is ignored: after 5000 ms the thread goes on with whatever
                    // fields have arrived, for example only seqNo and project if the user lookup
                    // has not answered.
                    latch.await(5000, TimeUnit.MILLISECONDS);
                    Map<String, Object> snapshot;
                    // The lookups write into params under the same lock, so copying under it gives
                    // a consistent map that the create path can then change without touching the
                    // caller's map.
                    synchronized (params) {
                        snapshot = new HashMap<>(params);
                    }
                    createUserPay(snapshot);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
        // The latch field must be set before these two calls, since each one reads it when it
        // subscribes.
        getGroupPayInfo(params);
        getUserData(params);
    }

    /**
     * 创建实名付款，是否有图片，有图片先上传，无图片，则直接创建
     */
    private void createUserPay(Map<String, Object> params) {
        // Runs on the waiting thread started by createData; photoes holds the photo list as one
        // string, which StringUtil.splitUrls breaks into separate entries.
        String photoes = (String) params.get("photoes");
        if (TextUtils.isEmpty(photoes)) {  // 无图片，直接创建
            createUserPayWithPhotoes(params);
        } else {  // 有图，先上传图片
            ArrayList<String> photoUrls = StringUtil.splitUrls(photoes);
            // A non-empty string that yields no entries is treated like having no photos, and the
            // key is dropped so it is not sent with the create request.
            if (photoUrls == null || photoUrls.isEmpty()) {
                params.remove("photoes");
                createUserPayWithPhotoes(params);
            } else {
                new ImageUploadUtil().uploadImage(photoUrls, new ImageUploadUtil.ImageUploadCallBack<List<String>>() {
                    @Override
                    public void success(List<String> strings) {
                        // The upload results are joined back into one string and sent as
                        // attachments in place of photoes.
                        String attachments = StringUtil.convertListString(strings);
                        params.remove("photoes");
                        params.put("attachments", attachments);
                        createUserPayWithPhotoes(params);
                    }

                    @Override
                    public void failure(String err) {
                        // An upload failure is reported through showCreateData with a message
                        // string, not through showCreateFailure, and no create request is made.
                        mView.showCreateData("图片上传失败，请重试" + err);
                    }

                });
            }
        }

    }

    /**
     * 创建实名付款
     */
    private void createUserPayWithPhotoes(Map<String, Object> params) {
        // The response is saved under its id in the user pay repository before the view sees it.
        addSubscrebe(App.getAppComponent()
                .retrofitHepler()
                .getApiService(IPayApiNet.class)
                .createUserPay(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .map(new Function<UserPayBean, UserPayBean>() {
                    @Override
                    public UserPayBean apply(UserPayBean userPayBean) throws Exception {
                        App.getRepositoryComponent().userPayDataRepository().saveData(userPayBean.getId(), userPayBean);
                        return userPayBean;
                    }
                })
                .subscribe(new Consumer<UserPayBean>() {
                    @Override
                    public void accept(UserPayBean userPayBean) throws Exception {
                        // The recount is started before the result is shown and is not waited for;
                        // its outcome is discarded.
                        recountGroupPay(userPayBean.getGroupPayId());
                        mView.showCreateData(userPayBean);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable t) {
                        mView.showCreateFailure(t.getMessage());
                    }
                }));
    }

    /**
     * Looks up the user by params "userId" and adds name and idNumber to params for the create
     * request, counting down the latch in either outcome.
     */
    private void getUserData(@NonNull final Map<String, Object> params) {
        String userId = (String) params.get("userId");
        final CountDownLatch latch = mCountDownLatch;
        addSubscrebe(App.getRepositoryComponent()
                .userDataRepository()
                .getData(userId)
                .subscribe(new Consumer<UserRealmBean>() {
                    @Override
                    public void accept(UserRealmBean userRealmBean) throws Exception {
                        // Locked on params because createData's waiting thread copies the map
                        // under the same lock.
                        synchronized (params) {
                            params.put("name", userRealmBean.getName());
                            params.put("idNumber", userRealmBean.getIdNumber());
                        }
                        latch.countDown();
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable t) {
                        if (latch != null) {
                            latch.countDown();
                        }
                    }
                }));
    }

    private void getGroupPayInfo(@NonNull final Map<String, Object> params) {
        // The group payment id comes from params "groupPay" and is sent under the key "id"; the
        // response supplies seqNo and project for the create request.
        String groupPayId = (String) params.get("groupPay");
        final CountDownLatch latch = mCountDownLatch;
        IPayApiNet ipApiNet = App.getAppComponent().retrofitHepler().getApiService(IPayApiNet.class);
        Map<String, Object> map = new HashMap<>();
        map.put("id", groupPayId);
        addSubscrebe(ipApiNet.getGroupPayInfo(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<GroupPayBean>() {
                    @Override
                    public void accept(GroupPayBean groupPayBean) throws Exception {
                        synchronized (params) {
                            params.put("seqNo", groupPayBean.getSeqNo());
                            params.put("project", groupPayBean.getProjectId());
                        }
                        latch.countDown();

                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable t) {
                        if (latch != null) {
                            latch.countDown();
                        }
                    }
                }));

    }


    /**
     * Sends params unchanged to the update request with no lookups or photo upload; like create,
     * it saves the result to the repository and then recounts its group payment.
     */
    @Override
    public void updateData(final Map<String, Object> params) {
        addSubscrebe(App.getAppComponent()
                .retrofitHepler()
                .getApiService(IPayApiNet.class)
                .updateUserPay(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .map(new Function<UserPayBean, UserPayBean>() {
                    @Override
                    public UserPayBean apply(UserPayBean userPayBean) throws Exception {
                        App.getRepositoryComponent().userPayDataRepository().saveData(userPayBean.getId(), userPayBean);
                        return userPayBean;
                    }
                })
                .subscribe(new Consumer<UserPayBean>() {
                    @Override
                    public void accept(UserPayBean userPayBean) throws Exception {
                        recountGroupPay(userPayBean.getGroupPayId());
                        mView.showUpdateData(userPayBean);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable t) {
                        mView.showUpdateFailure(t.getMessage());
                    }
                }));
    }

    /**
     * On success the group payment is found through the repository record for params "id" and
     * recounted; the server's string reply goes to showDeleteData.
     */
    @Override
    public void deleteData(final Map<String, Object> params) {
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IPayApiNet.class)
                .deleteUserPay(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        recountGroupPayWithUserPayId((String) params.get("id"));
                        mView.showDeleteData(s);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable t) {
                        mView.showDeleteFailure(t.getMessage());
                    }
                }));
    }

    /**
     * 删除成功后，根据实名付款ID取得分组付款ID并重新统计
     *
     * @param userPayId
     */
    private void recountGroupPayWithUserPayId(@NonNull final String userPayId) {
        // Reads the cached record only to get its groupPayId; a lookup error is shown through
        // showMsg, while the delete itself has already been reported as successful.
        addSubscrebe(App.getRepositoryComponent().userPayDataRepository()
                .getData(userPayId)
                .subscribe(new Consumer<UserPayBean>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull UserPayBean userPayBean) throws Exception {
                        recountGroupPay(userPayBean.getGroupPayId());
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable t) {
                        mView.showMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 通过分组付款ID，重新统计分组付款，但是不返回数据及失败原因
     * 一般在 "创建实名付款" 、 "修改实名付款" 和 "删除实名付款" 成功后调用
     *
     * @param groupPayId
     */
    private void recountGroupPay(@NonNull String groupPayId) {
        // Wraps the id under the key "id", the form the recount request takes.
        Map<String, String> params = new HashMap<>();
        params.put("id", groupPayId);
        recountGroupPay(params);
    }

    /**
     * 通过分组付款ID，重新统计分组付款，但是不返回数据及失败原因
     * 一般在 "创建实名付款" 、 "修改实名付款" 和 "删除实名付款" 成功后调用
     *
     * @param params
     */
    private void recountGroupPay(Map<String, String> params) {
        // Errors go to NothingNetErrorConsumer with an empty throwError, so a failed recount
        // leaves the view unchanged.
        addSubscrebe(
                App.getAppComponent().retrofitHepler().getApiService(IPayApiNet.class)
                        .recountGroupPay(params)
                        .compose(RxUtils.rxSchedulerHelper())
                        .compose(RxUtils.handleResult())
                        .subscribe(new Consumer<GroupPayBean>() {
                            @Override
                            public void accept(@io.reactivex.annotations.NonNull GroupPayBean groupPayBean) throws Exception {
                                // 结果不做处理
                            }
                        }, new NothingNetErrorConsumer<Throwable>() {
                            @Override
                            public void throwError(Throwable t) {
                                // 失败不做处理
                            }
                        })
        );
    }

    /**
     * No injection work is done here.
     */
    @Override
    public void initInject() {

    }
}

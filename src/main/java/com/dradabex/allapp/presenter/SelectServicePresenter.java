/*
 * Manages the choice of backend server and a local Realm copy of server-side resource data.
 * listServer builds the server list from a remote list, or from the ServerEnum entries if that
 * request fails, and adds any stored servers whose isExistEnum flag is false. addServer stores a
 * new server after checking for clashes and then reruns listServer. switchService writes the
 * chosen server into the account record, points the Retrofit helper at its URL and tells the view
 * to go on. getData stores new or newer resource versions, and getRemoteResoure downloads resource
 * tables for a list of types, calling showNext once all requests end or the wait times out.
 */
package com.dradabex.allapp.presenter;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.ISelectServiceContract;
import com.dradabex.allapp.model.db.RealmPool;
import com.dradabex.allapp.model.db.realmbean.AccountRealmBean;
import com.dradabex.allapp.model.db.realmbean.ResourceGatherRealmBean;
import com.dradabex.allapp.model.db.realmbean.ResourceTypeRealmBean;
import com.dradabex.allapp.model.db.realmbean.ResourceVersionRealmBean;
import com.dradabex.allapp.model.db.realmbean.ServerRealmBean;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.constant.BaseConfig;
import com.dradabex.ymlibrary.constant.server.ServerEnum;
import com.dradabex.ymlibrary.data.model.resource.ServerBean;
import com.dradabex.ymlibrary.data.model.resource.ServerResult;
import com.dradabex.ymlibrary.utils.common.GsonUtil;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.ISystemResourceApiNet;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SelectServicePresenter extends RxPresenter<ISelectServiceContract.View>
implements ISelectServiceContract.Presenter{

    private static final String TAG = "SelectServicePresenter";

    @Inject
    public SelectServicePresenter(){}


    /**
     * Only the first AccountRealmBean is used, or a new one when none is stored; insertOrUpdate
     * saves either kind. showNext is skipped when no view is attached.
     */
    @Override
    public void switchService(@NonNull ServerRealmBean serverRealmBean) {
        String serverUrl;
        Realm realm = Realm.getDefaultInstance();
        AccountRealmBean realmBean = realm.where(AccountRealmBean.class).findFirst();
        if (realmBean == null){
            realmBean = new AccountRealmBean();
        }
        // Setters on a managed Realm object must run inside a transaction, so the transaction
        // opens before any field is set.
        realm.beginTransaction();
        realmBean.setIp(serverRealmBean.getIp());
        realmBean.setPort(serverRealmBean.getPort());
        realmBean.setServerName(serverRealmBean.getCodeName());
        realmBean.setService(true);
        realm.insertOrUpdate(realmBean);
        realm.commitTransaction();
        realm.close();
        // The client switch runs only after the commit, so the stored account and the live client
        // point at the same server.
        serverUrl = StringUtil.convertUrl(serverRealmBean);
        App.getAppComponent().retrofitHepler().switchService(serverUrl);
        if (mView != null){
            mView.showNext();
        }
    }

    @Override
    public void listServer(Map<String, String> params) {
        // A new list is made on each call and filled by whichever callback runs, so entries never
        // carry over between calls.
        final List<ServerRealmBean> listData = new LinkedList<>();
        // The OkHttp call is made by hand inside Observable.create; its async callback passes the
        // Gson-parsed ServerResult to onNext, or the IOException to onError.
        Observable.create(new ObservableOnSubscribe<ServerResult>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull final ObservableEmitter<ServerResult> emitter) throws Exception {
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder()
                        .url(BaseConfig.DEFUALT_GET_SERVER_URL)
                        .method("GET", null)
                        .build();
                Call call = client.newCall(request);
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        ServerResult serverResult = new Gson().fromJson(response.body().string(), ServerResult.class);
                        emitter.onNext(serverResult);
                    }
                });
            }
        })
                .map(new Function<ServerResult, List<ServerBean>>() {
                    @Override
                    public List<ServerBean> apply(@io.reactivex.annotations.NonNull ServerResult serverResult) throws Exception {
                        return serverResult.getD();
                    }
                })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<List<ServerBean>>() {
                    // Remote entries come first, in response order. Stored servers whose
                    // isExistEnum is false follow. copyFromRealm makes unmanaged copies, so the
                    // list stays usable after realm.close().
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull List<ServerBean> serverBeen) throws Exception {
                        for (ServerBean bean : serverBeen) {
                            ServerRealmBean serverRealmBean = new ServerRealmBean();
                            serverRealmBean.setCodeName(bean.getName());
                            serverRealmBean.setIp(bean.getIp());
                            serverRealmBean.setPort(bean.getPort());
                            listData.add(serverRealmBean);
                        }

                        Realm realm = Realm.getDefaultInstance();
                        final RealmResults<ServerRealmBean> dbBean = realm.where(ServerRealmBean.class).findAll();
                        if (dbBean != null && dbBean.size() > 0){
                            for (ServerRealmBean serverRealmBean : dbBean){
                                if (!serverRealmBean.isExistEnum()){
                                    listData.add(realm.copyFromRealm(serverRealmBean));
                                }
                            }
                        }
                        realm.close();


                        mView.showServerList(listData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        for (ServerEnum serverEnum : ServerEnum.values()) {
                            ServerRealmBean serverRealmBean = new ServerRealmBean();
                            serverRealmBean.setCodeName(serverEnum.getName());
                            serverRealmBean.setIp(serverEnum.getIp());
                            serverRealmBean.setPort(serverEnum.getPort());
                            listData.add(serverRealmBean);
                        }
                        Realm realm = Realm.getDefaultInstance();
                        final RealmResults<ServerRealmBean> dbBean = realm.where(ServerRealmBean.class).findAll();
                        if (dbBean != null && dbBean.size() > 0){
                            for (ServerRealmBean serverRealmBean : dbBean){
                                if (!serverRealmBean.isExistEnum()){
                                    listData.add(realm.copyFromRealm(serverRealmBean));
                                }
                            }
                        }
                        realm.close();
                        mView.showServerList(listData);
                    }
                });
    }

    /**
     * Two checks run in order: first a stored server with the same codeName, then one with the
     * same ip and port. Either match shows a message and saves nothing. For example, a new name
     * with the ip and port of a stored entry passes the first check and fails the second. On every
     * path the Realm goes back to RealmPool after the if/else.
     */
    @Override
    public void addServer(@NonNull final ServerRealmBean bean) {
        Realm realm = RealmPool.getRealm();
        ServerRealmBean serverRealmBean = realm.where(ServerRealmBean.class).equalTo("codeName", bean.getCodeName()).findFirst();
        if (serverRealmBean != null){
            mView.showMsg("服务器名称重复");
        } else {
            serverRealmBean = realm.where(ServerRealmBean.class).equalTo("ip", bean.getIp()).equalTo("port",bean.getPort()).findFirst();
            if (serverRealmBean != null){
                mView.showMsg("当前服务器已存在，无需重复添加");
            } else {
                realm.beginTransaction();
                // listServer then rebuilds the whole list, so the new entry reaches the view
                // through the stored-server merge if its isExistEnum flag is false.
                realm.copyToRealm(bean);
                realm.commitTransaction();
                listServer(new HashMap<String, String>());
            }
        }
        RealmPool.restoreRealm(realm);
    }

    /**
     * Each type in needUpdate is fetched in its own request. The latch starts at the list size and
     * counts down once per request, on success or error, and a separate thread waits on it before
     * calling showNext. For example, with three types the latch starts at 3, and two successes
     * plus one error bring it to 0. An empty list skips all of this and calls showNext at once.
     */
    private void getRemoteResoure(@NonNull final List<ResourceVersionRealmBean> needUpdate){
        if (needUpdate.size() > 0) {
            final CountDownLatch countDownLatch = new CountDownLatch(needUpdate.size());
            // Waits at most 5 seconds for all resource downloads before moving on
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        countDownLatch.await(5000, TimeUnit.MILLISECONDS);
                        mView.showNext();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
            ISystemResourceApiNet api = App.getAppComponent().retrofitHepler().getApiService(ISystemResourceApiNet.class);

            for (final ResourceVersionRealmBean realmBean : needUpdate){
                Map<String,Object> params = new HashMap<>();
                // The request for each type sends its resource type under the "resType" key.
                params.put("resType", realmBean.getResourceType());
                Disposable disposable = api.getResourceType(params).compose(RxUtils.rxSchedulerHelper())
                        .compose(RxUtils.handleResult())
                        .map(new Function<JsonElement, ResourceGatherRealmBean>() {
                            @Override
                            public ResourceGatherRealmBean apply(@io.reactivex.annotations.NonNull JsonElement jsonElement) throws Exception {
                                Map<Integer, String> temp = GsonUtil.parseJsonEleToIntegerStringMap(jsonElement);
                                ResourceGatherRealmBean dbBean = new ResourceGatherRealmBean();
                                dbBean.setGatherName(realmBean.getResourceType());
                                RealmList<ResourceTypeRealmBean> list = new RealmList<>();
                                for (Map.Entry<Integer, String> entry : temp.entrySet()){
                                    ResourceTypeRealmBean resourceTypeRealmBean = new ResourceTypeRealmBean();
                                    resourceTypeRealmBean.setCode(entry.getKey());
                                    resourceTypeRealmBean.setName(entry.getValue());
                                    list.add(resourceTypeRealmBean);
                                }
                                dbBean.setTypeRealmBeen(list);
                                Realm realm = RealmPool.getRealm();
                                realm.beginTransaction();
                                realm.copyToRealmOrUpdate(dbBean);
                                realm.commitTransaction();
                                RealmPool.restoreRealm(realm);
                                return dbBean;
                            }
                        }).subscribe(new Consumer<ResourceGatherRealmBean>() {
                            @Override
                            public void accept(@io.reactivex.annotations.NonNull ResourceGatherRealmBean resourceGatherRealmBean) throws Exception {
                                // Counting down in both the success and the error consumer keeps a
                                // failed type from holding the waiter until the timeout.
                                countDownLatch.countDown();
                            }
                        }, new NetErrorConsumer<Throwable>() {
                            @Override
                            public void throwError(Throwable e) {
                                countDownLatch.countDown();
                            }
                        });
                addSubscrebe(disposable);
            }
        } else {
            mView.showNext();
        }
    }

    /**
     * The server's type-to-version map is compared with the stored rows inside one transaction. A
     * stored row with a lower version is raised and listed, a stored row with an equal or higher
     * version is left alone, and a type not yet stored is saved and listed. For example, stored
     * "x"=2 with server "x"=3 becomes 3 and is listed, while server "x"=2 is skipped. The success
     * consumer is empty; only errors reach the view, which dismisses the loading dialog and shows
     * the message.
     */
    @Override
    public void getData(Map<String, String> params) {
        Disposable disposable = App.getAppComponent().retrofitHepler().getApiService(ISystemResourceApiNet.class)
                .apiV2_resource_versions(new HashMap<String, Object>())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .map(new Function<JsonElement, List<ResourceVersionRealmBean>>() {
                    @Override
                    public List<ResourceVersionRealmBean> apply(@io.reactivex.annotations.NonNull JsonElement jsonElement) throws Exception {
                        List<ResourceVersionRealmBean> list = new LinkedList<>();
                        Map<String, Integer> map = GsonUtil.parseJsonEleToStringIntegerMap(jsonElement);
                        Set<Map.Entry<String, Integer>> set = map.entrySet();
                        Realm realm = RealmPool.getRealm();
                        realm.beginTransaction();
                        for (Map.Entry<String, Integer> entry : set){
                            ResourceVersionRealmBean resourceVersionRealmBean = new ResourceVersionRealmBean();
                            resourceVersionRealmBean.setResourceType(entry.getKey());
                            resourceVersionRealmBean.setResourceVersion(entry.getValue());
                            ResourceVersionRealmBean oldBean = realm.where(ResourceVersionRealmBean.class).equalTo("resourceType", resourceVersionRealmBean.getResourceType()).findFirst();
                            if (oldBean != null){
                                if (oldBean.getResourceVersion() < resourceVersionRealmBean.getResourceVersion()){
                                    // oldBean is managed, so this set writes straight to the
                                    // database within the open transaction.
                                    oldBean.setResourceVersion(resourceVersionRealmBean.getResourceVersion());
                                    list.add(oldBean);
                                }
                            } else {
                                realm.copyToRealmOrUpdate(resourceVersionRealmBean);
                                list.add(resourceVersionRealmBean);
                            }
                        }
                        // One commit covers every insert and version raise made in the loop.
                        realm.commitTransaction();
                        RealmPool.restoreRealm(realm);
                        return list;
                    }
                }).subscribe(new Consumer<List<ResourceVersionRealmBean>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull List<ResourceVersionRealmBean> list) throws Exception {
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        mView.dismissLoadingDialog();
                        mView.showMsg(e.getMessage());
                    }
                });
        addSubscrebe(disposable);
    }
}

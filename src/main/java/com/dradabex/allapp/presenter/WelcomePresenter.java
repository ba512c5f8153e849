/*
 * Decides where the app goes after the splash screen and refreshes cached resource type lists on
 * the way. getAccountData checks the first account row in Realm: with none it creates one and
 * opens the guide, without isService it opens service selection, and otherwise it calls getData.
 * getData asks the server for each resource type's version and keeps the types that are newer than
 * the stored ones. getRemoteResoure then downloads their lists into Realm. Navigation to main or
 * login follows the account's logged-in flag, either once the downloads finish or after five
 * seconds. It happens at once on a version-check error or when nothing is out of date.
 */
package com.dradabex.allapp.presenter;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IWelcomeContract;
import com.dradabex.allapp.model.db.RealmPool;
import com.dradabex.allapp.model.db.realmbean.AccountRealmBean;
import com.dradabex.allapp.model.db.realmbean.ResourceGatherRealmBean;
import com.dradabex.allapp.model.db.realmbean.ResourceTypeRealmBean;
import com.dradabex.allapp.model.db.realmbean.ResourceVersionRealmBean;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.utils.common.GsonUtil;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.ISystemResourceApiNet;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.realm.Realm;
import io.realm.RealmList;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class WelcomePresenter extends RxPresenter<IWelcomeContract.View> implements IWelcomeContract.Presenter {

    @Inject
    public WelcomePresenter() {
        App.getAppComponent();
    }

    @Override
    public void getAccountData(Map<String, String> params) {
        // Without an attached view no navigation can happen, so nothing is read or written.
        if (mView == null) {
            return;
        }
        // Each branch below hands the pooled Realm back before calling the view.
        Realm realm = RealmPool.getRealm();
        AccountRealmBean accountRealmBean = realm.where(AccountRealmBean.class).findFirst();
        if (accountRealmBean == null) {
            realm.beginTransaction();
            accountRealmBean = new AccountRealmBean();
            // A fresh account gets key 0 and is written inside a transaction, since Realm only
            // accepts writes within one.
            accountRealmBean.setKey(0);
            realm.copyToRealmOrUpdate(accountRealmBean);
            realm.commitTransaction();
            RealmPool.restoreRealm(realm);
            mView.jumpToGuide();
        } else if (accountRealmBean.isService()) {
            RealmPool.restoreRealm(realm);
            getData(new HashMap<String, String>());
        } else {
            RealmPool.restoreRealm(realm);
            mView.jumpToSelectService();
        }

    }

    /**
     * params is not read; the version request always sends an empty map. The error path and
     * getRemoteResoure use the account row from findFirst directly, so they rely on the row that
     * getAccountData ensures exists.
     */
    public void getData(Map<String, String> params) {
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(ISystemResourceApiNet.class)
                .apiV2_resource_versions(new HashMap<>())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.<JsonElement>handleResult())
                .map(new Function<JsonElement, List<ResourceVersionRealmBean>>() {
                    @Override
                    public List<ResourceVersionRealmBean> apply(@NonNull JsonElement jsonElement) throws Exception {
                        List<ResourceVersionRealmBean> list = new LinkedList<>();
                        // The response is read as a map from resource type name to version number.
                        Set<Map.Entry<String, Integer>> resourceMap = GsonUtil.parseJsonEleToStringIntegerMap(jsonElement).entrySet();
                        // One pooled Realm serves every lookup in the loop and is returned after
                        // it. Only reads happen here, so no transaction is opened.
                        Realm realm = RealmPool.getRealm();
                        for (Map.Entry<String, Integer> entry : resourceMap) {
                            ResourceVersionRealmBean resourceVersionRealmBean = new ResourceVersionRealmBean();
                            resourceVersionRealmBean.setResourceType(entry.getKey());
                            resourceVersionRealmBean.setResourceVersion(entry.getValue());
                            ResourceVersionRealmBean localBean = realm.where(ResourceVersionRealmBean.class)
                                    .equalTo("resourceType", resourceVersionRealmBean.getResourceType())
                                    .findFirst();
                            // Example: local {"a":3}, remote {"a":4,"b":1}. Both a and b are
                            // listed. An equal or lower remote version is skipped.
                            if (localBean != null) {
                                if (localBean.getResourceVersion() < resourceVersionRealmBean.getResourceVersion()) {
                                    // The new version is stored only after its type list has
                                    // been downloaded, so a failed download lists the type again
                                    // on the next launch.
                                    list.add(resourceVersionRealmBean);
                                }
                            } else {
                                list.add(resourceVersionRealmBean);
                            }
                        }
                        RealmPool.restoreRealm(realm);
                        return list;
                    }
                })
                .subscribe(new Consumer<List<ResourceVersionRealmBean>>() {
                    @Override
                    public void accept(@NonNull List<ResourceVersionRealmBean> resourceVersionRealmBeans) throws Exception {
                        // The list may be empty, which getRemoteResoure treats as nothing to
                        // download.
                        getRemoteResoure(resourceVersionRealmBeans);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        // When the version check fails, nothing is downloaded. The message is
                        // shown, and the user still moves on to main or login according to the
                        // stored flag.
                        mView.dismissLoadingDialog();
                        mView.showMsg(throwable.getMessage());
                        Realm realm = RealmPool.getRealm();
                        AccountRealmBean accountRealmBean = realm.where(AccountRealmBean.class).findFirst();
                        if (accountRealmBean.isLogined()) {
                            RealmPool.restoreRealm(realm);
                            mView.jumpToMain();
                        } else {
                            RealmPool.restoreRealm(realm);
                            mView.jumpToLogin();
                        }
                    }
                }));
    }

    @Override
    public void getWelcomeData(Map<String, String> params) {

    }

    private void getRemoteResoure(@androidx.annotation.NonNull final List<ResourceVersionRealmBean> resourceVersionRealmBeans) {
        if (resourceVersionRealmBeans.size() > 0) {
            // There is one count per download. Both the success and the error consumer count down,
            // so a failed request does not hold navigation back.
            final CountDownLatch countDownLatch = new CountDownLatch(resourceVersionRealmBeans.size());
            // A separate thread blocks on the latch so the calling thread is not held up by await.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The thread waits until the count reaches zero or 5000 ms pass, whichever
                        // comes first. The return value is ignored, so a timeout navigates just
                        // like completion. For example, with three types where two finish in one
                        // second and one never answers, navigation happens at five seconds.
                        countDownLatch.await(5000, TimeUnit.MILLISECONDS);
                        // Realm instances are bound to the thread that opens them, so this thread
                        // opens and closes its own default instance rather than using the pool.
                        Realm realm = Realm.getDefaultInstance();
                        AccountRealmBean accountRealmBean = realm.where(AccountRealmBean.class).findFirst();
                        // Only the flag is copied out, because the managed object cannot be read
                        // after the Realm is closed.
                        final boolean logined = accountRealmBean.isLogined();
                        realm.close();
                        // View calls are posted to the main looper because Android views must be
                        // touched on the main thread. The view is checked again since it may have
                        // detached during the wait.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                if (mView == null) {
                                    return;
                                }
                                if (logined) {
                                    mView.jumpToMain();
                                } else {
                                    mView.jumpToLogin();
                                }
                            }
                        });
                    } catch (InterruptedException e) {
                        // If the wait is interrupted, the stack trace is printed and no navigation
                        // takes place.
                        e.printStackTrace();
                    }

                }
            }).start();
            ISystemResourceApiNet iSystemResourceApiNet = App.getAppComponent().retrofitHepler().getApiService(ISystemResourceApiNet.class);
            for (final ResourceVersionRealmBean resourceVersionRealmBean : resourceVersionRealmBeans) {
                Map<String, Object> params = new HashMap<String, Object>();
                // The loop variable is final so the map function can capture it and store the
                // matching version with each downloaded list.
                params.put("resType", resourceVersionRealmBean.getResourceType());
                addSubscrebe(iSystemResourceApiNet.getResourceType(params)
                        .compose(RxUtils.rxSchedulerHelper())
                        .compose(RxUtils.<JsonElement>handleResult())
                        .map(new Function<JsonElement, ResourceGatherRealmBean>() {
                            @Override
                            public ResourceGatherRealmBean apply(@NonNull JsonElement jsonElement) throws Exception {
                                // The list arrives as code to name. For example, {1:"x"} becomes
                                // one ResourceTypeRealmBean with code 1 and name "x", grouped
                                // under a gather named after the resource type.
                                Map<Integer, String> typeMap = GsonUtil.parseJsonEleToIntegerStringMap(jsonElement);
                                ResourceGatherRealmBean resourceGatherRealmBean = new ResourceGatherRealmBean();
                                resourceGatherRealmBean.setGatherName(resourceVersionRealmBean.getResourceType());
                                RealmList<ResourceTypeRealmBean> beens = new RealmList<>();
                                for (Map.Entry<Integer, String> entry : typeMap.entrySet()) {
                                    ResourceTypeRealmBean resourceTypeRealmBean = new ResourceTypeRealmBean();
                                    resourceTypeRealmBean.setCode(entry.getKey());
                                    resourceTypeRealmBean.setName(entry.getValue());
                                    beens.add(resourceTypeRealmBean);
                                }
                                resourceGatherRealmBean.setTypeRealmBeen(beens);
                                // The type list and its version are committed in one transaction,
                                // so the new version is recorded together with the list it belongs
                                // to.
                                Realm realm = RealmPool.getRealm();
                                realm.beginTransaction();
                                realm.copyToRealmOrUpdate(resourceGatherRealmBean);
                                realm.copyToRealmOrUpdate(resourceVersionRealmBean);
                                realm.commitTransaction();
                                RealmPool.restoreRealm(realm);
                                return resourceGatherRealmBean;
                            }
                        })
                        .subscribe(new Consumer<ResourceGatherRealmBean>() {
                            @Override
                            public void accept(@NonNull ResourceGatherRealmBean resourceGatherRealmBean) throws Exception {
                                // A success counts one download as done; the stored gather bean is
                                // not used further.
                                countDownLatch.countDown();
                            }
                        }, new NetErrorConsumer<Throwable>() {
                            @Override
                            public void throwError(Throwable throwable) {
                                // A failure also counts down, so the wait ends once every request
                                // has answered, either way.
                                countDownLatch.countDown();
                            }
                        }));
            }
        } else {
            // With nothing out of date, navigation happens right away on the calling thread,
            // without the latch or a background thread.
            Realm realm = RealmPool.getRealm();
            AccountRealmBean accountRealmBean = realm.where(AccountRealmBean.class).findFirst();
            if (accountRealmBean.isLogined()) {
                RealmPool.restoreRealm(realm);
                mView.jumpToMain();
            } else {
                RealmPool.restoreRealm(realm);
                mView.jumpToLogin();
            }
        }

    }
}

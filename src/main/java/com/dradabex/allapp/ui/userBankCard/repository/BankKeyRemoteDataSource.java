/*
 * Fetches the bank key map from the system resource API and caches it on the way through. getData
 * posts a request map with resType "bankRes", and RxUtils.handleResult unwraps the response into a
 * JsonElement. GsonUtil converts that into an Integer-to-BankKeyBean map, which is written into
 * the injected BankKeyCacheDataSource before it is emitted. Nothing is requested until the
 * returned Observable is subscribed.
 */
package com.dradabex.allapp.ui.userBankCard.repository;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.model.repository.base.RemoteDataSource;
import com.dradabex.ymlibrary.userBankCard.BankKeyBean;
import com.dradabex.ymlibrary.utils.common.GsonUtil;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.ISystemResourceApiNet;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BankKeyRemoteDataSource extends RemoteDataSource<Map<Integer, BankKeyBean>> {

    /**
     * Field-injected after construction, so it is null inside the constructor and set only once
     * the members injector has run.
     */
    @Inject
    BankKeyCacheDataSource mCacheDataSource;

    @Inject
    public BankKeyRemoteDataSource() {
    }


    @Override
    public Observable<Map<Integer, BankKeyBean>> getData(@NonNull String resType) {

        ISystemResourceApiNet iSystemResourceNet = App.getAppComponent().retrofitHepler().getApiService(ISystemResourceApiNet.class);
        // The resType argument is not read; the request always carries "bankRes".
        Map<String,Object> map = new HashMap<>();
        map.put("resType","bankRes");

        return iSystemResourceNet.getResourceType(map)
                .compose(RxUtils.<JsonElement>handleResult())
                .map(new Function<JsonElement, Map<Integer, BankKeyBean>>() {
                    @Override
                    public Map<Integer, BankKeyBean> apply(@io.reactivex.annotations.NonNull JsonElement jsonElement) throws Exception {
                        return GsonUtil.parseJsonEleToIntegerBankKeyMap(jsonElement);
                    }
                }).map(new Function<Map<Integer, BankKeyBean>, Map<Integer, BankKeyBean>>() {
                    // Saving is a side effect of this map step, so the cache changes only when
                    // parsing succeeds and a subscriber pulls the value.
                    @Override
                    public Map<Integer, BankKeyBean> apply(@io.reactivex.annotations.NonNull Map<Integer, BankKeyBean> youfangserviceListBeans) throws Exception {
                        mCacheDataSource.saveData("bankRes",youfangserviceListBeans);
                        return youfangserviceListBeans;
                    }
                });

    }

}

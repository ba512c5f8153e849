/*
 * Loads one bill by id and keeps a copy in memory. getData posts {"id": id} to
 * IBillApiNet.getBillInfo and runs the response through RxUtils scheduling and result unwrapping.
 * In the last map it stores the BillBean in GroupBillCacheDataSource under that same id before
 * emitting it.
 */
package com.dradabex.allapp.model.repository.remote;

import androidx.annotation.NonNull;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.model.repository.base.RemoteDataSource;
import com.dradabex.allapp.model.repository.memory.GroupBillCacheDataSource;
import com.dradabex.ymlibrary.data.model.pay.bill.BillBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IBillApiNet;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GroupBillRemoteDataSource extends RemoteDataSource<BillBean> {
    @Inject
    GroupBillCacheDataSource mCacheDataSource;

    @Inject
    public GroupBillRemoteDataSource() {
    }

    @Override
    public Observable<BillBean> getData(final @NonNull String id) {
        IBillApiNet iBillApiNet = App.getAppComponent().retrofitHepler().getApiService(IBillApiNet.class);
        Map<String, String> postMap = new HashMap<>();
        postMap.put("id", id);
        return iBillApiNet.getBillInfo(postMap)
                .compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .map(new Function<BillBean, BillBean>() {
                    @Override
                    public BillBean apply(final BillBean billBean) throws Exception {
                        // Runs only for emitted bills. An error earlier in the chain skips it, so
                        // failed requests leave the cache unchanged.
                        mCacheDataSource.saveData(id, billBean);
                        return billBean;
                    }
                });
    }
}

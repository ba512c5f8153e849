/*
 * Pages an enterprise's qualification list through IEnterpriseApiNet with the caller's params,
 * passed through unchanged. Both methods send the same request. A refresh answer goes to
 * showRefresh and a load-more answer to showLoadMore, each with the items and total, and errors go
 * to the matching failure method with the throwable's message. Items stay raw JsonElement values,
 * and each subscription is registered through addSubscrebe.
 */
package com.dradabex.allapp.ui.project.presenter;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxListPresenter;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IEnterpriseApiNet;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Pages an enterprise's qualification certificates ("enterpriseId" in the params).
 */
public class EnterpriseQualificationListPresenter extends RxListPresenter {

    @Inject
    public EnterpriseQualificationListPresenter() {
    }

    @Override
    public void getRefreshData(@Nullable Map<String, Object> params) {
        // convertResult unwraps the response into a result carrying the items and total, which the
        // view callbacks read through getT and getTotal.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IEnterpriseApiNet.class)
                .listEntQualification(params)
                .compose(RxUtils.<List<JsonElement>>convertResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(result -> mView.showRefresh(result.getT(), result.getTotal()),
                        throwable -> mView.refreshFailure(throwable.getMessage())));
    }

    @Override
    public void getMoreData(@Nullable Map<String, Object> params) {
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IEnterpriseApiNet.class)
                .listEntQualification(params)
                .compose(RxUtils.<List<JsonElement>>convertResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(result -> mView.showLoadMore(result.getT(), result.getTotal()),
                        throwable -> mView.loadMoreFailure(throwable.getMessage())));
    }
}

package com.dradabex.allapp.ui.project.presenter;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxListPresenter;
import com.dradabex.allapp.contract.IListContract;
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
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IEnterpriseApiNet.class)
                .listEntQualification(params)
                .compose(RxUtils.<List<JsonElement>>convertResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(result -> ((IListContract.View) mView).showRefresh(result.getT(), result.getTotal()),
                        throwable -> ((IListContract.View) mView).refreshFailure(throwable.getMessage())));
    }

    @Override
    public void getMoreData(@Nullable Map<String, Object> params) {
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IEnterpriseApiNet.class)
                .listEntQualification(params)
                .compose(RxUtils.<List<JsonElement>>convertResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(result -> ((IListContract.View) mView).showLoadMore(result.getT(), result.getTotal()),
                        throwable -> ((IListContract.View) mView).loadMoreFailure(throwable.getMessage())));
    }
}

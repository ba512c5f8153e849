/*
 * Loads pages of group payment records for a list screen. getRefreshData and getMoreData send the
 * same params to getGroupPayList and unwrap the reply into a ConvertResult. They differ only in
 * which view callbacks they use. Results are not stored, and nothing here tracks which page was
 * requested.
 */
package com.dradabex.allapp.presenter;

import androidx.annotation.Nullable;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxListPresenter;
import com.dradabex.allapp.contract.IListContract;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.pay.GroupPayBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IPayApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GroupPayListPresenter extends RxListPresenter {

    @Inject
    public GroupPayListPresenter(){

    }

    @Override
    public void getRefreshData(@Nullable Map<String, Object> params) {
        // params may be null and is forwarded unchanged. The caller's map decides which records
        // come back.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IPayApiNet.class)
                .getGroupPayList(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<GroupPayBean>>>() {
                    @Override
                    public void accept(ConvertResult<List<GroupPayBean>> listConvertResult) throws Exception {
                        // Passes the page's list and the total reported with it, so the view can
                        // tell whether more pages remain.
                        mView.showRefresh(listConvertResult.getT(), listConvertResult.getTotal());
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        // Only the error's message reaches the view.
                        mView.refreshFailure(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void getMoreData(@Nullable Map<String, Object> params) {
        // Makes the same request as getRefreshData. Only the callbacks differ, so the view decides
        // how this page is combined with earlier ones.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IPayApiNet.class)
                .getGroupPayList(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<GroupPayBean>>>() {
                    @Override
                    public void accept(ConvertResult<List<GroupPayBean>> listConvertResult) throws Exception {
                        mView.showLoadMore(listConvertResult.getT(), listConvertResult.getTotal());
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        // A load-more failure reaches loadMoreFailure, leaving the refresh state
                        // untouched.
                        mView.loadMoreFailure(e.getMessage());
                    }
                })
        );
    }

    /**
     * Nothing to inject: both loaders get the payment service from App on each call.
     */
    @Override
    public void initInject() {

    }
}

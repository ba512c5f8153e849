/*
 * Pages through one member's work records with listUserRecordWork. getRefreshData and getMoreData
 * make the same request with the caller's params and differ only in the view methods they call:
 * showRefresh or refreshFailure for a refresh, and showLoadMore or loadMoreFailure for later
 * pages. convertResult hands each page over together with the server's total count.
 */
package com.dradabex.allapp.presenter;

import androidx.annotation.Nullable;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxListPresenter;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.report.DailyRecordReport;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IRecordWorkApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Paged work records of one member (params carry userId, and projectId or groupId when given).
 */
public class MemberDailyRecordStatisticsPresenter extends RxListPresenter {

    @Inject
    public MemberDailyRecordStatisticsPresenter() {
    }

    @Override
    public void getRefreshData(@Nullable Map<String, Object> params) {
        // The annotation allows params to be null, and they are passed to the API unchanged; this
        // presenter adds no paging keys of its own.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IRecordWorkApiNet.class).listUserRecordWork(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<DailyRecordReport>>>() {
                    @Override
                    public void accept(ConvertResult<List<DailyRecordReport>> result) throws Exception {
                        if (mView != null) {
                            // getT holds the page of DailyRecordReport items, and getTotal holds
                            // the total count the server reports.
                            mView.showRefresh(result.getT(), result.getTotal());
                        }
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        if (mView != null) {
                            mView.refreshFailure(e.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void getMoreData(@Nullable Map<String, Object> params) {
        // Identical request to getRefreshData; paging depends on the params the caller built.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IRecordWorkApiNet.class).listUserRecordWork(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<DailyRecordReport>>>() {
                    @Override
                    public void accept(ConvertResult<List<DailyRecordReport>> result) throws Exception {
                        if (mView != null) {
                            mView.showLoadMore(result.getT(), result.getTotal());
                        }
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        if (mView != null) {
                            // Guarded like every callback in this presenter, since the view may
                            // already be detached.
                            mView.loadMoreFailure(e.getMessage());
                        }
                    }
                }));
    }

    /**
     * Empty; there is nothing to inject.
     */
    @Override
    public void initInject() {

    }
}

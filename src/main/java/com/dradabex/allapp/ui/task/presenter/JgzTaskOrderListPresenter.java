/*
 * Fetches task orders from the listByJgz endpoint and hands each page to the list view inherited
 * from RxListPresenter. Both methods send the same request with the caller's params map unchanged.
 * A refresh reports to showRefresh or refreshFailure, and a load-more reports to showLoadMore or
 * loadMoreFailure. The presenter keeps no paging state, so the page that comes back depends only
 * on what the caller puts in the map.
 */
package com.dradabex.allapp.ui.task.presenter;

import androidx.annotation.Nullable;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxListPresenter;
import com.dradabex.ymlibrary.data.model.task.TaskOrder;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.ITaskOrderApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * RxListPresenter is extended without type arguments, so the calls made on mView are unchecked;
 * this annotation silences those warnings.
 */
@SuppressWarnings("unchecked")
public class JgzTaskOrderListPresenter extends RxListPresenter {
    @Inject
    public JgzTaskOrderListPresenter() {
    }

    @Override
    public void getRefreshData(@Nullable final Map<String, Object> params) {
        // The service is looked up on every call, and the result passes through the two RxUtils
        // transformers before it reaches the consumers below, which read it as a ConvertResult
        // holding the order list and a total.
        App.getAppComponent().retrofitHepler().getApiService(ITaskOrderApiNet.class)
                .listByJgz(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<TaskOrder>>>() {
                    @Override
                    public void accept(@NonNull ConvertResult<List<TaskOrder>> listConvertResult) throws Exception {
                        // Passes both the page of orders and the total, so the view gets the
                        // overall count along with the rows.
                        mView.showRefresh(listConvertResult.getT(), listConvertResult.getTotal());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Only the message is forwarded, and getMessage can be null for exceptions
                        // created without one.
                        mView.refreshFailure(throwable.getMessage());
                    }
                });
    }

    @Override
    public void getMoreData(@Nullable final Map<String, Object> params) {
        // This is the same request as the refresh; only the view callbacks differ.
        App.getAppComponent().retrofitHepler().getApiService(ITaskOrderApiNet.class)
                .listByJgz(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<TaskOrder>>>() {
                    @Override
                    public void accept(@NonNull ConvertResult<List<TaskOrder>> listConvertResult) throws Exception {
                        mView.showLoadMore(listConvertResult.getT(), listConvertResult.getTotal());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.loadMoreFailure(throwable.getMessage());
                    }
                });
    }
}

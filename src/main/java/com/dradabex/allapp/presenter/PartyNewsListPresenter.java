/*
 * Fetches pages of party news for a list view in two steps. First the region id path from the
 * geo-path repository is added to params as jgzIdPath, then the news list endpoint is called.
 * Refresh and load-more share this flow and differ only in the view callbacks they use. Region
 * path errors go to ToastNetErrorConsumer rather than the view, while list request errors reach
 * refreshFailure or loadMoreFailure.
 */
package com.dradabex.allapp.presenter;

import androidx.annotation.Nullable;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxListPresenter;
import com.dradabex.allapp.util.consumer.ToastNetErrorConsumer;
import com.dradabex.ymlibrary.data.model.party.PartyNewsBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IPartyApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PartyNewsListPresenter extends RxListPresenter{

    @Inject
    public PartyNewsListPresenter() {
    }

    /**
     * params is written to before the request is made, so it must be a mutable map, and any
     * earlier jgzIdPath value is replaced.
     */
    @Override
    public void getRefreshData(@Nullable final Map<String, Object> params) {
        //获取地域ID路径
        App.getRepositoryComponent().geoPathDataRepository()
                .getIdPathFirst()
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String jgzIdPath) throws Exception {
                        params.put("jgzIdPath", jgzIdPath);

                        // This line runs only after the path arrives. If the lookup fails,
                        // ToastNetErrorConsumer receives the error, and this class never calls
                        // refreshFailure.
                        getRefreshDataWithJgzIdPath(params);
                    }
                }, new ToastNetErrorConsumer());
    }

    /**
     * The list response is wrapped by convertResult, so showRefresh receives both the page list
     * from getT and the total count from getTotal. The subscription is registered with
     * addSubscrebe.
     */
    private void getRefreshDataWithJgzIdPath(Map<String, Object> params) {
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IPartyApiNet.class)
                .listPartyNews(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<PartyNewsBean>>>() {
                    @Override
                    public void accept(@NonNull ConvertResult<List<PartyNewsBean>> listConvertResult) throws Exception {
                        mView.showRefresh(listConvertResult.getT(), listConvertResult.getTotal());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.refreshFailure(throwable.getMessage());
                    }
                })
        );
    }

    /**
     * Mirrors getRefreshData but feeds showLoadMore and loadMoreFailure. Paging keys are left to
     * the caller, since only jgzIdPath is added here.
     */
    @Override
    public void getMoreData(@Nullable final Map<String, Object> params) {
        App.getRepositoryComponent().geoPathDataRepository()
                .getIdPathFirst()
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String jgzIdPath) throws Exception {
                        params.put("jgzIdPath", jgzIdPath);

                        getMoreDataWithJgzIdPath(params);
                    }
                }, new ToastNetErrorConsumer());
    }

    /**
     * Uses the same endpoint and transformers as the refresh request; only the success and failure
     * callbacks differ.
     */
    private void getMoreDataWithJgzIdPath(Map<String, Object> params) {
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IPartyApiNet.class)
                .listPartyNews(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<PartyNewsBean>>>() {
                    @Override
                    public void accept(@NonNull ConvertResult<List<PartyNewsBean>> listConvertResult) throws Exception {
                        mView.showLoadMore(listConvertResult.getT(), listConvertResult.getTotal());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.loadMoreFailure(throwable.getMessage());
                    }
                })
        );
    }
}

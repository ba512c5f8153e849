/*
 * Feeds a paged record list screen. getRefreshData and getMoreData send the same map to
 * IRecordApiNet.listRecord and pass the reply through RxUtils.convertResult, which yields a
 * ConvertResult holding the page's RecordBean list and a total. The two methods differ only in
 * their view callbacks: showRefresh and refreshFailure, or showLoadMore and loadMoreFailure. The
 * presenter holds no page counter, so params alone decide which page is fetched.
 */
package com.dradabex.allapp.presenter;

import androidx.annotation.Nullable;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxListPresenter;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.record.RecordBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IRecordApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class RecordListPresenter extends RxListPresenter {
    @Inject
    public RecordListPresenter() {
    }

    @Override
    public void getRefreshData(@Nullable Map<String, Object> params) {
        // params may be null and is passed to listRecord unchecked. The page list and the total
        // from one response reach the view in the same call.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IRecordApiNet.class).listRecord(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<RecordBean>>>() {
                               @Override
                               public void accept(ConvertResult<List<RecordBean>> response) throws Exception {
                                   mView.showRefresh(response.getT(), response.getTotal());
                               }
                           }

                        , new NetErrorConsumer<Throwable>() {

                            @Override
                            public void throwError(Throwable e) {
                                mView.refreshFailure(e.getMessage());
                            }
                        }));
    }

    @Override
    public void getMoreData(@Nullable Map<String, Object> params) {
        // The request is the same as a refresh; only the caller's params select the next page.
        // Outcomes go to the load-more callbacks, so a failed next page does not show as a failed
        // refresh.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IRecordApiNet.class).listRecord(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<RecordBean>>>() {
                               @Override
                               public void accept(ConvertResult<List<RecordBean>> response) throws Exception {
                                   mView.showLoadMore(response.getT(), response.getTotal());
                               }
                           }

                        , new NetErrorConsumer<Throwable>() {

                            @Override
                            public void throwError(Throwable e) {
                                mView.loadMoreFailure(e.getMessage());
                            }
                        }));
    }


    @Override
    public void initInject() {

    }
}

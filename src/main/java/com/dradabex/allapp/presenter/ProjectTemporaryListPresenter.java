/*
 * Feeds a paged temporary-record list screen. getRefreshData and getMoreData send the same map to
 * ITemporaryApiNet.listTemporary and pass the reply through RxUtils.convertResult, which gives a
 * ConvertResult holding the page's TemporaryBean list and a total. The two methods differ only in
 * their view callbacks: showRefresh and refreshFailure on one side, showLoadMore and
 * loadMoreFailure on the other. The presenter keeps no paging state, so the caller's params alone
 * decide which page comes back.
 */
package com.dradabex.allapp.presenter;

import androidx.annotation.Nullable;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxListPresenter;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.temporary.TemporaryBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.ITemporaryApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ProjectTemporaryListPresenter extends RxListPresenter {
    @Inject
    public ProjectTemporaryListPresenter() {
    }

    @Override
    public void getRefreshData(@Nullable Map<String, Object> params) {
        // params may be null and is passed to listTemporary without a check. The list and its
        // total from the same response reach the view together in one call.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(ITemporaryApiNet.class).listTemporary(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<TemporaryBean>>>() {
                               @Override
                               public void accept(ConvertResult<List<TemporaryBean>> response) throws Exception {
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
        // The request is identical to a refresh, and only the caller's params tell a next page
        // apart. Results and failures go to the load-more callbacks, so a failed next page is
        // reported separately from a failed refresh.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(ITemporaryApiNet.class).listTemporary(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<TemporaryBean>>>() {
                               @Override
                               public void accept(ConvertResult<List<TemporaryBean>> response) throws Exception {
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

/*
 * Serves a paged credential list. Refresh and load-more both run the same request and differ only
 * in which pair of view callbacks receives the page and its total. The page to fetch and the ID
 * number travel in params, chosen by the caller; the presenter keeps no paging state.
 */
package com.dradabex.allapp.ui.enterUser.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxListActionPresenter;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;
import com.dradabex.ymlibrary.userCredential.IUserCredentialApiNet;
import com.dradabex.ymlibrary.userCredential.UserCredential;
import com.dradabex.ymlibrary.utils.common.RxUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * A worker's credentials (certificates), a page at a time, by the ID number in params.
 */
public class UserCredentialListActionPresenter extends RxListActionPresenter {

    @Inject
    public UserCredentialListActionPresenter() {
    }

    /**
     * convertResult turns the response into a ConvertResult, whose getT is the page's credentials
     * and whose getTotal is the count sent with it. Both callers subscribe to this shared chain.
     */
    private Observable<ConvertResult<List<UserCredential>>> list(Map<String, Object> params) {
        return App.getAppComponent().retrofitHepler().getApiService(IUserCredentialApiNet.class).list(params)
                .compose(RxUtils.<List<UserCredential>>convertResult())
                .compose(RxUtils.<ConvertResult<List<UserCredential>>>rxSchedulerHelper());
    }

    @Override
    public void getRefreshData(Map<String, Object> params) {
        addSubscrebe(list(params).subscribe(new Consumer<ConvertResult<List<UserCredential>>>() {
            @Override
            public void accept(ConvertResult<List<UserCredential>> result) throws Exception {
                // The page and the total go to showRefresh and errors go to refreshFailure, so the
                // view receives refresh failures apart from load-more failures.
                mView.showRefresh(result.getT(), result.getTotal());
            }
        }, new NetErrorConsumer<Throwable>() {
            @Override
            public void throwError(Throwable throwable) {
                mView.refreshFailure(throwable.getMessage());
            }
        }));
    }

    @Override
    public void getMoreData(Map<String, Object> params) {
        addSubscrebe(list(params).subscribe(new Consumer<ConvertResult<List<UserCredential>>>() {
            @Override
            public void accept(ConvertResult<List<UserCredential>> result) throws Exception {
                // The same data as a refresh, routed to showLoadMore and loadMoreFailure instead.
                mView.showLoadMore(result.getT(), result.getTotal());
            }
        }, new NetErrorConsumer<Throwable>() {
            @Override
            public void throwError(Throwable throwable) {
                mView.loadMoreFailure(throwable.getMessage());
            }
        }));
    }
}

/*
 * Loads pages of bank account documents for the list screen. list builds the request from the
 * given params, moves it onto the schedulers from rxSchedulerHelper and unwraps it with
 * convertResult into a ConvertResult that carries the page and the total. getRefreshData and
 * getMoreData share that request and differ only in which view callbacks they call on success and
 * on failure.
 */
package com.dradabex.allapp.ui.bank.presenter;

import androidx.annotation.Nullable;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxListPresenter;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.bankaccountdoc.BankAccountDoc;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IBankAccountDocApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * Pages a project's bank account documents (opening letters); params carry "project".
 */
public class BankAccountDocListPresenter extends RxListPresenter {

    @Inject
    public BankAccountDocListPresenter() {
    }

    @Override
    public void initInject() {
    }

    /**
     * Params go to the server unchanged, so the paging keys and "project" must already be in the
     * map.
     */
    private Observable<ConvertResult<List<BankAccountDoc>>> list(Map<String, Object> params) {
        return App.getAppComponent().retrofitHepler().getApiService(IBankAccountDocApiNet.class)
                .listBankAccountDoc(params)
                .compose(RxUtils.<RetrofitResult<List<BankAccountDoc>>>rxSchedulerHelper())
                .compose(RxUtils.<List<BankAccountDoc>>convertResult());
    }

    @Override
    public void getRefreshData(@Nullable Map<String, Object> params) {
        // The subscription is passed to addSubscrebe; results and errors are both dropped if the
        // view is gone (mView null).
        addSubscrebe(list(params).subscribe(new Consumer<ConvertResult<List<BankAccountDoc>>>() {
            @Override
            public void accept(ConvertResult<List<BankAccountDoc>> result) throws Exception {
                if (mView != null) {
                    mView.showRefresh(result.getT(), result.getTotal());
                }
            }
        }, new NetErrorConsumer<Throwable>() {
            @Override
            public void throwError(Throwable e) {
                if (mView != null) {
                    // NetErrorConsumer calls throwError with the failure, and only its message
                    // reaches the view.
                    mView.refreshFailure(e.getMessage());
                }
            }
        }));
    }

    @Override
    public void getMoreData(@Nullable Map<String, Object> params) {
        addSubscrebe(list(params).subscribe(new Consumer<ConvertResult<List<BankAccountDoc>>>() {
            @Override
            public void accept(ConvertResult<List<BankAccountDoc>> result) throws Exception {
                if (mView != null) {
                    // Same request as a refresh, but success goes to showLoadMore and failure to
                    // loadMoreFailure.
                    mView.showLoadMore(result.getT(), result.getTotal());
                }
            }
        }, new NetErrorConsumer<Throwable>() {
            @Override
            public void throwError(Throwable e) {
                if (mView != null) {
                    mView.loadMoreFailure(e.getMessage());
                }
            }
        }));
    }
}

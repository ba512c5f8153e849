/*
 * Fetches a page from the user pay card API, moves it onto the shared schedulers and unwraps the
 * server envelope into rows plus a total. Each subscription is registered through addSubscrebe so
 * the base presenter holds it. Every callback checks mView first, because the view may be gone by
 * the time the response or error arrives.
 */
package com.dradabex.allapp.ui.salary.presenter;

import androidx.annotation.Nullable;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxListPresenter;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.userPayCard.UserPayCard;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserPayCardApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * Pages the wage-card pays of one salary sheet (params carry "groupPayId"). Refresh and load-more
 * send the same request and differ only in the view callbacks.
 */
public class SalaryUserSalaryListPresenter extends RxListPresenter {

    @Inject
    public SalaryUserSalaryListPresenter() {
    }

    /**
     * There is nothing to set up, because list fetches the API service from the app component on
     * each call.
     */
    @Override
    public void initInject() {
    }

    /**
     * Protected, so subclasses such as the per-worker card list presenter reuse this request with
     * their own params.
     */
    protected Observable<ConvertResult<List<UserPayCard>>> list(Map<String, Object> params) {
        return App.getAppComponent().retrofitHepler().getApiService(IUserPayCardApiNet.class)
                .list(params)
                .compose(RxUtils.<RetrofitResult<List<UserPayCard>>>rxSchedulerHelper())
                .compose(RxUtils.<List<UserPayCard>>convertResult());
    }

    @Override
    public void getRefreshData(@Nullable Map<String, Object> params) {
        // params may be null, as the annotation allows, and is passed to the API as it is.
        addSubscrebe(list(params).subscribe(new Consumer<ConvertResult<List<UserPayCard>>>() {
            @Override
            public void accept(ConvertResult<List<UserPayCard>> result) throws Exception {
                // With no view attached, the page is dropped instead of shown.
                if (mView != null) {
                    mView.showRefresh(result.getT(), result.getTotal());
                }
            }
        }, new NetErrorConsumer<Throwable>() {
            @Override
            public void throwError(Throwable e) {
                if (mView != null) {
                    // The error's message may be null, and it reaches the view as it is.
                    mView.refreshFailure(e.getMessage());
                }
            }
        }));
    }

    @Override
    public void getMoreData(@Nullable Map<String, Object> params) {
        addSubscrebe(list(params).subscribe(new Consumer<ConvertResult<List<UserPayCard>>>() {
            @Override
            public void accept(ConvertResult<List<UserPayCard>> result) throws Exception {
                if (mView != null) {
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

/*
 * Loads project safeguard-money records page by page from IProjectDepositeApiNet and passes them
 * to a list view. Refresh and load-more build the same chain: request with the caller's query map,
 * switch threads through RxUtils.rxSchedulerHelper, unwrap with RxUtils.convertResult into a list
 * plus a total, then hand the result or the error message to mView. Each subscription is
 * registered through addSubscrebe from RxListPresenter. The two methods differ only in which view
 * callbacks they call, so which page is fetched depends entirely on what the caller puts in
 * queryDataMap.
 */
package com.dradabex.allapp.presenter;

import androidx.annotation.Nullable;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxListPresenter;
import com.dradabex.allapp.contract.IListContract;
import com.dradabex.ymlibrary.data.model.safeguard.SafeguardOfProjectBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IProjectDepositeApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ProjectDepositeListPresenter extends RxListPresenter {

    @Inject
    public ProjectDepositeListPresenter() {

    }

    @Override
    public void getRefreshData(@Nullable Map<String, Object> queryDataMap) {
        // convertResult yields a ConvertResult that carries both the record list and the total
        // count, and both are passed on to the view.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IProjectDepositeApiNet.class)
                .listProjectSafeguardMoney(queryDataMap)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<SafeguardOfProjectBean>>>() {
                    @Override
                    public void accept(@NonNull ConvertResult<List<SafeguardOfProjectBean>> listConvertResult) throws Exception {
                        // The loading dialog is dismissed on success and on failure alike, so it
                        // closes however the request ends.
                        mView.dismissLoadingDialog();
                        mView.showRefresh(listConvertResult.getT(), listConvertResult.getTotal());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.dismissLoadingDialog();
                        mView.refreshFailure(throwable.getMessage());
                    }
                })
        );

    }

    @Override
    public void getMoreData(@Nullable Map<String, Object> queryDataMap) {
        // Same request chain as getRefreshData; only the outcome differs, with records going to
        // showLoadMore and errors to loadMoreFailure.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IProjectDepositeApiNet.class)
                .listProjectSafeguardMoney(queryDataMap)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<SafeguardOfProjectBean>>>() {
                    @Override
                    public void accept(@NonNull ConvertResult<List<SafeguardOfProjectBean>> listConvertResult) throws Exception {
                        mView.dismissLoadingDialog();
                        mView.showLoadMore(listConvertResult.getT(), listConvertResult.getTotal());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.dismissLoadingDialog();
                        mView.loadMoreFailure(throwable.getMessage());
                    }
                })
        );
    }
}

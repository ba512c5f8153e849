/*
 * Fetches pages of party organizations for a list view. Each request first takes the first region
 * id path from the geo-path repository, stores it in params as jgzIdPath, and then calls the
 * organization list endpoint. Refresh and load-more differ only in the view callbacks that receive
 * the page and total or the error. Region path errors go to ToastNetErrorConsumer, while list
 * request errors go to the view.
 */
package com.dradabex.allapp.presenter;

import androidx.annotation.Nullable;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxListPresenter;
import com.dradabex.allapp.util.consumer.ToastNetErrorConsumer;
import com.dradabex.ymlibrary.data.model.party.PartyOrganizationBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IPartyApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PartyOrganizationListPresenter extends RxListPresenter{

    @Inject
    public PartyOrganizationListPresenter() {
    }

    /**
     * The caller's map is mutated, gaining or overwriting jgzIdPath, so it must be a mutable,
     * non-null map when the lookup succeeds.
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

                        // This line is reached only after a successful path lookup. On a lookup
                        // error, ToastNetErrorConsumer takes the error and refreshFailure is not
                        // called from this class.
                        getRefreshDataWithJgzIdPath(params);
                    }
                }, new ToastNetErrorConsumer());
    }

    /**
     * convertResult turns the response into a ConvertResult, whose getT list and getTotal count
     * both go to showRefresh. The subscription is tracked through addSubscrebe.
     */
    private void getRefreshDataWithJgzIdPath(Map<String, Object> params) {
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IPartyApiNet.class)
                .listPartyOrganization(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<PartyOrganizationBean>>>() {
                    @Override
                    public void accept(@NonNull ConvertResult<List<PartyOrganizationBean>> listConvertResult) throws Exception {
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
     * Same flow as getRefreshData, with results sent to the load-more callbacks. The caller
     * supplies any paging keys, as only jgzIdPath is added here.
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
     * Uses the same endpoint and transformers as the refresh path, reporting through showLoadMore
     * or loadMoreFailure instead.
     */
    private void getMoreDataWithJgzIdPath(Map<String, Object> params) {
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IPartyApiNet.class)
                .listPartyOrganization(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<PartyOrganizationBean>>>() {
                    @Override
                    public void accept(@NonNull ConvertResult<List<PartyOrganizationBean>> listConvertResult) throws Exception {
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

/*
 * Fetches pages of party dynamics for a list view. Refresh and load-more both ask the geo-path
 * repository for the first region id path, add it to the caller's params as jgzIdPath, and then
 * call the same list endpoint. They differ only in which view callbacks receive the page and
 * total, or the failure. Network subscriptions are registered through addSubscrebe, while the
 * repository lookups are not.
 */
package com.dradabex.allapp.presenter;

import androidx.annotation.Nullable;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxListPresenter;
import com.dradabex.ymlibrary.data.model.party.PartyDynamicBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IPartyApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PartyDynamicListPresenter extends RxListPresenter {

    @Inject
    public PartyDynamicListPresenter() {
    }

    /**
     * The params map must be mutable, because jgzIdPath is put into it before the request is made.
     * Any jgzIdPath the caller already set is overwritten by the looked-up path.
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

                        getRefreshDataWithJgzIdPath(params);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // A failed region path lookup is reported as a refresh failure, and the
                        // list endpoint is not called in that case.
                        mView.refreshFailure(throwable.getMessage());
                    }
                });
    }

    /**
     * convertResult wraps the response so that both the list from getT and the count from getTotal
     * can be passed to showRefresh.
     */
    private void getRefreshDataWithJgzIdPath(Map<String, Object> params) {
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IPartyApiNet.class)
                .listPartyDynamic(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<PartyDynamicBean>>>() {
                    @Override
                    public void accept(@NonNull ConvertResult<List<PartyDynamicBean>> listConvertResult) throws Exception {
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
     * Uses the same two-step flow as getRefreshData, but every outcome goes to the load-more
     * callbacks. A region path failure here therefore calls loadMoreFailure rather than
     * refreshFailure.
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
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.loadMoreFailure(throwable.getMessage());
                    }
                });
    }

    /**
     * Sends the same request as the refresh path. Paging depends entirely on what the caller put
     * in params, since this class adds only jgzIdPath.
     */
    private void getMoreDataWithJgzIdPath(Map<String, Object> params) {
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IPartyApiNet.class)
                .listPartyDynamic(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<PartyDynamicBean>>>() {
                    @Override
                    public void accept(@NonNull ConvertResult<List<PartyDynamicBean>> listConvertResult) throws Exception {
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

/*
 * Loads pages of geo-scoped members for a list view. Every refresh first reads the current geo
 * path from the repository, stores it in mGeo, and then requests the user list with that path as
 * "geoPath". Load-more requests reuse the stored mGeo without asking the repository again, so they
 * depend on a refresh having run first. Refresh outcomes go to showRefresh or refreshFailure, and
 * load-more outcomes go to showLoadMore or loadMoreFailure.
 */
package com.dradabex.allapp.presenter;

import androidx.annotation.Nullable;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IListContract;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserGeoApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GeoMemberListPresenter extends RxPresenter<IListContract.View> implements IListContract.Presenter {


    /**
     * Geo path from the most recent refresh. It is null until the first refresh's repository read
     * succeeds.
     */
    String mGeo;

    @Inject
    public GeoMemberListPresenter() {
    }

    @Override
    public void initInject() {
    }



    @Override
    public void getRefreshData(@Nullable Map<String, Object> params) {
        getGeoRefreshData(params);
    }


    @Override
    public void getMoreData(@Nullable Map<String, Object> params) {
        getMoreDataWithGeo(params);
    }

    /**
     * Unlike a cached lookup, this reads the geo path again on every refresh, so a changed path is
     * picked up by the next pull-to-refresh.
     */
    private void getGeoRefreshData(@Nullable Map<String, Object> params) {
        addSubscrebe(App.getRepositoryComponent().geoPathDataRepository().getIdPathFirst()
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String geo) throws Exception {
                        mGeo = geo;
                        getRefreshDataWithGeo(params);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        // A failed geo-path read is reported as a refresh failure, so the list
                        // leaves its refreshing state the same way as after a failed request.
                        mView.refreshFailure(throwable.getMessage());
                    }
                }));
    }


    private void getRefreshDataWithGeo(@Nullable Map<String, Object> params) {
        // geoPath is put unconditionally, even when the repository returned an empty string. The
        // key is written into the caller's map.
        params.put("geoPath", mGeo);
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IUserGeoApiNet.class).getUserGeoList(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<UserIdAndOtherId>>>() {
                    @Override
                    public void accept(ConvertResult<List<UserIdAndOtherId>> result) throws Exception {
                        mView.showRefresh(result.getT(), result.getTotal());
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        mView.refreshFailure(throwable.getMessage());
                    }
                }));
    }


    private void getMoreDataWithGeo(@Nullable Map<String, Object> params) {
        // Uses whatever mGeo the last refresh stored. Before any successful refresh, the value put
        // here is still null.
        params.put("geoPath", mGeo);
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IUserGeoApiNet.class).getUserGeoList(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<UserIdAndOtherId>>>() {
                    @Override
                    public void accept(ConvertResult<List<UserIdAndOtherId>> result) throws Exception {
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

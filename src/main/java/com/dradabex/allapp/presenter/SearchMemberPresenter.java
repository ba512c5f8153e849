/*
 * Loads pages of user entries filtered by a geo path into a list view. A refresh first fetches the
 * geo path from the geo path repository and stores it in mGeo, then requests the first page with
 * that path added to the params. Loading more reuses the stored mGeo without fetching it again, so
 * it depends on an earlier refresh having set it. Results and errors reach the view through
 * showRefresh/refreshFailure or showLoadMore/loadMoreFailure, and each of the three subscriptions
 * is passed to addSubscrebe.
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

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SearchMemberPresenter extends RxPresenter<IListContract.View>
implements IListContract.Presenter{

    @Inject
    public SearchMemberPresenter(){}

    @Override
    public void initInject() {
        App.getAppComponent();
    }

    /**
     * Geo path from the last successful repository lookup. Only the refresh lookup writes it, and
     * both page requests read it, so it keeps its previous value (or null) until such a lookup
     * succeeds.
     */
    String mGeo;
    @Override
    public void getRefreshData(@Nullable Map<String, Object> params) {
        getGeoRefreshData(params);
    }

    @Override
    public void getMoreData(@Nullable Map<String, Object> params) {
        getMoreDataWithGeo(params);
    }

    /**
     * Two-step refresh: the page request starts only from the success callback, so it always
     * carries the path just fetched. A lookup error goes straight to refreshFailure, and no page
     * request is made.
     */
    private void getGeoRefreshData(@Nullable final Map<String, Object> params) {
        Disposable disposable = App.getRepositoryComponent().geoPathDataRepository().getIdPathFirst()
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        mGeo = s;
                        getRefreshDataWithGeo(params);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        mView.refreshFailure(e.getMessage());
                    }
                });
        addSubscrebe(disposable);
    }

    /**
     * The params map is changed in place, so the caller's map still holds the "geoPath" entry
     * after the call.
     */
    private void getRefreshDataWithGeo(@Nullable Map<String, Object> params){
        params.put("geoPath", mGeo);
        // rxSchedulerHelper sets the threading, and convertResult turns the response into a
        // ConvertResult carrying the page list (getT) and the total count, both of which are
        // passed to the view.
        Disposable disposable = App.getAppComponent().retrofitHepler().getApiService(IUserGeoApiNet.class)
                .getUserGeoList(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<UserIdAndOtherId>>>() {
                    @Override
                    public void accept(ConvertResult<List<UserIdAndOtherId>> listConvertResult) throws Exception {
                        mView.showRefresh(listConvertResult.getT(), listConvertResult.getTotal());
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        mView.refreshFailure(e.getMessage());
                    }
                });
        addSubscrebe(disposable);
    }

    /**
     * Same request as the refresh, but the result goes to the load-more callbacks, and the geo
     * path is whatever the last successful refresh lookup stored.
     */
    private void getMoreDataWithGeo(@Nullable Map<String, Object> params){
        params.put("geoPath", mGeo);
        Disposable disposable = App.getAppComponent().retrofitHepler().getApiService(IUserGeoApiNet.class)
                .getUserGeoList(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<UserIdAndOtherId>>>() {
                    @Override
                    public void accept(ConvertResult<List<UserIdAndOtherId>> listConvertResult) throws Exception {
                        mView.showLoadMore(listConvertResult.getT(), listConvertResult.getTotal());
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        mView.loadMoreFailure(e.getMessage());
                    }
                });
        addSubscrebe(disposable);
    }
}

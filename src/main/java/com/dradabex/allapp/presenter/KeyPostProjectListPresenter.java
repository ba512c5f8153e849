/*
 * Loads KeyPostAtdReport lists for a paged list view and, for views that also implement
 * IShowGeoIdPath, fetches geo path entries and site map links. Refresh and load-more use one
 * request chain: convertResult turns the response into a ConvertResult holding the rows and a
 * total, and the result goes to showRefresh or showLoadMore, or to their failure callbacks. The
 * two geo calls report only when mView is an IShowGeoIdPath; for any other view, results and
 * errors are dropped.
 */
package com.dradabex.allapp.presenter;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxListPresenter;
import com.dradabex.allapp.ui.main.IShowGeoIdPath;
import com.dradabex.ymlibrary.data.model.account.GeoPathBean;
import com.dradabex.ymlibrary.data.model.jgz.GeoNodeLinkBean;
import com.dradabex.ymlibrary.data.model.report.KeyPostAtdReport;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IGeoApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IJGZApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IReportApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class KeyPostProjectListPresenter extends RxListPresenter {

    @Inject
    public KeyPostProjectListPresenter() {

    }

    @Override
    public void initInject() {

    }

    /**
     * params may be null, as annotated, and is passed to the endpoint unchanged.
     */
    @Override
    public void getRefreshData(@Nullable Map<String, Object> params) {
        // Refresh and load-more call the same endpoint with the caller's params and differ only in
        // the view callback.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IReportApiNet.class)
                .listKeyPostProjectAtdReport(params)
                .compose(RxUtils.convertResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<ConvertResult<List<KeyPostAtdReport>>>() {
                               @Override
                               public void accept(ConvertResult<List<KeyPostAtdReport>> listConvertResult) throws Exception {
                                   // Both the list and the total from the converted result are
                                   // handed to the view in one call.
                                   mView.showRefresh(listConvertResult.getT(), listConvertResult.getTotal());
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                mView.refreshFailure(throwable.getMessage());
                            }
                        }
                ));
    }

    /**
     * Same chain as getRefreshData; only the view callbacks differ, so any paging state has to be
     * carried in params.
     */
    @Override
    public void getMoreData(@Nullable Map<String, Object> params) {
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IReportApiNet.class)
                .listKeyPostProjectAtdReport(params)
                .compose(RxUtils.convertResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<ConvertResult<List<KeyPostAtdReport>>>() {
                               @Override
                               public void accept(ConvertResult<List<KeyPostAtdReport>> listConvertResult) throws Exception {
                                   mView.showLoadMore(listConvertResult.getT(), listConvertResult.getTotal());
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                mView.loadMoreFailure(throwable.getMessage());
                            }
                        }
                ));
    }

    private String mGeo;

    public void requestIdPath(Map<String, Object> params) {
        // The endpoint returns a raw JsonElement, which is parsed here by hand before handleResult
        // gets the list out of it.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IJGZApiNet.class)
                .apiV2_jgz_list_MyJGZ(params)
                .map(new Function<JsonElement, RetrofitResult<List<GeoPathBean>>>() {
                    @Override
                    public RetrofitResult<List<GeoPathBean>> apply(@io.reactivex.annotations.NonNull JsonElement jsonElement) throws Exception {
                        // The anonymous TypeToken subclass keeps the generic type
                        // RetrofitResult<List<GeoPathBean>> at run time, which a plain class
                        // literal would lose.
                        Type type = new TypeToken<RetrofitResult<List<GeoPathBean>>>() {
                        }.getType();
                        return new Gson().fromJson(jsonElement, type);
                    }
                })
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<List<GeoPathBean>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull List<GeoPathBean> geoPathBeen) throws Exception {
                        // Because of the instanceof check, a view without IShowGeoIdPath never
                        // receives the list or the error.
                        if (mView instanceof IShowGeoIdPath) {
                            ((IShowGeoIdPath) mView).showDataList(geoPathBeen);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        if (mView instanceof IShowGeoIdPath) {
                            ((IShowGeoIdPath) mView).showDataFailure(throwable.getMessage());
                        }
                    }
                }));
    }

    /**
     * Takes a String map, unlike the other calls, and needs no manual Gson step: handleResult
     * turns the response into the List<GeoNodeLinkBean> directly.
     */
    public void getSiteMap(Map<String, String> param) {
        addSubscrebe(App.getAppComponent()
                .retrofitHepler()
                .getApiService(IGeoApiNet.class)
                .getSitMap(param)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<List<GeoNodeLinkBean>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull List<GeoNodeLinkBean> geoNodeLinkBeen) throws Exception {
                        // Results and errors are dropped when the view does not implement
                        // IShowGeoIdPath, as in requestIdPath.
                        if (mView instanceof IShowGeoIdPath) {
                            ((IShowGeoIdPath) mView).showGeoNodeLinkBeen(geoNodeLinkBeen);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        if (mView instanceof IShowGeoIdPath) {
                            ((IShowGeoIdPath) mView).showGeoNodeLinkFailure(throwable.getMessage());
                        }
                    }
                }));
    }
}

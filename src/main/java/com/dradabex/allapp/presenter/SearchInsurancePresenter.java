/*
 * Fetches insurance records for a list view, scoping the request by a geo path when no project is
 * given. A refresh without projectId first reads getIdPathFirst, keeps the result in mGeo and then
 * requests; a refresh with projectId requests at once. getRefreshDataWithGeo adds the stored path
 * as "geoPath" and calls getGeoInsurance, while getMoreData calls the same endpoint with the
 * caller's params untouched. Rows and total, or the error message, go to the refresh or load-more
 * view callbacks.
 */
package com.dradabex.allapp.presenter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IListContract;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.insurance.InsuranceBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IInsuranceApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SearchInsurancePresenter extends RxPresenter<IListContract.View>
        implements IListContract.Presenter {

    /**
     * Kept across calls: once a refresh has stored a path, later refreshes add it too, including
     * those that carry a projectId.
     */
    private String mGeo;

    @Inject
    public SearchInsurancePresenter() {
    }

    @Override
    public void getRefreshData(@Nullable final Map<String, Object> params) {
        // The value is cast to String, so a non-String projectId throws ClassCastException; both
        // null and "" count as empty and trigger the lookup.
        if (TextUtils.isEmpty((String) params.get("projectId"))) {
            addSubscrebe(App.getRepositoryComponent()
                    .geoPathDataRepository()
                    .getIdPathFirst()
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(@NonNull String geo) throws Exception {
                            // Stored before the request because getRefreshDataWithGeo reads the
                            // path from this field, not from an argument.
                            mGeo = geo;
                            getRefreshDataWithGeo(params);
                        }
                    }, new NetErrorConsumer<Throwable>() {
                        // A failed geo lookup ends the refresh as failed. No list request runs.
                        @Override
                        public void throwError(Throwable throwable) {
                            mView.refreshFailure(throwable.getMessage());
                        }
                    })
            );
        } else {
            getRefreshDataWithGeo(params);
        }
    }

    private void getRefreshDataWithGeo(Map<String, Object> params) {

        final String PARAM_GEO_PATH = "geoPath";
        // When mGeo is null or empty nothing is put, and any geoPath already in params stays as it
        // was.
        if (!TextUtils.isEmpty(mGeo)) {
            params.put(PARAM_GEO_PATH, mGeo);
        }
        addSubscrebe(App.getAppComponent()
                .retrofitHepler()
                .getApiService(IInsuranceApiNet.class)
                .getGeoInsurance(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<InsuranceBean>>>() {
                    @Override
                    public void accept(ConvertResult<List<InsuranceBean>> listConvertResult) throws Exception {
                        mView.showRefresh(listConvertResult.getT(), listConvertResult.getTotal());
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        mView.refreshFailure(throwable.getMessage());
                    }
                }));
    }

    /**
     * Adds no geoPath itself; the key is present only when the caller passes the same map a
     * refresh already filled, since getRefreshDataWithGeo writes into that map.
     */
    @Override
    public void getMoreData(@Nullable final Map<String, Object> params) {
        addSubscrebe(App.getAppComponent()
                .retrofitHepler()
                .getApiService(IInsuranceApiNet.class)
                .getGeoInsurance(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<InsuranceBean>>>() {
                    @Override
                    public void accept(ConvertResult<List<InsuranceBean>> listConvertResult) throws Exception {
                        mView.showLoadMore(listConvertResult.getT(), listConvertResult.getTotal());
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        mView.loadMoreFailure(throwable.getMessage());
                    }
                })
        );
    }

    @Override
    public void initInject() {

    }


}

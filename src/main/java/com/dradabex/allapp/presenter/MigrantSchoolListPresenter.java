/*
 * Loads pages of migrant schools for a list view. Both getRefreshData and getMoreData call
 * listMigrantSchool with the caller's params and pass the reply through RxUtils.convertResult.
 * Rows and total go to showRefresh or showLoadMore, and failures go to the matching failure
 * callback. No paging state is kept here, and each subscription is registered with addSubscrebe.
 */
package com.dradabex.allapp.presenter;

import androidx.annotation.Nullable;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxListPresenter;
import com.dradabex.ymlibrary.data.model.school.MigrantSchoolBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IMigrantSchoolApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MigrantSchoolListPresenter extends RxListPresenter {

    @Inject
    public MigrantSchoolListPresenter() {
    }

    @Override
    public void getRefreshData(@Nullable Map<String, Object> params) {
        // Params, possibly null, are forwarded unchanged, so filters and page must be set by the
        // caller before this call.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IMigrantSchoolApiNet.class)
                .listMigrantSchool(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<MigrantSchoolBean>>>() {
                    @Override
                    public void accept(@NonNull ConvertResult<List<MigrantSchoolBean>> result) throws Exception {
                        // getT carries this page's rows and getTotal the overall count the view
                        // can use to decide if more remain.
                        mView.showRefresh(result.getT(), result.getTotal());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Only the message text reaches the view, and it can be null.
                        mView.refreshFailure(throwable.getMessage());
                    }
                })
        );
    }

    @Override
    public void getMoreData(@Nullable Map<String, Object> params) {
        // The request is the same as for refresh, so only the params decide which page is fetched.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IMigrantSchoolApiNet.class)
                .listMigrantSchool(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<MigrantSchoolBean>>>() {
                    @Override
                    public void accept(@NonNull ConvertResult<List<MigrantSchoolBean>> result) throws Exception {
                        // Only the new page's rows are delivered, so appending them is the view's
                        // job.
                        mView.showLoadMore(result.getT(), result.getTotal());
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

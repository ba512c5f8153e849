/*
 * Pages through the migrant school activity list for a list view. getRefreshData and getMoreData
 * send the same request with the caller's params and unwrap it through RxUtils.convertResult into
 * a ConvertResult. They differ only in the mView callbacks that get the items and total, or the
 * error message. Both subscriptions are registered with addSubscrebe, and paging position is never
 * tracked here, so it must travel in params.
 */
package com.dradabex.allapp.presenter;

import androidx.annotation.Nullable;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxListPresenter;
import com.dradabex.ymlibrary.data.model.school.MigrantSchoolActivityBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IMigrantSchoolApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MigrantSchoolActivityListPresenter extends RxListPresenter {

    @Inject
    public MigrantSchoolActivityListPresenter() {
    }

    @Override
    public void getRefreshData(@Nullable Map<String, Object> params) {
        // Params, null included, are passed straight to listMigrantSchoolActivity, so page number
        // and filters are the caller's to set.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IMigrantSchoolApiNet.class)
                .listMigrantSchoolActivity(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<MigrantSchoolActivityBean>>>() {
                    @Override
                    public void accept(@NonNull ConvertResult<List<MigrantSchoolActivityBean>> result) throws Exception {
                        // getT holds the rows for this request and getTotal the count the view can
                        // compare against to decide whether more pages exist.
                        mView.showRefresh(result.getT(), result.getTotal());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // A refresh failure only reports the message text, which may be null; any
                        // rows already shown are left to the view.
                        mView.refreshFailure(throwable.getMessage());
                    }
                })
        );
    }

    @Override
    public void getMoreData(@Nullable Map<String, Object> params) {
        // The same endpoint as refresh is called, so the next page must be chosen by what the
        // caller puts in params.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IMigrantSchoolApiNet.class)
                .listMigrantSchoolActivity(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<MigrantSchoolActivityBean>>>() {
                    @Override
                    public void accept(@NonNull ConvertResult<List<MigrantSchoolActivityBean>> result) throws Exception {
                        // showLoadMore receives only the new rows, so appending them to the rows
                        // already shown is up to the view.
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

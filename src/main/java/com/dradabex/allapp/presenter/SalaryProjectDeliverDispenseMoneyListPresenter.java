/*
 * Loads the project salary dispense list for a list view, first tagging the request with an id
 * path from the geo path repository. Refresh and load-more each ask getIdPathFirst for a path. On
 * success it is written into params as "jgzIdPath" before the list request; on failure the request
 * goes out without it. The matching WithIdPath method then calls
 * listSalaryDeliverDispenseMoneyProject and routes rows and total, or the error message, to the
 * refresh or load-more view callbacks.
 */
package com.dradabex.allapp.presenter;

import androidx.annotation.Nullable;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxListPresenter;
import com.dradabex.allapp.contract.IListContract;
import com.dradabex.ymlibrary.data.model.salary.SalaryProjectDeliverDispenseMoneyBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.ISalaryApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SalaryProjectDeliverDispenseMoneyListPresenter extends RxListPresenter {

    @Inject
    public SalaryProjectDeliverDispenseMoneyListPresenter() {
    }

    @Override
    public void getRefreshData(@Nullable final Map<String, Object> params) {

        // The lookup result decides only whether the key is added; in both outcomes exactly one
        // list request follows.
        App.getRepositoryComponent()
                .geoPathDataRepository()
                .getIdPathFirst()
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String idPath) throws Exception {
                        // Writes into the caller's own map, so the key stays there for later calls
                        // that reuse it; a null params throws a NullPointerException here.
                        params.put("jgzIdPath", idPath);
                        getRefreshDataWithIdPath(params);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // A failed lookup is not reported to the view; the list is still requested
                        // with params unchanged, so any jgzIdPath left from an earlier call still
                        // applies.
                        getRefreshDataWithIdPath(params);
                    }
                });
    }

    /**
     * Public, so a caller that already has complete params can skip the id-path lookup and request
     * directly; its subscription goes through addSubscrebe.
     */
    public void getRefreshDataWithIdPath(Map<String, Object> params) {
        addSubscrebe(App.getAppComponent()
                .retrofitHepler()
                .getApiService(ISalaryApiNet.class)
                .listSalaryDeliverDispenseMoneyProject(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<SalaryProjectDeliverDispenseMoneyBean>>>() {
                    @Override
                    public void accept(@NonNull ConvertResult<List<SalaryProjectDeliverDispenseMoneyBean>> listConvertResult) throws Exception {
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
     * Same lookup-then-request order as getRefreshData, ending in getMoreDataWithIdPath so that
     * results reach the load-more callbacks.
     */
    @Override
    public void getMoreData(@Nullable final Map<String, Object> params) {
        App.getRepositoryComponent()
                .geoPathDataRepository()
                .getIdPathFirst()
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String idPath) throws Exception {
                        params.put("jgzIdPath", idPath);
                        getMoreDataWithIdPath(params);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        getMoreDataWithIdPath(params);
                    }
                });
    }

    /**
     * Same request as getRefreshDataWithIdPath; success goes to showLoadMore and failure to
     * loadMoreFailure.
     */
    public void getMoreDataWithIdPath(Map<String, Object> params) {
        addSubscrebe(App.getAppComponent()
                .retrofitHepler()
                .getApiService(ISalaryApiNet.class)
                .listSalaryDeliverDispenseMoneyProject(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<SalaryProjectDeliverDispenseMoneyBean>>>() {
                    @Override
                    public void accept(@NonNull ConvertResult<List<SalaryProjectDeliverDispenseMoneyBean>> listConvertResult) throws Exception {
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

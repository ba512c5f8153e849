/*
 * Fetches salary advance records page by page for a list view. Refresh and load-more send the
 * caller's params to the same listSalaryAdvancedMoney endpoint through the same RxUtils steps.
 * They differ only in which view callbacks receive the rows and total or the error message. Paging
 * values come entirely from the params, since nothing here adds or changes them.
 */
package com.dradabex.allapp.presenter;

import androidx.annotation.Nullable;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxListPresenter;
import com.dradabex.allapp.contract.IListContract;
import com.dradabex.ymlibrary.data.model.salary.SalaryAdvancedMoneyBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.ISalaryApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SalaryAdvancedMoneyListPresenter extends RxListPresenter {


    @Inject
    public SalaryAdvancedMoneyListPresenter() {
    }

    /**
     * Passes params unchanged to the API; a successful result goes to the view through showRefresh
     * together with the server's total.
     */
    @Override
    public void getRefreshData(@Nullable Map<String, Object> params) {
        addSubscrebe(App.getAppComponent()
                .retrofitHepler()
                .getApiService(ISalaryApiNet.class)
                .listSalaryAdvancedMoney(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<SalaryAdvancedMoneyBean>>>() {
                    @Override
                    public void accept(@NonNull ConvertResult<List<SalaryAdvancedMoneyBean>> listConvertResult) throws Exception {
                        mView.showRefresh(listConvertResult.getT(), listConvertResult.getTotal());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Failure reports only the message text, which is null when the exception
                        // carries none.
                        mView.refreshFailure(throwable.getMessage());
                    }
                })
        );
    }

    /**
     * Same request as getRefreshData; results go to showLoadMore and errors to loadMoreFailure, so
     * any page change must already be in params.
     */
    @Override
    public void getMoreData(@Nullable Map<String, Object> params) {
        addSubscrebe(App.getAppComponent()
                .retrofitHepler()
                .getApiService(ISalaryApiNet.class)
                .listSalaryAdvancedMoney(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<SalaryAdvancedMoneyBean>>>() {
                    @Override
                    public void accept(@NonNull ConvertResult<List<SalaryAdvancedMoneyBean>> listConvertResult) throws Exception {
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

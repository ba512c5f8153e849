/*
 * Loads a project's daily record report for a refreshable list screen. getData sends params to
 * IReportApiNet.getProjectDailyRecordReport. It then lets RxUtils.fillDailyRecordReportResult,
 * given the start and end dates, build the ConvertResult whose DailyRecordReport list and total go
 * to showRefreshData. Errors go to showRefreshFailure with the exception's message.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IRefreshListContract;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.report.DailyRecordReport;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IReportApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ProjectWorkRecordPresenter extends RxPresenter<IRefreshListContract.View> implements IRefreshListContract.Presenter {
    @Inject
    public ProjectWorkRecordPresenter() {
    }

    @Override
    public void getData(Map<String, String> params, Long startDate, Long endDate) {
        // startDate and endDate are not added to params; they reach only the result transformer.
        // Any date filter the server should apply therefore has to be in the map already.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IReportApiNet.class).getProjectDailyRecordReport(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.fillDailyRecordReportResult(startDate, endDate))
                .subscribe(new Consumer<ConvertResult<List<DailyRecordReport>>>() {
                               @Override
                               public void accept(ConvertResult<List<DailyRecordReport>> response) throws Exception {
                                   mView.showRefreshData(response.getT(), response.getTotal());
                               }
                           }

                        , new NetErrorConsumer<Throwable>() {

                            @Override
                            public void throwError(Throwable e) {

                                mView.showRefreshFailure(e.getMessage());
                            }
                        }));
    }

    @Override
    public void initInject() {

    }
}

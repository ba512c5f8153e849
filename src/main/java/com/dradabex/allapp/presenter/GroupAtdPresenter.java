/*
 * Loads a group attendance report for a time range and hands it to a refreshable list view.
 * getData sends params to the report endpoint, then RxUtils.fillAtdReportResult, given startTime
 * and endTime, turns the reply into a ConvertResult whose list and total go to showRefreshData.
 * Failures pass their message to showRefreshFailure, and the request is registered through
 * addSubscrebe.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IRefreshListContract;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.report.AttendanceReport;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IReportApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GroupAtdPresenter extends RxPresenter<IRefreshListContract.View> implements IRefreshListContract.Presenter {

    @Inject
    public GroupAtdPresenter() {

    }

    @Override
    public void initInject() {

    }

    @Override
    public void getData(Map<String, String> params, Long startTime, Long endTime) {

        addSubscrebe(
                App.getAppComponent().retrofitHepler().getApiService(IReportApiNet.class)
                .getGroupAtdReport(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.fillAtdReportResult(startTime, endTime))
                .subscribe(new Consumer<ConvertResult<List<AttendanceReport>>>() {
                    @Override
                    public void accept(ConvertResult<List<AttendanceReport>> listConvertResult) throws Exception {
                        mView.showRefreshData(listConvertResult.getT(), listConvertResult.getTotal());
                    }
                },
                new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        mView.showRefreshFailure(throwable.getMessage());
                    }
                })
        );
    }
}

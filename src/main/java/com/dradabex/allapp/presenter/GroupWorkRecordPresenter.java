/*
 * Loads a group's daily record report for a refreshable list screen. getData sends params to the
 * report endpoint, then fillDailyRecordReportResult reshapes the response, using the given start
 * and end times, into a list with a total for showRefreshData. Errors reach showRefreshFailure
 * through NetErrorConsumer, and the subscription is registered with the base through addSubscrebe.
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

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GroupWorkRecordPresenter extends RxPresenter<IRefreshListContract.View> implements IRefreshListContract.Presenter {
    @Inject
    public GroupWorkRecordPresenter() {

    }

    @Override
    public  void initInject(){

    }

    /**
     * startTime and endTime are not sent in the request; only the fillDailyRecordReportResult
     * transformer uses them.
     */
    @Override
    public void getData(Map<String, String> params, Long startTime, Long endTime) {
        Disposable disposable = App.getAppComponent().retrofitHepler().getApiService(IReportApiNet.class).
                getGroupDailyRecordReport(params).
                compose(RxUtils.rxSchedulerHelper()).
                compose(RxUtils.fillDailyRecordReportResult(startTime, endTime)).
                subscribe(new Consumer<ConvertResult<List<DailyRecordReport>>>() {
                    @Override
                    public void accept(ConvertResult<List<DailyRecordReport>> formReportConvertResult) throws Exception {
                        mView.showRefreshData(formReportConvertResult.getT(), formReportConvertResult.getTotal());
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        mView.showRefreshFailure(throwable.getMessage());
                    }
                });
        // Registered so the base can dispose of the request along with its other subscriptions.
        addSubscrebe(disposable);
    }
}

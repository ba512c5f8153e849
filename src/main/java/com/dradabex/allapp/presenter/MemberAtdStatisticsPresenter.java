/*
 * Two independent data paths feed the attendance screen. getAtdData asks the report API for a
 * period's daily attendance and passes the list to showMarkCalendar, while the detail methods page
 * through clock-in records with listRecord. getAtdDetailData and getAtdDetaiMoreData send the same
 * request and differ only in whether the page goes to the refresh or the load-more view methods,
 * so the day and page fetched depend entirely on params. Each request is its own subscription,
 * registered through addSubscrebe.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IMemberAtdStatisticsContract;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.record.RecordBean;
import com.dradabex.ymlibrary.data.model.report.UserAtdReport;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IRecordApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IReportApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * A member's attendance: the daily report of a period marks the calendar, and one day's clock-in
 * records are loaded page by page.
 */
public class MemberAtdStatisticsPresenter extends RxPresenter<IMemberAtdStatisticsContract.View>
        implements IMemberAtdStatisticsContract.Presenter {

    @Inject
    public MemberAtdStatisticsPresenter() {
    }

    /**
     * A failed report leaves the calendar unmarked and only shows the message.
     */
    @Override
    public void getAtdData(Map<String, Object> params) {
        // handleResult gives the bare List<UserAtdReport>. The record paths below instead keep the
        // total count by using convertResult.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IReportApiNet.class)
                .getUserAtdReport(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<List<UserAtdReport>>() {
                    @Override
                    public void accept(List<UserAtdReport> reports) throws Exception {
                        if (mView != null) {
                            mView.showMarkCalendar(reports);
                        }
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        if (mView != null) {
                            // A report error goes to showMsg, and no other view method is called
                            // for it.
                            mView.showMsg(e.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void getAtdDetailData(Map<String, Object> params) {
        // getT is the page of records and getTotal is the server's count; both are handed to
        // showRefresh.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IRecordApiNet.class).listRecord(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<RecordBean>>>() {
                    @Override
                    public void accept(ConvertResult<List<RecordBean>> result) throws Exception {
                        if (mView != null) {
                            mView.showRefresh(result.getT(), result.getTotal());
                        }
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        if (mView != null) {
                            // A failed record request goes to refreshFailure, kept apart from the
                            // calendar's showMsg path.
                            mView.refreshFailure(e.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void getAtdDetaiMoreData(Map<String, Object> params) {
        // Same call as getAtdDetailData; the next page comes only from what the caller put in
        // params.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IRecordApiNet.class).listRecord(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<RecordBean>>>() {
                    @Override
                    public void accept(ConvertResult<List<RecordBean>> result) throws Exception {
                        if (mView != null) {
                            mView.showLoadMore(result.getT(), result.getTotal());
                        }
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        if (mView != null) {
                            // A failure of a later page is reported through loadMoreFailure.
                            mView.loadMoreFailure(e.getMessage());
                        }
                    }
                }));
    }

    /**
     * Empty; no injection is needed beyond the constructor.
     */
    @Override
    public void initInject() {

    }
}

/*
 * Loads AttendanceReport lists for a view and hands them to its refresh callbacks. setDataType
 * must be called before getData, because the stored MemberDataType picks either the project or the
 * group report endpoint, and any other type does nothing. Both paths run the same chain: request
 * with the given params, schedule through RxUtils, fill the result for the start and end range
 * with RxUtils.fillAtdReportResult, reverse the list, and deliver the rows and total to the view.
 * On failure the view gets the error message instead. Each request is registered through
 * addSubscrebe.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IRefreshListContract;
import com.dradabex.allapp.ui.user.MemberDataType;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.report.AttendanceReport;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IReportApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AtdStatisticsReportPresenter extends RxPresenter<IRefreshListContract.View> implements IRefreshListContract.Presenter {

    /**
     * Null until setDataType runs, and a switch on a null enum throws NullPointerException.
     */
    private MemberDataType mDataType;


    @Inject
    public AtdStatisticsReportPresenter() {

    }


    @Override
    public void getData(Map<String, String> params, Long startTime, Long endTime) {
        // Types other than the two handled ones fall to default, so the view receives neither data
        // nor a failure call.
        switch (mDataType) {
            case MEMBER_DATA_TYPE_PROJECT_ATD_USER:
                getDataProject(params, startTime, endTime);
                break;
            case MEMBER_DATA_TYPE_GROUP_ATD_USER:
                getDataGroup(params, startTime, endTime);
                break;
            default:
                break;
        }
    }

    private void getDataGroup(Map<String, String> params, Long startTime, Long endTime) {
        // The group endpoint receives only params; startTime and endTime are used only by
        // fillAtdReportResult.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IReportApiNet.class).getGroupAtdReport
                (params).
                compose(RxUtils.rxSchedulerHelper()).
                compose(RxUtils.fillAtdReportResult(startTime, endTime)).
                map(new Function<ConvertResult<List<AttendanceReport>>,
                        ConvertResult<List<AttendanceReport>>>() {
                    @Override
                    public ConvertResult<List<AttendanceReport>> apply(ConvertResult<List<AttendanceReport>> result) throws Exception {
                        // reverse works in place on the list inside result, so the new
                        // ConvertResult wraps that same list with the same total. For example,
                        // rows [r1, r2, r3] reach the view as [r3, r2, r1].
                        Collections.reverse(result.getT());
                        return new ConvertResult<>(result.getTotal(), result.getT());
                    }
                }).
                subscribe(new Consumer<ConvertResult<List<AttendanceReport>>>() {
                    @Override
                    public void accept(ConvertResult<List<AttendanceReport>> result) throws Exception {
                        mView.showRefreshData(result.getT(), result.getTotal());
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        mView.showRefreshFailure(e.getMessage());
                    }
                }));
    }

    private void getDataProject(Map<String, String> params, Long startTime, Long endTime) {
        // The chain is identical to getDataGroup apart from the endpoint, so a change to the
        // mapping or the callbacks must be made in both.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IReportApiNet.class)
                .getProjectAtdReport(params).
                        compose(RxUtils.rxSchedulerHelper()).
                        compose(RxUtils.fillAtdReportResult(startTime, endTime)).
                        map(new Function<ConvertResult<List<AttendanceReport>>,
                                ConvertResult<List<AttendanceReport>>>() {
                            @Override
                            public ConvertResult<List<AttendanceReport>> apply(ConvertResult<List<AttendanceReport>> result) throws Exception {
                                Collections.reverse(result.getT());
                                return new ConvertResult<>(result.getTotal(), result.getT());
                            }
                        }).
                        subscribe(new Consumer<ConvertResult<List<AttendanceReport>>>() {
                            @Override
                            public void accept(ConvertResult<List<AttendanceReport>> result) throws Exception {
                                mView.showRefreshData(result.getT(), result.getTotal());
                            }
                        }, new NetErrorConsumer<Throwable>() {
                            @Override
                            public void throwError(Throwable e) {
                                mView.showRefreshFailure(e.getMessage());
                            }
                        }));
    }


    /**
     * Decides which endpoint getData calls, and must be set before the first getData call.
     */
    public void setDataType(MemberDataType dataType) {
        this.mDataType = dataType;
    }

    /**
     * Left empty because the presenter needs nothing beyond its constructor.
     */
    @Override
    public void initInject() {

    }
}

/*
 * Loads a daily record report for either a project or a group and hands it to a refresh-list view.
 * setDataType picks the source and must be called before getData, which branches on that stored
 * type to one of two request chains. Both chains fetch with the caller's params and pass begin and
 * end to RxUtils.fillDailyRecordReportResult. They then reverse the list and deliver either the
 * rows with their total, or the error message, to the view.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IRefreshListContract;
import com.dradabex.allapp.ui.user.MemberDataType;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.report.DailyRecordReport;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IReportApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class RecordWorkStatisticsReportPresenter extends RxPresenter<IRefreshListContract.View>
        implements IRefreshListContract.Presenter {

    /**
     * Set by setDataType and read by getData on every call; while it is still null, the switch in
     * getData throws a NullPointerException.
     */
    private MemberDataType mDataType;

    @Inject
    public RecordWorkStatisticsReportPresenter() {
    }

    @Override
    public void getData(Map<String, String> params, Long begin, Long end) {
        // Only the two record-user types start a request; any other MemberDataType value falls
        // through the switch, so the view gets neither data nor a failure callback.
        switch (mDataType) {
            case MEMBER_DATA_TYPE_PROJECT_RECORD_USER:
                getDataProject(params, begin, end);
                break;
            case MEMBER_DATA_TYPE_GROUP_RECORD_USER:
                getDataGroup(params, begin, end);
                break;
        }
    }

    /**
     * Identical to getDataProject except that it calls getGroupDailyRecordReport; the subscription
     * is handed to addSubscrebe from the base presenter.
     */
    private void getDataGroup(Map<String, String> params, Long begin, Long end) {
        addSubscrebe(App.getAppComponent()
                .retrofitHepler()
                .getApiService(IReportApiNet.class)
                .getGroupDailyRecordReport(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.fillDailyRecordReportResult(begin, end))
                .map(new Function<ConvertResult<List<DailyRecordReport>>, ConvertResult<List<DailyRecordReport>>>() {
                    @Override
                    public ConvertResult<List<DailyRecordReport>> apply(ConvertResult<List<DailyRecordReport>> listConvertResult) throws Exception {
                        // Reverses the list in place after the fill step, so the fill sees the
                        // server order and the view receives the opposite; for example rows for
                        // day1, day2, day3 become day3, day2, day1. A null list makes reverse
                        // throw, which sends the error to the NetErrorConsumer below.
                        Collections.reverse(listConvertResult.getT());
                        // Wraps the same, now reversed, list with the unchanged total, so the
                        // count the view receives does not depend on the reversal.
                        return new ConvertResult<List<DailyRecordReport>>(listConvertResult.getTotal(), listConvertResult.getT());
                    }
                })
                .subscribe(new Consumer<ConvertResult<List<DailyRecordReport>>>() {
                    @Override
                    public void accept(ConvertResult<List<DailyRecordReport>> listConvertResult) throws Exception {
                        mView.showRefreshData(listConvertResult.getT(), listConvertResult.getTotal());
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        // Only the message text reaches the view, and it is null for exceptions
                        // created without one.
                        mView.showRefreshFailure(throwable.getMessage());
                    }
                })
        );

    }

    /**
     * Same chain as getDataGroup but calling getProjectDailyRecordReport, so a change to ordering
     * or delivery has to be made in both methods.
     */
    private void getDataProject(Map<String, String> params, Long begin, Long end) {
        addSubscrebe(App.getAppComponent()
                .retrofitHepler()
                .getApiService(IReportApiNet.class)
                .getProjectDailyRecordReport(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.fillDailyRecordReportResult(begin, end))
                .map(new Function<ConvertResult<List<DailyRecordReport>>, ConvertResult<List<DailyRecordReport>>>() {
                    @Override
                    public ConvertResult<List<DailyRecordReport>> apply(ConvertResult<List<DailyRecordReport>> listConvertResult) throws Exception {
                        Collections.reverse(listConvertResult.getT());
                        return new ConvertResult<List<DailyRecordReport>>(listConvertResult.getTotal(), listConvertResult.getT());
                    }
                })
                .subscribe(new Consumer<ConvertResult<List<DailyRecordReport>>>() {
                    @Override
                    public void accept(ConvertResult<List<DailyRecordReport>> listConvertResult) throws Exception {
                        mView.showRefreshData(listConvertResult.getT(), listConvertResult.getTotal());
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        mView.showRefreshFailure(throwable.getMessage());
                    }
                })
        );

    }

    @Override
    public void initInject() {

    }

    public void setDataType(MemberDataType dataType) {
        mDataType = dataType;
    }
}

/*
 * Serves the member record list screen. getRefreshData and getMoreData send the same
 * listJgzMemberRecord request, and the caller's params decide which page comes back. Each hands
 * the records and the server's total to the view, one through showRefresh and the other through
 * showLoadMore. getMonthData sends the same request but reduces the records to distinct calendar
 * days, which become the marks on the calendar.
 */
package com.dradabex.allapp.ui.jgz.presenter;

import androidx.annotation.Nullable;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxListPresenter;
import com.dradabex.allapp.ui.jgz.activity.JgzMemberRecordListActivity;
import com.dradabex.ymlibrary.data.model.jgz.JgzMemberRecordBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IJGZApiNet;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * A station member's enforcement records: the records of one day page by page, and the days of a
 * month that have records, for the calendar marks.
 */
public class JgzMemberRecordListPresenter extends RxListPresenter {

    @Inject
    public JgzMemberRecordListPresenter() {
    }

    private IJGZApiNet api() {
        return App.getAppComponent().retrofitHepler().getApiService(IJGZApiNet.class);
    }

    @Override
    public void getRefreshData(@Nullable Map<String, Object> params) {
        // convertResult keeps the list and the total together; the view needs the total for
        // paging.
        addSubscrebe(api().listJgzMemberRecord(params)
                .compose(RxUtils.<List<JgzMemberRecordBean>>convertResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(result -> mView.showRefresh(result.getT(), result.getTotal()),
                        throwable -> mView.refreshFailure(throwable.getMessage())));
    }

    @Override
    public void getMoreData(@Nullable Map<String, Object> params) {
        // This is the same request as getRefreshData, but the result is appended through
        // showLoadMore and failures go to loadMoreFailure.
        addSubscrebe(api().listJgzMemberRecord(params)
                .compose(RxUtils.<List<JgzMemberRecordBean>>convertResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(result -> mView.showLoadMore(result.getT(), result.getTotal()),
                        throwable -> mView.loadMoreFailure(throwable.getMessage())));
    }

    /**
     * Marks each day of the month that has at least one record; the calendar gets one entry per
     * day, in date order.
     */
    public void getMonthData(Map<String, Object> params) {
        // Only the list is needed here, so handleResult is used and the total is dropped.
        addSubscrebe(api().listJgzMemberRecord(params)
                .compose(RxUtils.<List<JgzMemberRecordBean>>handleResult())
                .map(records -> {
                    // Days are keyed by day.toString(), so several records on one day collapse
                    // into one mark. The LinkedHashMap keeps each day at the place of its first
                    // record in the server's list.
                    Map<String, com.haibin.calendarview.Calendar> days = new LinkedHashMap<>();
                    // One Calendar instance is reused for every record. It uses the device's
                    // default time zone, so each mark falls on the local date of its timestamp.
                    java.util.Calendar time = java.util.Calendar.getInstance();
                    for (JgzMemberRecordBean record : records) {
                        // A record without a time cannot be placed on a day, so it is skipped.
                        if (record.getTime() == null) {
                            continue;
                        }
                        time.setTimeInMillis(record.getTime().longValue());
                        com.haibin.calendarview.Calendar day = new com.haibin.calendarview.Calendar();
                        day.setYear(time.get(java.util.Calendar.YEAR));
                        // java.util.Calendar counts months from 0, so adding 1 gives 1 to 12:
                        // March comes back as 2 and is stored as 3.
                        day.setMonth(time.get(java.util.Calendar.MONTH) + 1);
                        day.setDay(time.get(java.util.Calendar.DAY_OF_MONTH));
                        // This scheme text is what the calendar shows on each marked day.
                        day.setScheme("巡");
                        days.put(day.toString(), day);
                    }
                    return new ArrayList<>(days.values());
                })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(days -> {
                    // markMonthDay exists only on JgzMemberRecordListActivity, so any other view
                    // gets no result. The instanceof test is also false when mView is null.
                    if (mView instanceof JgzMemberRecordListActivity) {
                        ((JgzMemberRecordListActivity) mView).markMonthDay(days);
                    }
                }, throwable -> {
                    if (mView instanceof JgzMemberRecordListActivity) {
                        ((JgzMemberRecordListActivity) mView).markMonthDayFailure(throwable.getMessage());
                    }
                }));
    }
}

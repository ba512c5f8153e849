/*
 * Fetches daily work records for a date range, sums normal and overtime units on arrival, and
 * shows both with one decimal. Each of the two request methods clears the refreshed flag and takes
 * a new request number. A response reaches show only if no later request was started. show is the
 * one place that stores the sums and sets the flag, and the widget starts at 0.0 and 0.0 with the
 * flag already set.
 */
package com.dradabex.allapp.widget.report;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseWidget;
import com.dradabex.allapp.util.consumer.ToastDefaultObserver;
import com.dradabex.ymlibrary.data.model.report.DailyRecordReport;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.common.TimeUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IRecordWorkApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IReportApiNet;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Normal and overtime work (in work units) of a group, or of one worker in a group, over a date
 * range. isRefreshed tells whether the sums of the last request have arrived; getNormalF and
 * getExtraF give them.
 */
public class RecordWorkNormalExtraWidget extends BaseWidget {

    private TextView mNormalTV;
    private TextView mExtraTV;
    private float mNormalF;
    private float mExtraF;
    /**
     * False from the start of a request until its result is shown; a failed request leaves it
     * false.
     */
    private boolean mRefreshed;
    /**
     * Counts requests; each response keeps its own number to compare with the latest one.
     */
    private int mRequestId;
    /**
     * One decimal, e.g. sums of 1.5 and 3 show as "1.5" and "3.0".
     */
    private static final DecimalFormat mFormat = new DecimalFormat("0.0");

    public RecordWorkNormalExtraWidget(@NonNull Context context) {
        super(context);
    }

    public RecordWorkNormalExtraWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(AttributeSet attrs) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_record_work_normal_extra, this, true);
        mNormalTV = view.findViewById(R.id.tv_normal);
        mExtraTV = view.findViewById(R.id.tv_extra);
        // This also marks the widget refreshed with zeros before any request is made.
        show(0, 0);
    }

    /**
     * Sums the group's daily work records from startLong to endLong.
     */
    public void setDataWithGroupId(String groupId, long startLong, long endLong) {
        mRefreshed = false;
        // If a request for range A is followed by one for range B, A's answer carries 1 while
        // mRequestId is 2 and is dropped; only B's sums are shown.
        final int requestId = ++mRequestId;
        Map<String, String> map = new HashMap<>();
        map.put("groupId", groupId);
        // Both dates go through TimeUtils.getTime to build the strings the request sends.
        map.put("beginDay", TimeUtils.getTime(startLong));
        map.put("endDay", TimeUtils.getTime(endLong));
        App.getAppComponent().retrofitHepler().getApiService(IReportApiNet.class)
                .getGroupDailyRecordReport(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.<List<DailyRecordReport>>handleResult())
                .subscribe(new ToastDefaultObserver<List<DailyRecordReport>>() {
                    @Override
                    public void onNext(List<DailyRecordReport> list) {
                        float normal = 0;
                        float extra = 0;
                        for (DailyRecordReport report : list) {
                            // The group report sums the w-prefixed fields, while the per-user
                            // request below sums getCount and getExtraCount.
                            normal += report.getwCount();
                            extra += report.getwExtraCount();
                        }
                        if (requestId == mRequestId) show(normal, extra);
                    }
                });
    }

    /**
     * Sums one worker's work records in the group from startLong to endLong.
     */
    public void setDataWithUserIdAndGroupId(String userId, String groupId, long startLong, long endLong) {
        mRefreshed = false;
        final int requestId = ++mRequestId;
        // Values are Objects here, unlike the String map of the group request; a null groupId
        // means no groupId key is sent.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        if (groupId != null) map.put("groupId", groupId);
        map.put("beginDay", TimeUtils.getTime(startLong));
        map.put("endDay", TimeUtils.getTime(endLong));
        App.getAppComponent().retrofitHepler().getApiService(IRecordWorkApiNet.class)
                .listUserRecordWork(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.<List<DailyRecordReport>>handleResult())
                .subscribe(new ToastDefaultObserver<List<DailyRecordReport>>() {
                    @Override
                    public void onNext(List<DailyRecordReport> list) {
                        float normal = 0;
                        float extra = 0;
                        for (DailyRecordReport report : list) {
                            normal += report.getCount();
                            extra += report.getExtraCount();
                        }
                        if (requestId == mRequestId) show(normal, extra);
                    }
                });
    }

    /**
     * Stores the values before displaying them, so getNormalF and getExtraF always match the text
     * shown.
     */
    private void show(float normal, float extra) {
        mNormalF = normal;
        mExtraF = extra;
        mRefreshed = true;
        mNormalTV.setText(mFormat.format(normal));
        mExtraTV.setText(mFormat.format(extra));
    }

    public boolean isRefreshed() {
        return mRefreshed;
    }

    public float getNormalF() {
        return mNormalF;
    }

    public float getExtraF() {
        return mExtraF;
    }
}

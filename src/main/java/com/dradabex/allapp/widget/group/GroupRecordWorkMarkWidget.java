/*
 * Shows a month calendar for one group, marks each day that has recorded work, and keeps a header
 * with the shown month and a count of marked days. The constructor sets the shown range to the
 * current month. setData(String) then requests daily reports for mGroupId between
 * mStatisticsStartTime and mStatisticsEndTime and passes the same range to the extra widget.
 * Results reach setData(List) through the private overload, which builds the calendar marks and
 * the count. Swiping to another month moves the range and repeats the request, and tapping a day
 * passes that day's start time to the listener.
 */
package com.dradabex.allapp.widget.group;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allen.library.CommonTextView;
import com.haibin.calendarview.CalendarView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.util.consumer.NothingDefaultObserver;
import com.dradabex.allapp.widget.base.OnDateClickedListener;
import com.dradabex.allapp.widget.report.RecordWorkNormalExtraWidget;
import com.dradabex.ymlibrary.constant.BaseConfig;
import com.dradabex.ymlibrary.data.model.report.DailyRecordReport;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.common.TimeUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IReportApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GroupRecordWorkMarkWidget extends FrameLayout {

    @BindView(R.id.ctv_grwm)
    CommonTextView mCTV;
    @BindView(R.id.rwnew_grwm)
    RecordWorkNormalExtraWidget mRWNEW;
    @BindView(R.id.cv_grwm)
    CalendarView mCV;

    private Context mContext;
    private OnDateClickedListener mOnDateClickedListener;

    /**
     * Group whose reports are requested, set by setData(String) or setGroupId and reused by month
     * changes and refreshData, so one of these must run before those paths send a request.
     */
    private String mGroupId;
    /**
     * 当前月的日历展示时间
     */
    private long mStatisticsStartTime;
    /**
     * End of the shown range, computed with getNextMonthStartLong from the start at both places it
     * is assigned, so start and end move together.
     */
    private long mStatisticsEndTime;
    /**
     * 当前月,做切换月的时候的判断
     */
    private int mCurrentMonth;
    private int mCurrentYear;
    /**
     * 点击的天的时间
     */
    private long mDayStartTime, mDayEndTime;


    public GroupRecordWorkMarkWidget(@NonNull Context context) {
        this(context, null);
    }

    public GroupRecordWorkMarkWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GroupRecordWorkMarkWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mStatisticsStartTime = TimeUtils.getCurrentMonthStartLong();
        mStatisticsEndTime = TimeUtils.getNextMonthStartLong(mStatisticsStartTime);
        mDayStartTime = TimeUtils.getCurrentTimeInLong();
        mDayEndTime = TimeUtils.getNextDayLong(mDayStartTime);
        // Calendar.MONTH counts from 0, so adding 1 matches the 1-based month the calendar view
        // reports in onMonthChange (index 0 becomes 1); the comparison there relies on this.
        mCurrentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1; // 初始化为当前月
        mCurrentYear = Calendar.getInstance().get(Calendar.YEAR);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // Inflating with no parent and then calling addView puts the layout inside this
        // FrameLayout; ButterKnife must bind before any of the three view fields is used below.
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_group_record_work_mark, null);
        ButterKnife.bind(this, view);
        addView(view);

        mCTV.setLeftTextString(TimeUtils.getTime(mStatisticsStartTime, TimeUtils.SDFCH$YYYY$MM));

        mCV.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Only a different year or month refetches, so re-selecting days inside the shown
                // month sends no request.
                if (mCurrentMonth != month || mCurrentYear != year) {
                    // Rebuilds the range start from the reported year and month plus day "01",
                    // joined with the separator resource and parsed back to milliseconds.
                    mStatisticsStartTime = TimeUtils.stringTimeToLong(year + mContext.getString(R.string.str_separator_point) + month + mContext.getString(R.string.str_separator_point) + "01");
                    mStatisticsEndTime = TimeUtils.getNextMonthStartLong(mStatisticsStartTime);
                    // Requests the new month before the stored month and year are updated, using
                    // the unchanged mGroupId.
                    setData(mGroupId);
                    mCurrentMonth = month;
                    mCurrentYear = year;
                    mCTV.setLeftTextString(TimeUtils.getTime(mStatisticsStartTime, TimeUtils.SDFCH$YYYY$MM));
                }
            }
        });
        mCV.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                // Start of the tapped day in milliseconds; the end is exactly one BaseConfig day
                // unit later.
                mDayStartTime = calendar.getTimeInMillis();
                mDayEndTime = mDayStartTime + BaseConfig.UNIT_DAY_LONG;
                if (mOnDateClickedListener != null) {
                    mOnDateClickedListener.dateClicked(mDayStartTime);
                }
            }
        });
        mCV.update();
    }

    public void setData(@NonNull String groupId) {
        mGroupId = groupId;
        // The extra widget gets the same group and range, so both views describe the same month.
        mRWNEW.setDataWithGroupId(mGroupId, mStatisticsStartTime, mStatisticsEndTime);
        IReportApiNet iReportApiNet = App.getAppComponent().retrofitHepler().getApiService(IReportApiNet.class);
        Map<String, String> map = new HashMap<>();
        map.put("groupId", mGroupId);
        // Both bounds are formatted with TimeUtils.getTime, so the end sent is the first day of
        // the following month.
        map.put("beginDay", TimeUtils.getTime(mStatisticsStartTime));
        map.put("endDay", TimeUtils.getTime(mStatisticsEndTime));
        // Scheduling and result conversion are composed before subscribing; onNext hands the
        // ConvertResult to the private overload, which unwraps the list with getT().
        iReportApiNet.getGroupDailyRecordReport(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new NothingDefaultObserver<ConvertResult<List<DailyRecordReport>>>() {
                    @Override
                    public void onNext(ConvertResult<List<DailyRecordReport>> listConvertResult) {
                        GroupRecordWorkMarkWidget.this.setData(listConvertResult);
                    }
                });
    }

    private void setData(ConvertResult<List<DailyRecordReport>> listConvertResult) {
        setData(listConvertResult.getT());
    }

    public void setData(@NonNull List<DailyRecordReport> dailyRecordReportList) {
        // Holds distinct getDay values, so two reports with the same millisecond value count as
        // one day in the header.
        Set<Long> dateSet = new HashSet<>();
        List<com.haibin.calendarview.Calendar> schemes = new ArrayList<>();
        Map<String, com.haibin.calendarview.Calendar> schemeMap = new HashMap<>();
        for (DailyRecordReport dailyRecordReport : dailyRecordReportList) {
            com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
            java.util.Calendar calendarUtil = java.util.Calendar.getInstance();
            calendarUtil.setTimeInMillis(dailyRecordReport.getDay());
            calendar.setYear(calendarUtil.get(java.util.Calendar.YEAR));
            calendar.setMonth(calendarUtil.get(java.util.Calendar.MONTH) + 1);
            calendar.setDay(calendarUtil.get(java.util.Calendar.DAY_OF_MONTH));
            // Marks only days whose wCount plus wExtraCount is above zero, e.g. counts 0 and 0
            // leave the day plain while 0 and 1 mark it green.
            if (dailyRecordReport.getwCount() + dailyRecordReport.getwExtraCount() > 0) {
                calendar.setScheme(" "); // 标记文字，
                calendar.setSchemeColor(Color.GREEN); // 标记背景颜色
                dateSet.add(dailyRecordReport.getDay());
                schemes.add(calendar);
                // Keyed by the day's toString() form, which CalendarView uses to find a day's
                // mark; a later report for the same day replaces the earlier entry.
                schemeMap.put(calendar.toString(), calendar);
            }
        }
        // Header text is resource strings placed around the number of distinct marked days.
        mCTV.setRightTextString(mContext.getString(R.string.str_total) + mContext.getString(R.string.str_record) + dateSet.size() + mContext.getString(R.string.str_unit_tian));
        // Replaces the whole set of marks with this month's map, and update() redraws the calendar
        // with them.
        mCV.setSchemeDate(schemeMap);
        mCV.update();
    }

    public void setGroupId(String groupId) {
        this.mGroupId = groupId;
    }

    public void setOnDateClickedListener(OnDateClickedListener onDateClickedListener) {
        mOnDateClickedListener = onDateClickedListener;
    }

    public void refreshData() {
        // Re-requests the current group for the month now shown.
        setData(mGroupId);
        invalidate();
    }
}

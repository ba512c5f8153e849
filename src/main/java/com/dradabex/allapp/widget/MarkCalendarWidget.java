/*
 * Shows a month calendar under a header and reports two kinds of events: moving to another month
 * and selecting a day. The constructor seeds the month range and the day range from the current
 * time before initView binds the inflated views, so the header can be filled at once. The month
 * listener rebuilds the month range only when the year or month actually differs, but it reports
 * dateChange on every callback. Day selection stores a one-day range and reports its start. Both
 * listeners are optional and are checked for null at each use.
 */
package com.dradabex.allapp.widget;

import android.content.Context;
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
import com.dradabex.allapp.widget.base.OnDateChangeListener;
import com.dradabex.allapp.widget.base.OnDateClickedListener;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.Calendar;

public class MarkCalendarWidget extends FrameLayout {


    @BindView(R.id.ctv)
    CommonTextView mCTV;
    @BindView(R.id.cv)
    CalendarView mCV;


    private Context mContext;

    /**
     * 当前日历控件起止时间
     */
    private long mStatisticsStartTime;
    /**
     * The end is the start of the following month, as computed by TimeUtils.getNextMonthStartLong.
     */
    private long mStatisticsEndTime;

    /**
     * 点击某天的起止时间
     */
    private long mDayStartTime;
    /**
     * Kept one day after mDayStartTime.
     */
    private long mDayEndTime;

    /**
     * 当前月数值
     */
    private int mCurrentMonth;

    /**
     * 当前年数值
     */
    private int mCurrentYear;

    public MarkCalendarWidget(@NonNull Context context) {
        this(context, null, 0);
    }

    public MarkCalendarWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarkCalendarWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;


        mStatisticsStartTime = TimeUtils.getCurrentMonthStartLong();
        mStatisticsEndTime = TimeUtils.getNextMonthStartLong(mStatisticsStartTime);
        mDayStartTime = TimeUtils.getCurrentTimeInLong();
        mDayEndTime = TimeUtils.getNextDayLong(mDayStartTime);
        // Calendar.MONTH is zero-based, so 1 is added before comparing with the month numbers
        // passed to onMonthChange; for example, March gives 2 + 1 = 3.
        mCurrentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        mCurrentYear = Calendar.getInstance().get(Calendar.YEAR);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.widget_mark_calendar, null);
        ButterKnife.bind(this, mView);
        addView(mView);

        // The header shows the month of the range start, formatted with TimeUtils.
        mCTV.setLeftTextString(TimeUtils.getTime(mStatisticsStartTime, TimeUtils.SDFCH$YYYY$MM));


        mCV.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {

                // Only a year or month different from the stored ones rebuilds the range and fires
                // monthChange.
                if (mCurrentMonth != month || mCurrentYear != year) {

                    // For year Y and month M this parses Y + separator + M + separator + "01" to
                    // the first day of that month in milliseconds; the month is not zero-padded.
                    mStatisticsStartTime = TimeUtils.stringTimeToLong(year + mContext.getString(R.string.str_separator_point) + month + mContext.getString(R.string.str_separator_point) + "01");
                    mStatisticsEndTime = TimeUtils.getNextMonthStartLong(mStatisticsStartTime);

                    if (null != mOnDateChangeListener) {
                        mOnDateChangeListener.monthChange(mStatisticsStartTime, mStatisticsEndTime);
                    }

                    // The stored year and month are updated after listeners are told, so the next
                    // callback compares against the new ones.
                    mCurrentMonth = month;
                    mCurrentYear = year;
                    mCTV.setLeftTextString(TimeUtils.getTime(mStatisticsStartTime, TimeUtils.SDFCH$YYYY$MM));
                }

                // Runs on every month callback, even when the month is unchanged, so listeners
                // always get the current month start.
                if (null != mOnDateChangeListener) {
                    mOnDateChangeListener.dateChange(mStatisticsStartTime);
                }


            }
        });

        mCV.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {

                // The end adds a fixed 24 hours in milliseconds: 1000 * 60 * 60 * 24 = 86,400,000.
                mDayStartTime = calendar.getTimeInMillis();
                mDayEndTime = mDayStartTime + 1000 * 60 * 60 * 24;

                // Only the day start is reported, and isClick is not checked, so the listener
                // fires however the selection happened.
                if (null != mOnDateClickedListener) {
                    mOnDateClickedListener.dateClicked(mDayStartTime);
                }


            }
        });

        // Refreshes the calendar once both listeners are in place.
        mCV.update();

    }


    private OnDateClickedListener mOnDateClickedListener;

    public OnDateClickedListener getOnDateClickedListener() {
        return mOnDateClickedListener;
    }

    public void setOnDateClickedListener(OnDateClickedListener onDateClickedListener) {
        mOnDateClickedListener = onDateClickedListener;
    }


    private OnDateChangeListener mOnDateChangeListener;

    public OnDateChangeListener getOnDateChangeListener() {
        return mOnDateChangeListener;
    }

    public void setOnDateChangeListener(OnDateChangeListener onDateChangeListener) {
        mOnDateChangeListener = onDateChangeListener;
    }

}

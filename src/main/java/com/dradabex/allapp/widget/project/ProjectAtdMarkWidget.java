/*
 * Shows a month calendar for a project in which days with attendance are marked green, with a
 * header giving the month and the total count of attended days. The constructor starts with the
 * current month's range and today. initView binds the views and wires the month and day listeners.
 * setData(projectId) requests the attendance report for the stored month range. Its result flows
 * through setData(ConvertResult) into setData(List), which builds the marks and the count.
 * Changing the month in the calendar updates the stored range and fetches again with the stored
 * project id.
 */
package com.dradabex.allapp.widget.project;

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
import com.dradabex.ymlibrary.data.model.report.AttendanceReport;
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

public class ProjectAtdMarkWidget extends FrameLayout {

  private static final String TAG = "ProjectAtdMarkWidget";

  private Context mContext;

  @BindView(R.id.ctv_pamw)
  CommonTextView mCTV;

  @BindView(R.id.cv_pamw)
  CalendarView mCV;

  /**
   * The 1-based month and the year of the currently shown page let onMonthChange ignore callbacks
   * for a page already loaded.
   */
  private int mCurrentMonth;
  private int mCurrentYear;
  private String mProjectId;

  /**
   * The report query covers the half-open range from the first of the shown month to the first of
   * the next month.
   */
  private long mStatisticsStartTime;
  private long mStatisticsEndTime;
  /**
   * The selected day's range runs from the chosen day's start to 24 hours later.
   */
  private long mDayStartTime;
  private long mDayEndTime;
  private OnDateClickedListener mOnDateClickedListener;

  public ProjectAtdMarkWidget(@NonNull Context context) {
    this(context, null);
  }

  public ProjectAtdMarkWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ProjectAtdMarkWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mContext = context;

    // The month range must be set before initView, which uses the start time for the header text.
    mStatisticsStartTime = TimeUtils.getCurrentMonthStartLong();
    mStatisticsEndTime = TimeUtils.getNextMonthStartLong(mStatisticsStartTime);

    mDayStartTime = TimeUtils.getCurrentTimeInLong();
    mDayEndTime = TimeUtils.getNextDayLong(mDayStartTime);

    Calendar cal = Calendar.getInstance();
    // Calendar.MONTH is zero-based. For example, March gives 2, and the +1 makes it 3, the same
    // numbering the calendar view's callbacks use.
    mCurrentMonth = cal.get(Calendar.MONTH) + 1;
    mCurrentYear = cal.get(Calendar.YEAR);
    initView(attrs);
  }

  private void initView(AttributeSet attrs) {
    View view = LayoutInflater.from(mContext).inflate(R.layout.widget_project_atd_mark, null);
    ButterKnife.bind(this, view);
    addView(view);
    mCTV.setLeftTextString(TimeUtils.getTime(mStatisticsStartTime, TimeUtils.SDFCH$YYYY$MM));
    mCV.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
      @Override
      public void onMonthChange(int year, int month) {
        // The calendar can report the same page more than once. The check keeps a network request
        // from running unless the year or month actually changed.
        if (mCurrentMonth != month || mCurrentYear != year) {
          // The start of the new month is parsed from the year, the month and day 01, joined by
          // the separator resource. For example, month 3 produces the year, the separator, 3, the
          // separator and 01.
          mStatisticsStartTime = TimeUtils.stringTimeToLong(year + mContext.getString(R.string.str_separator_point) + month + mContext.getString(R.string.str_separator_point) + "01");
          mStatisticsEndTime = TimeUtils.getNextMonthStartLong(mStatisticsStartTime);
          // The fetch uses mProjectId, so a project id must already have been given through
          // setData or setProjectId.
          setData(mProjectId);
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
        mDayStartTime = calendar.getTimeInMillis();
        // The end is a fixed 86,400,000 ms after the start, that is 24 × 60 × 60 × 1000, and only
        // the start is passed to the listener.
        mDayEndTime = mDayStartTime + (24 * 60 * 60 * 1000);
        if (mOnDateClickedListener != null) {
          mOnDateClickedListener.dateClicked(mDayStartTime);
        }
      }
    });

    // update redraws the calendar once the listeners are attached.
    mCV.update();
  }

  public void setData(@NonNull String projectId) {
    mProjectId = projectId;
    IReportApiNet reportApi = App.getAppComponent().retrofitHepler().getApiService(IReportApiNet.class);
    Map<String, String> map = new HashMap<>();
    map.put("projectId", mProjectId);
    // Both bounds are sent as formatted date strings, not milliseconds. The end is the next
    // month's first day.
    map.put("startTime", TimeUtils.getTime(mStatisticsStartTime, TimeUtils.SDF$YYYY$MM$DD));
    map.put("endTime", TimeUtils.getTime(mStatisticsEndTime, TimeUtils.SDF$YYYY$MM$DD));

    // The scheduler transformer runs the request off the main thread and returns results for the
    // UI. Only successful emissions reach onNext.
    reportApi.getProjectAtdReport(map)
            .compose(RxUtils.rxSchedulerHelper())
            .compose(RxUtils.convertResult())
            .subscribe(new NothingDefaultObserver<ConvertResult<List<AttendanceReport>>>() {
              @Override
              public void onNext(ConvertResult<List<AttendanceReport>> listConvertResult) {
                setData(listConvertResult);
              }
            });

  }

  private void setData(@NonNull ConvertResult<List<AttendanceReport>> result) {
    setData(result.getT());
  }

  public void setData(@NonNull List<AttendanceReport> list) {
    // The count is the number of distinct day timestamps, so duplicate reports for the same day
    // are counted once.
    Set<Long> atdDays = new HashSet<>();

    List<com.haibin.calendarview.Calendar> schemes = new ArrayList<>();

    Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
    for (AttendanceReport attendanceReport : list) {
      com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
      Calendar cc = Calendar.getInstance();
      cc.setTimeInMillis(attendanceReport.getDay());
      calendar.setYear(cc.get(Calendar.YEAR));
      calendar.setMonth(cc.get(Calendar.MONTH) + 1);
      calendar.setDay(cc.get(Calendar.DAY_OF_MONTH));
      // Only days with at least one user are marked. For example, three reports with user counts
      // 0, 4 and 2 on different days mark two days and give a total of 2.
      if (attendanceReport.getUserCount() > 0) {
        // A one-space scheme text gives the day a scheme so that it is drawn in the scheme color.
        calendar.setScheme(" ");
        calendar.setSchemeColor(Color.GREEN);
        atdDays.add(attendanceReport.getDay());
        schemes.add(calendar);
        // Keying by the calendar's string form collapses duplicate days into one entry in the map
        // given to the view.
        map.put(calendar.toString(), calendar);
      }
    }

    mCTV.setRightTextString(mContext.getString(R.string.str_total) + mContext.getString(R.string.str_atd) + atdDays.size() + mContext.getString(R.string.str_unit_tian));
    // The new map replaces the marks, so days from the previous month do not carry over.
    mCV.setSchemeDate(map);
    mCV.update();
  }

  public void setProjectId(String projectId) {
    mProjectId = projectId;
  }

  public void setOnDateClickedListener(OnDateClickedListener onDateClickedListener) {
    mOnDateClickedListener = onDateClickedListener;
  }

  public void refreshData() {
    // The request is asynchronous, so invalidate alone redraws the current state. The new marks
    // arrive later through setData(List).
    setData(mProjectId);
    invalidate();
  }
}

/*
 * Shows one project's daily work units for a chosen month. The range is kept in mStartDayLong and
 * mEndDayLong. It starts as the current month up to the start of tomorrow. onRefresh sends the
 * range to ProjectWorkRecordPresenter, which answers with the day list and a divisor in
 * showRefreshData, or with a message in showRefreshFailure. The month picker resets the range,
 * updates the year and month labels and refreshes. Tapping a day opens RecordWorkUserListActivity
 * for that day.
 */
package com.dradabex.allapp.ui.project.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IRefreshListContract;
import com.dradabex.allapp.presenter.ProjectWorkRecordPresenter;
import com.dradabex.allapp.ui.atdsitework.activity.RecordWorkUserListActivity;
import com.dradabex.allapp.ui.atdsitework.adapter.RecordWorkStatisticsListAdapter;
import com.dradabex.allapp.ui.user.MemberDataType;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.report.DailyRecordReport;
import com.dradabex.ymlibrary.utils.common.PercentUtils;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A project's recorded work units day by day for one month (the "projectId" extra), with the daily
 * average. A day opens the members' records of that day.
 */
public class ProjectWorkRecordActivity extends BaseActivity<ProjectWorkRecordPresenter>
        implements IRefreshListContract.View<DailyRecordReport>, SwipeRefreshLayout.OnRefreshListener {

    SwipeRefreshLayout mContentSRL;
    TextView mYearTV;
    TextView mMonthTV;
    TextView mAverageTV;
    RecordWorkStatisticsListAdapter mAdapter;
    String mProjectId;
    /**
     * Start of the shown month. It also drives the year and month labels and the picker's initial
     * date.
     */
    long mStartDayLong;
    /**
     * End of the range. It is the start of tomorrow for the current month, or the start of the
     * next month for a past one.
     */
    long mEndDayLong;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_work_statistics_report;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void initEventAndData() {
        // The project id is read here, before any request uses it.
        mProjectId = getIntent().getStringExtra("projectId");
        // The first range runs from the start of this month to the start of tomorrow, so it covers
        // today but no later days.
        mEndDayLong = TimeUtils.getNextDayLong();
        mStartDayLong = TimeUtils.getCurrentMonthStartLong();
        AutoTitle titleAT = findViewById(R.id.at);
        titleAT.setCenterTitle("工作记录");
        titleAT.getLeftLayout().setOnClickListener(v -> finish());
        mContentSRL = findViewById(R.id.vsrl_content);
        mYearTV = findViewById(R.id.tv_year);
        mMonthTV = findViewById(R.id.tv_month);
        mAverageTV = findViewById(R.id.tv_average);
        LinearLayout monthLL = findViewById(R.id.ll_month);
        monthLL.setOnClickListener(v -> showMonthAction());
        RecyclerView contentRV = findViewById(R.id.rv_content);
        contentRV.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        mAdapter = new RecordWorkStatisticsListAdapter();
        contentRV.setAdapter(mAdapter);
        contentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped report's day, with the project id, tells the user list which records
                // to show.
                DailyRecordReport report = (DailyRecordReport) adapter.getData().get(position);
                Intent intent = new Intent(mActivity, RecordWorkUserListActivity.class);
                intent.putExtra("memberDataType", MemberDataType.MEMBER_DATA_TYPE_PROJECT_RECORD_USER);
                intent.putExtra("projectId", mProjectId);
                intent.putExtra("day", report.getDay());
                startActivity(intent);
            }
        });
        mContentSRL.setOnRefreshListener(this);
        // The labels are set from mStartDayLong before the first request goes out.
        setYearMonth();
        onRefresh();
    }

    private void showMonthAction() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mStartDayLong);
        // The picker offers year and month only. It is bounded by TimeUtils.getStartCalendar() and
        // the current moment, and opens on the month currently shown.
        new TimePickerView.Builder(mActivity, (Date date, View v) -> {
            // Any date the picker returns is moved back to the start of its month.
            mStartDayLong = TimeUtils.getCurrentMonthStartLong(date.getTime());
            // A month starting at or after the end of last month is the current month, so its
            // range ends at the start of tomorrow. A past month ends at the start of the following
            // month; for example, picking month M gives the range from the start of M to the start
            // of M+1.
            mEndDayLong = mStartDayLong >= TimeUtils.getLastMonthEndLong() ? TimeUtils.getNextDayLong() : TimeUtils.getNextMonthStartLong(mStartDayLong);
            setYearMonth();
            onRefresh();
        }).setDate(calendar)
                .setType(TimePickerView.Type.YEAR_MONTH)
                .setRangDate(TimeUtils.getStartCalendar(), Calendar.getInstance())
                .setCancelColor(getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setSubmitColor(getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .build().show();
    }

    private void setYearMonth() {
        mYearTV.setText(TimeUtils.getTime(mStartDayLong, TimeUtils.SDF$YYYY));
        mMonthTV.setText(TimeUtils.getTime(mStartDayLong, TimeUtils.SDF$MM));
    }

    @Override
    public void onRefresh() {
        // The range goes out both as formatted day strings and as the raw millisecond values,
        // which the presenter also receives.
        Map<String, String> params = new HashMap<>();
        params.put("projectId", mProjectId);
        params.put("beginDay", TimeUtils.getTime(mStartDayLong));
        params.put("endDay", TimeUtils.getTime(mEndDayLong));
        mContentSRL.setRefreshing(true);
        mPresenter.getData(params, mStartDayLong, mEndDayLong);
    }

    @Override
    public void showRefreshData(List<DailyRecordReport> newList, int position) {
        mContentSRL.setRefreshing(false);
        mAdapter.setNewData(newList);
        // The count adds regular and extra units for every day. For example, days with 2 + 0.5 and
        // 3 + 1 give 6.5 before averaging. The unit suffix is drawn at 0.6 of the text size.
        float count = 0;
        for (DailyRecordReport report : newList) {
            count += report.getwCount() + report.getwExtraCount();
        }
        mAverageTV.setText(StringUtil.setRelativeSizeSpan(PercentUtils.getAverage(count, position), getString(R.string.str_unit_gong), 0.6f));
    }

    @Override
    public void showRefreshFailure(String msg) {
        // On failure the list and the average keep their previous content.
        mContentSRL.setRefreshing(false);
        showMsg(msg);
    }
}

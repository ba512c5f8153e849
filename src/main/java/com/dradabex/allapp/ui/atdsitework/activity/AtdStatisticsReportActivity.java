/*
 * Shows a month of daily attendance report rows and lets the user pick another month. init reads
 * the data type, optional project or group id and the date range from the launching intent.
 * initEventAndData wires the views and makes the first load. onRefresh then sends the range and a
 * query map to the presenter, which answers through showRefreshData or showRefreshFailure.
 * mStartDayLong and mEndDayLong are shared by the header, the month picker and each query, and the
 * picker replaces both together.
 */
package com.dradabex.allapp.ui.atdsitework.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IRefreshListContract;
import com.dradabex.allapp.presenter.AtdStatisticsReportPresenter;
import com.dradabex.allapp.ui.atdsitework.adapter.AtdStatisticsListAdapter;
import com.dradabex.allapp.ui.user.MemberDataType;
import com.dradabex.allapp.ui.user.activity.MemberListActivity;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.refresh.VSwipeRefreshLayout;
import com.dradabex.ymlibrary.data.model.report.AttendanceReport;
import com.dradabex.ymlibrary.utils.common.PercentUtils;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 考勤 统计报表
public class AtdStatisticsReportActivity extends BaseActivity<AtdStatisticsReportPresenter> implements IRefreshListContract.View<AttendanceReport>, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Pull-to-refresh container: a swipe calls onRefresh, and both presenter callbacks stop its
     * spinner.
     */
    @BindView(R.id.vsrl_content)
    VSwipeRefreshLayout mContentSRL;

    @BindView(R.id.rv_content)
    RecyclerView mContentRV;
    private AtdStatisticsListAdapter mAdapter;
    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.ll_month)
    LinearLayout mMonthLL;
    @BindView(R.id.tv_year)
    TextView mYearTV;
    @BindView(R.id.tv_month)
    TextView mMonthTV;
    @BindView(R.id.tv_average)
    TextView mAverageTV;

    /**
     * Start and end of the shown range in milliseconds; the start drives the header and the
     * picker's initial month, and both go into every query.
     */
    private long mStartDayLong;
    private long mEndDayLong;
    /**
     * Chooses which id goes into the query map; it must be non-null before onRefresh, because
     * switching on a null enum throws NullPointerException.
     */
    private MemberDataType mDataType;
    private String mProjectId;
    private String mGroupId;


    @Override
    protected void init() {
        Intent intent = getIntent();
        mDataType = (MemberDataType) intent.getSerializableExtra("memberDataType");
        mProjectId = intent.getStringExtra("projectId");
        mGroupId = intent.getStringExtra("groupId");
        // With neither extra, the range runs from TimeUtils.getCurrentMonthStartLong() to the end
        // of today (the end day itself is not listed).
        mEndDayLong = intent.getLongExtra("endDayLong", TimeUtils.getNextDayLong());
        mStartDayLong = intent.getLongExtra("startDayLong", TimeUtils.getCurrentMonthStartLong());
    }


    @Override
    protected void initEventAndData() {
        // The header is filled before the first load, so it shows the passed-in or default month
        // at once.
        setYearMonth();
        setBackPassed();
        mContentSRL.setOnRefreshListener(this);
        mMonthLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDataAction();
            }
        });
        mContentRV.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        mAdapter = new AtdStatisticsListAdapter();
        mContentRV.setAdapter(mAdapter);
        // Tapping a row opens the member list for that row's day, with the same data type.
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                AttendanceReport attendanceReport = (AttendanceReport) adapter.getData().get(position);
                Intent intent = new Intent(mActivity, MemberListActivity.class);
                intent.putExtra("memberDataType", mDataType);
                intent.putExtra("day", attendanceReport.getDay());
                // Ids are forwarded only when non-empty, so the next screen gets no extra rather
                // than an empty string.
                if (!TextUtils.isEmpty(mProjectId)) {
                    intent.putExtra("projectId", mProjectId);
                }
                if (!TextUtils.isEmpty(mGroupId)) {
                    intent.putExtra("groupId", mGroupId);
                }
                startActivity(intent);
            }
        });
        // First load; a later swipe runs the same path.
        onRefresh();
    }


    /**
     * Opens a year-month picker; choosing a month resets the range to that month, updates the
     * header and reloads.
     */
    private void showDataAction() {
        TimePickerView.Builder dateBuilder = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Snaps the chosen date to the start of its month, so any day in a month gives the
                // same start.
                mStartDayLong = TimeUtils.getCurrentMonthStartLong(date.getTime());
                // A month starting at or after TimeUtils.getLastMonthEndLong() ends after today.
                // Any earlier month ends at TimeUtils.getNextMonthStartLong of its start.
                mEndDayLong = mStartDayLong >= TimeUtils.getLastMonthEndLong() ? TimeUtils.getNextDayLong() : TimeUtils.getNextMonthStartLong(mStartDayLong);
                // The header is updated before the reload so it matches the range being requested.
                setYearMonth();
                onRefresh();
            }
        });
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mStartDayLong);
        // The picker opens on the month now shown.
        dateBuilder.setDate(calendar);
        dateBuilder.setType(TimePickerView.Type.YEAR_MONTH);
        // Selection is limited to months from TimeUtils.getStartCalendar() up to the current
        // moment, so a future month can't be chosen.
        dateBuilder.setRangDate(TimeUtils.getStartCalendar(), Calendar.getInstance());
        dateBuilder.setCancelColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg));
        dateBuilder.setSubmitColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg));
        TimePickerView mTopTimePickerView = new TimePickerView(dateBuilder);
        mTopTimePickerView.show();
    }

    /**
     * Header text comes only from mStartDayLong, so it must be called again whenever the start
     * changes.
     */
    private void setYearMonth() {
        mYearTV.setText(TimeUtils.getTime(mStartDayLong, TimeUtils.SDF$YYYY));
        mMonthTV.setText(TimeUtils.getTime(mStartDayLong, TimeUtils.SDF$MM));
    }

    /**
     * The left part of the title bar closes the screen.
     */
    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        // Injection happens before mPresenter.initInject so the presenter set by this step is in
        // place.
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }


    @Override
    public void showRefreshData(List<AttendanceReport> newList, int position) {
        mContentSRL.setRefreshing(false);
        mAdapter.setNewData(newList);
        int count = 0;
        for (AttendanceReport atsi : newList) {
            count += atsi.getUserCount();
        }
        String s = PercentUtils.getAverage(count, position);
        // The average is shown with the people unit string scaled to 0.6 of the text size.
        mAverageTV.setText(StringUtil.setRelativeSizeSpan(s, getString(R.string.str_unit_ren), 0.6f));
    }


    @Override
    public void showRefreshFailure(String msg) {
        // On failure the adapter keeps the rows it already had; only the spinner stops and the
        // message is shown.
        mContentSRL.setRefreshing(false);
        showMsg(msg);
    }

    @Override
    public void onRefresh() {
        // The data type is set on the presenter before each request, along with the range as raw
        // milliseconds.
        mPresenter.setDataType(mDataType);
        mPresenter.getData(getParamsMap(), mStartDayLong, mEndDayLong);
    }

    private Map<String, String> getParamsMap() {
        Map<String, String> map = new HashMap<>();
        // Both time keys are always sent, whatever the data type.
        map.put("startTime", TimeUtils.getTime(mStartDayLong));
        map.put("endTime", TimeUtils.getTime(mEndDayLong));
        // Only the project type adds projectId and only the group type adds groupId, each only
        // when non-empty; any other type sends just the two times.
        switch (mDataType) {
            case MEMBER_DATA_TYPE_PROJECT_ATD_USER:
                if (!TextUtils.isEmpty(mProjectId)) {
                    map.put("projectId", mProjectId);
                }
                break;
            case MEMBER_DATA_TYPE_GROUP_ATD_USER:
                if (!TextUtils.isEmpty(mGroupId)) {
                    map.put("groupId", mGroupId);
                }
                break;
            default:
        }
        return map;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_atd_statistics_report;
    }

}

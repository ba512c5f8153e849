/*
 * Shows a month of daily work-record report rows and lets the user pick another month. init reads
 * the data type, optional project or group id and the range from the launching intent.
 * initEventAndData wires the views and makes the first load. onRefresh sends a query map and the
 * range to the presenter, which answers through showRefreshData or showRefreshFailure. The range
 * fields are shared by the header, the month picker and each query, and the picker replaces both
 * together.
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
import com.dradabex.allapp.presenter.RecordWorkStatisticsReportPresenter;
import com.dradabex.allapp.ui.atdsitework.adapter.RecordWorkStatisticsListAdapter;
import com.dradabex.allapp.ui.user.MemberDataType;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.refresh.VSwipeRefreshLayout;
import com.dradabex.ymlibrary.data.model.report.DailyRecordReport;
import com.dradabex.ymlibrary.utils.common.PercentUtils;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 记工 统计报表
public class RecordWorkStatisticsReportActivity extends BaseActivity<RecordWorkStatisticsReportPresenter> implements IRefreshListContract.View<DailyRecordReport>, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Pull-to-refresh container: a swipe calls onRefresh, and both presenter callbacks stop its
     * spinner.
     */
    @BindView(R.id.vsrl_content)
    VSwipeRefreshLayout mContentSRL;

    @BindView(R.id.rv_content)
    RecyclerView mContentRV;
    private RecordWorkStatisticsListAdapter mAdapter;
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
     * Chooses which id and day keys go into the query map; it must be non-null before onRefresh,
     * because switching on a null enum throws NullPointerException.
     */
    private MemberDataType mDataType;
    private String mProjectId;
    private String mGroupId;
    /**
     * Range of the shown month in milliseconds; the start drives the header and the picker's
     * initial month.
     */
    private long mStartDayLong;
    private long mEndDayLong;

    @Override
    protected void init() {
        Intent intent = getIntent();
        mDataType = (MemberDataType) intent.getSerializableExtra("memberDataType");
        mProjectId = intent.getStringExtra("projectId");
        mGroupId = intent.getStringExtra("groupId");
        // With neither extra, the range runs from TimeUtils.getCurrentMonthStartLong() to the end
        // of today (the end day itself is not listed).
        mEndDayLong = intent.getLongExtra("endDayLong", TimeUtils.getNextDayLong());
        mStartDayLong = intent.getLongExtra("startDayLong", TimeUtils.getCurrentMonthStartLong()); // 找到年 月 日 期初期末
    }


    @Override
    protected void initEventAndData() {
        // The header is filled before the first load, so the passed-in or default month shows at
        // once.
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
        mAdapter = new RecordWorkStatisticsListAdapter();
        mContentRV.setAdapter(mAdapter);
        // Tapping a row opens the record user list for that row's day. Unlike the attendance
        // screen, both ids are always put, even when null or empty.
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                DailyRecordReport dailyRecordReport = (DailyRecordReport) adapter.getData().get(position);
                Intent intent = new Intent(mActivity, RecordWorkUserListActivity.class);
                intent.putExtra("memberDataType", mDataType);
                intent.putExtra("projectId", mProjectId);
                intent.putExtra("groupId", mGroupId);
                intent.putExtra("day", dailyRecordReport.getDay());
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
                // Any day in the chosen month snaps to the same month start.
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
        // Selection runs from TimeUtils.getStartCalendar() to the current moment, so a future
        // month can't be chosen.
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
    public void showRefreshData(List<DailyRecordReport> newList, int position) {
        mContentSRL.setRefreshing(false);
        mAdapter.setNewData(newList);
        int count = 0;
        for (DailyRecordReport atsi : newList) {
            count += atsi.getwCount() + atsi.getwExtraCount();
        }
        String s = PercentUtils.getAverage(count, position);
        // The average is shown with the work unit string scaled to 0.6 of the text size.
        mAverageTV.setText(StringUtil.setRelativeSizeSpan(s, getString(R.string.str_unit_gong), 0.6f));
    }


    @Override
    public void showRefreshFailure(String msg) {
        // On failure the adapter keeps its current rows; only the spinner stops and the message is
        // shown.
        mContentSRL.setRefreshing(false);
        showMsg(msg);
    }

    @Override
    public void onRefresh() {
        // The data type is set on the presenter before each request, and the range is passed as
        // raw milliseconds as well as in the map.
        mPresenter.setDataType(mDataType);
        mPresenter.getData(getParamsMap(), mStartDayLong, mEndDayLong);
    }

    private Map<String, String> getParamsMap() {
        Map<String, String> map = new HashMap<>();
        // The range keys here are beginDay and endDay, and they are added only for the two record
        // types. Any other data type yields an empty map.
        switch (mDataType) {
            case MEMBER_DATA_TYPE_GROUP_RECORD_USER:
                // For a group with a non-empty id the map holds groupId, beginDay and endDay; with
                // an empty id it holds only the two days.
                if (!TextUtils.isEmpty(mGroupId)) {
                    map.put("groupId", mGroupId);
                }
                map.put("beginDay", TimeUtils.getTime(mStartDayLong));
                map.put("endDay", TimeUtils.getTime(mEndDayLong));
                break;
            case MEMBER_DATA_TYPE_PROJECT_RECORD_USER:
                if (!TextUtils.isEmpty(mProjectId)) {
                    map.put("projectId", mProjectId);
                }
                map.put("beginDay", TimeUtils.getTime(mStartDayLong));
                map.put("endDay", TimeUtils.getTime(mEndDayLong));
                break;
            default:
        }
        return map;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_work_statistics_report;
    }
}

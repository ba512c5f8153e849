/*
 * Shows a group's recorded work units for each day of one month, together with a daily average. It
 * manages its own list and refresh layout instead of using the base list screen. onRefresh sends
 * the group id and the formatted range to the presenter along with the raw bounds, and the
 * presenter answers through showRefreshData or showRefreshFailure. The month picker recomputes the
 * range and reloads, and tapping a day opens RecordWorkUserListActivity for that group and day.
 */
package com.dradabex.allapp.ui.group.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IRefreshListContract;
import com.dradabex.allapp.presenter.GroupWorkRecordPresenter;
import com.dradabex.allapp.ui.atdsitework.activity.RecordWorkUserListActivity;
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
 * A group's recorded work units day by day for one month (the "groupId" extra), with the daily
 * average; a day opens the workers' records of that day.
 */
public class GroupWorkRecordStatisticsActivity extends BaseActivity<GroupWorkRecordPresenter>
        implements IRefreshListContract.View<DailyRecordReport>, SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout mContentSRL;
    private TextView mYearTV;
    private TextView mMonthTV;
    private TextView mAverageTV;
    private BaseQuickAdapter<DailyRecordReport, BaseViewHolder> mAdapter;
    private String mGroupId;
    private long mStartDayLong;
    /**
     * Range bounds in milliseconds, set in init to TimeUtils' month start and next day. onRefresh
     * sends them both formatted and raw.
     */
    private long mEndDayLong;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_record_work_statistics;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void init() {
        mGroupId = getIntent().getStringExtra("groupId");
        mEndDayLong = TimeUtils.getNextDayLong();
        mStartDayLong = TimeUtils.getCurrentMonthStartLong();
    }

    @Override
    protected void initEventAndData() {
        AutoTitle titleAT = findViewById(R.id.at);
        titleAT.setCenterTitle("工作记录");
        titleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mContentSRL = findViewById(R.id.vsrl_content);
        mYearTV = findViewById(R.id.tv_year);
        mMonthTV = findViewById(R.id.tv_month);
        mAverageTV = findViewById(R.id.tv_average);
        findViewById(R.id.ll_month).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMonthAction();
            }
        });
        RecyclerView contentRV = findViewById(R.id.rv_content);
        contentRV.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        mAdapter = new BaseQuickAdapter<DailyRecordReport, BaseViewHolder>(R.layout.item_group_record_work_day, null) {
            @Override
            protected void convert(BaseViewHolder helper, DailyRecordReport item) {
                helper.setText(R.id.tv_day, TimeUtils.getTime(item.getDay()));
                // As on the per-worker screen, the two counts are summed before the unit text is
                // appended.
                helper.setText(R.id.tv_count, (item.getwCount() + item.getwExtraCount()) + " " + getString(R.string.str_unit_gong));
            }
        };
        contentRV.setAdapter(mAdapter);
        contentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The report's own day value is passed on with the group record data type and the
                // group id, so the next screen is scoped to that group and day.
                DailyRecordReport report = (DailyRecordReport) adapter.getData().get(position);
                Intent intent = new Intent(mActivity, RecordWorkUserListActivity.class);
                intent.putExtra("memberDataType", MemberDataType.MEMBER_DATA_TYPE_GROUP_RECORD_USER);
                intent.putExtra("groupId", mGroupId);
                intent.putExtra("day", report.getDay());
                startActivity(intent);
            }
        });
        mContentSRL.setOnRefreshListener(this);
        // The header is filled before the first load so it shows the range being requested.
        setYearMonth();
        onRefresh();
    }

    /**
     * Same month selection as the per-worker statistics screen: the picker starts at the current
     * start and cannot go past now. Each pick resets both bounds, the header and the data.
     */
    private void showMonthAction() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mStartDayLong);
        new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mStartDayLong = TimeUtils.getCurrentMonthStartLong(date.getTime());
                mEndDayLong = mStartDayLong >= TimeUtils.getLastMonthEndLong()
                        ? TimeUtils.getNextDayLong() : TimeUtils.getNextMonthStartLong(mStartDayLong);
                setYearMonth();
                onRefresh();
            }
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
        Map<String, String> params = new HashMap<>();
        params.put("groupId", mGroupId);
        params.put("beginDay", TimeUtils.getTime(mStartDayLong));
        params.put("endDay", TimeUtils.getTime(mEndDayLong));
        // Either presenter answer, success or failure, turns the spinner off again.
        mContentSRL.setRefreshing(true);
        // The presenter receives the millisecond bounds as well as the map with the formatted
        // days.
        mPresenter.getData(params, mStartDayLong, mEndDayLong);
    }

    @Override
    public void showRefreshData(List<DailyRecordReport> data, int total) {
        mContentSRL.setRefreshing(false);
        mAdapter.setNewData(data);
        // The sum runs over every row just loaded. For days of 2 + 0, 3 + 1 and 1 + 0.5 units,
        // count is 7.5, which PercentUtils.getAverage combines with the total passed by the
        // presenter.
        float count = 0;
        for (DailyRecordReport report : data) {
            count += report.getwCount() + report.getwExtraCount();
        }
        // The average figure and the unit string are combined with a relative size factor of 0.6.
        mAverageTV.setText(StringUtil.setRelativeSizeSpan(PercentUtils.getAverage(count, total),
                getString(R.string.str_unit_gong), 0.6f));
    }

    @Override
    public void showRefreshFailure(String msg) {
        mContentSRL.setRefreshing(false);
        showMsg(msg);
    }
}

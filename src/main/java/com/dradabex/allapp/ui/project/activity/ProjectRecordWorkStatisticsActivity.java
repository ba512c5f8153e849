/*
 * Lists, page by page, how many work units each member of a project recorded in one month. The
 * month is held as a start and end timestamp, shown in the header, and sent with each request; it
 * begins as the current month up to TimeUtils.getNextDayLong(). Picking another month moves both
 * bounds, updates the header and refreshes the list. BaseListActivity calls onRefreshPre or
 * onLoadMoreRequestedPre and setParamsMapExtra before each request.
 */
package com.dradabex.allapp.ui.project.activity;

import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListActivity;
import com.dradabex.allapp.presenter.RecordWorkStatisticsPresenter;
import com.dradabex.allapp.ui.user.MemberDataType;
import com.dradabex.allapp.ui.weather.line.VerticalDividerItemDecoration;
import com.dradabex.allapp.widget.UserInfoWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.report.DailyRecordReport;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

/**
 * Work units per member of a project (the "projectId" extra) over one month, picked in the header.
 */
public class ProjectRecordWorkStatisticsActivity extends BaseListActivity<RecordWorkStatisticsPresenter, DailyRecordReport> {

    String mProjectId;
    /**
     * Start of the selected month; it also positions the month picker.
     */
    long mStartDayLong;
    /**
     * End bound sent as "endDay": TimeUtils.getNextDayLong() for the current month, otherwise the
     * start of the month after the chosen one.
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
        mProjectId = getIntent().getStringExtra("projectId");
        mEndDayLong = TimeUtils.getNextDayLong();
        mStartDayLong = TimeUtils.getCurrentMonthStartLong();
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new BaseQuickAdapter<DailyRecordReport, BaseViewHolder>(R.layout.item_record_work_user, null) {
            @Override
            protected void convert(BaseViewHolder helper, DailyRecordReport item) {
                UserInfoWidget userInfoWidget = helper.getView(R.id.uiw);
                // A row without a user id shows an empty user widget instead of looking one up.
                if (TextUtils.isEmpty(item.getUserId())) {
                    userInfoWidget.setDataEmpty();
                } else {
                    userInfoWidget.setData(item.getUserId());
                }
                // Normal and extra units are added together. Example: wCount 20 and wExtraCount 3
                // give "23 工".
                helper.setText(R.id.tv_count, (item.getwCount() + item.getwExtraCount()) + " 工");
            }
        };
    }

    @Override
    protected void initEventAndDataPre() {
        mContentRV.addItemDecoration(new VerticalDividerItemDecoration(mActivity));
    }

    @Override
    protected void initEventAndDataExtra() {
        AutoTitle titleAT = findViewById(R.id.at);
        titleAT.setCenterTitle("人员记工统计");
        titleAT.getLeftLayout().setOnClickListener(v -> finish());
        // The average view from the shared layout is hidden, because this screen shows only
        // per-member counts.
        findViewById(R.id.tv_average).setVisibility(View.GONE);
        setYearMonth();
        findViewById(R.id.ll_month).setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            // The picker opens on the month that is selected now.
            calendar.setTimeInMillis(mStartDayLong);
            new TimePickerView.Builder(mActivity, (Date date, View view) -> {
                // Any date in the picked month is moved to that month's start.
                mStartDayLong = TimeUtils.getCurrentMonthStartLong(date.getTime());
                // A month starting at or after TimeUtils.getLastMonthEndLong() is treated as the
                // current one and ends at getNextDayLong(); an earlier month ends at the start of
                // the following month.
                mEndDayLong = mStartDayLong >= TimeUtils.getLastMonthEndLong() ? TimeUtils.getNextDayLong() : TimeUtils.getNextMonthStartLong(mStartDayLong);
                setYearMonth();
                // The header is updated before the refresh, so it already shows the month being
                // loaded.
                onRefresh();
            }).setDate(calendar)
                    .setType(TimePickerView.Type.YEAR_MONTH)
                    .setRangDate(TimeUtils.getStartCalendar(), Calendar.getInstance())
                    .setCancelColor(getResources().getColor(R.color.primary_dark_text_on_light_bg))
                    .setSubmitColor(getResources().getColor(R.color.primary_dark_text_on_light_bg))
                    .build().show();
        });
    }

    /**
     * Year and month are both taken from mStartDayLong, so the header always shows the start month
     * of the range.
     */
    private void setYearMonth() {
        ((android.widget.TextView) findViewById(R.id.tv_year)).setText(TimeUtils.getTime(mStartDayLong, TimeUtils.SDF$YYYY));
        ((android.widget.TextView) findViewById(R.id.tv_month)).setText(TimeUtils.getTime(mStartDayLong, TimeUtils.SDF$MM));
    }

    @Override
    protected void onRefreshPre() {
        // The data type is set before every request so that later pages use the same query.
        mPresenter.setDataType(MemberDataType.MEMBER_DATA_TYPE_PROJECT_RECORD_USER);
    }

    @Override
    protected void onLoadMoreRequestedPre() {
        mPresenter.setDataType(MemberDataType.MEMBER_DATA_TYPE_PROJECT_RECORD_USER);
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // Both bounds are sent with the same TimeUtils.getTime format.
        paramsMap.put("projectId", mProjectId);
        paramsMap.put("beginDay", TimeUtils.getTime(mStartDayLong));
        paramsMap.put("endDay", TimeUtils.getTime(mEndDayLong));
    }
}

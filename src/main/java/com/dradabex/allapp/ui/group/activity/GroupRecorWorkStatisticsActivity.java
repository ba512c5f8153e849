/*
 * Lists each group worker's work units for one month. init sets the range from TimeUtils' month
 * start to its next day. The header shows the year and month of the range start, and the month
 * picker recomputes both bounds and calls onRefresh. The presenter is switched to the group record
 * data type, and setParamsMapExtra sends the group id with the two bounds as formatted days. Each
 * row shows the worker and the sum of normal and extra units.
 */
package com.dradabex.allapp.ui.group.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListActivity;
import com.dradabex.allapp.presenter.RecordWorkStatisticsPresenter;
import com.dradabex.allapp.ui.user.MemberDataType;
import com.dradabex.allapp.widget.UserInfoWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.report.DailyRecordReport;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

/**
 * Work units per worker of a group (the "groupId" extra) over one month, picked in the header.
 */
public class GroupRecorWorkStatisticsActivity extends BaseListActivity<RecordWorkStatisticsPresenter, DailyRecordReport> {

    private String mGroupId;
    /**
     * Start and end of the requested range in milliseconds. The header shows only the start, and
     * both bounds are sent formatted as "beginDay" and "endDay".
     */
    private long mStartDayLong;
    private long mEndDayLong;
    private TextView mYearTV;
    private TextView mMonthTV;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_record_work_statistics;
    }

    @Override
    protected void init() {
        mGroupId = getIntent().getStringExtra("groupId");
        mEndDayLong = TimeUtils.getNextDayLong();
        mStartDayLong = TimeUtils.getCurrentMonthStartLong();
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new BaseQuickAdapter<DailyRecordReport, BaseViewHolder>(R.layout.item_group_record_work_user, null) {
            @Override
            protected void convert(BaseViewHolder helper, DailyRecordReport item) {
                UserInfoWidget userInfoWidget = helper.getView(R.id.uiw);
                // A row without a user id shows the widget's empty state instead of looking up a
                // user.
                if (TextUtils.isEmpty(item.getUserId())) {
                    userInfoWidget.setDataEmpty();
                } else {
                    userInfoWidget.setData(item.getUserId());
                }
                // The parentheses sum the two counts before string concatenation. For 2 and 1 the
                // text is "3 " followed by the unit; without them it would read "21 ".
                helper.setText(R.id.tv_count, (item.getwCount() + item.getwExtraCount()) + " "
                        + getString(R.string.str_unit_gong));
            }
        };
    }

    @Override
    protected void initEventAndDataExtra() {
        AutoTitle titleAT = findViewById(R.id.at);
        titleAT.setCenterTitle("记工统计");
        titleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The layout is shared with the daily work record screen, which fills this average field.
        // This per-worker list has no average, so the field is hidden.
        findViewById(R.id.tv_average).setVisibility(View.GONE);
        mYearTV = findViewById(R.id.tv_year);
        mMonthTV = findViewById(R.id.tv_month);
        setYearMonth();
        findViewById(R.id.ll_month).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMonthAction();
            }
        });
    }

    /**
     * The picker opens on the month of the current start, and its range ends at the current time,
     * so a later month cannot be chosen.
     */
    private void showMonthAction() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mStartDayLong);
        new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked date goes through getCurrentMonthStartLong, the same helper init uses
                // for its start, before it is stored.
                mStartDayLong = TimeUtils.getCurrentMonthStartLong(date.getTime());
                // The end is TimeUtils.getNextDayLong(), the same value init uses, when the new
                // start is not before getLastMonthEndLong(). For earlier starts,
                // getNextMonthStartLong computes the end from the start.
                mEndDayLong = mStartDayLong >= TimeUtils.getLastMonthEndLong()
                        ? TimeUtils.getNextDayLong() : TimeUtils.getNextMonthStartLong(mStartDayLong);
                // The header is updated before the reload so it matches the range being requested.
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

    /**
     * Both header fields come from the start bound only, with the year and month patterns.
     */
    private void setYearMonth() {
        mYearTV.setText(TimeUtils.getTime(mStartDayLong, TimeUtils.SDF$YYYY));
        mMonthTV.setText(TimeUtils.getTime(mStartDayLong, TimeUtils.SDF$MM));
    }

    @Override
    protected void onRefreshPre() {
        mPresenter.setDataType(MemberDataType.MEMBER_DATA_TYPE_GROUP_RECORD_USER);
    }

    @Override
    protected void onLoadMoreRequestedPre() {
        mPresenter.setDataType(MemberDataType.MEMBER_DATA_TYPE_GROUP_RECORD_USER);
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        paramsMap.put("groupId", mGroupId);
        paramsMap.put("beginDay", TimeUtils.getTime(mStartDayLong));
        paramsMap.put("endDay", TimeUtils.getTime(mEndDayLong));
    }
}

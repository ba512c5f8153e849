/*
 * Shows one person's records, selected by the intent's idNumber, as a calendar header above a
 * paged list. On start, the presenter is asked for the current month's dates, and markMonthDay
 * marks them on the calendar. Moving to another month rebuilds the start and end bounds and
 * requests that month. Picking a day stores its start time and refreshes the list, whose request
 * window is one day wide and built in setParamsMapExtra. Tapping a row opens the record detail
 * route with the row's id.
 */
package com.dradabex.allapp.ui.jgz.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.CommonTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.haibin.calendarview.CalendarView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListActivity;
import com.dradabex.allapp.ui.jgz.adapter.JgzMemberRecordListAdapter;
import com.dradabex.allapp.ui.jgz.presenter.JgzMemberRecordListPresenter;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.jgz.JgzMemberRecordBean;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Route path under which ARouter resolves this screen; the generated injector fills fields from
 * the navigation extras.
 */
@Route(path = "/jgz/member/record/list/activity")
public class JgzMemberRecordListActivity extends BaseListActivity<JgzMemberRecordListPresenter, JgzMemberRecordBean> {
    @BindView(R.id.at)
    AutoTitle mTitleAT;

    /**
     * Filled from the "idNumber" extra; every month and list request sends it as the "idNumber"
     * parameter.
     */
    @Autowired(name = "idNumber")
    String mIdNumber;

    // 日历相关控件
    CommonTextView mMonthCTV;
    CalendarView mContentCV;
    TextSectionWidget mDateTSW;

    /**
     * Month is 1-based (Calendar.MONTH plus one), matching the month the calendar's change
     * listener reports; together with mCurrentYear it decides whether a month change needs a new
     * request.
     */
    int mCurrentMonth;
    int mCurrentYear;
    /**
     * Start of the selected day; it defines the one-day list window and the date shown in
     * mDateTSW.
     */
    long mCurrentDayLong;
    /**
     * The month window is half-open: mStartDayLong is the first day of the shown month and
     * mEndDayLong the start of the next one.
     */
    long mStartDayLong;
    long mEndDayLong;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jgz_member_record_list;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new JgzMemberRecordListAdapter();
    }

    @Override
    protected void initHeaderView(BaseQuickAdapter adapter) {
        // The header is inflated without a parent and handed to the adapter, so the calendar
        // scrolls with the list rather than staying fixed.
        View headerView = LayoutInflater.from(mActivity).inflate(R.layout.header_jgz_member_record_list_activity, null);

        mMonthCTV = headerView.findViewById(R.id.ctv_month);
        mContentCV = headerView.findViewById(R.id.cv_content);
        mDateTSW = headerView.findViewById(R.id.tsw_date);

        adapter.addHeaderView(headerView);
        // Keeps the calendar header visible even when the record list is empty.
        adapter.setHeaderAndEmpty(true);
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);

        mPresenter.initInject();

        // Runs the generated injector, which reads mIdNumber from the intent;
        // initEventAndDataExtra checks that field and returns early when it is empty.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndDataPre() {
        // Defaults to the current month and today, so the first month request and the first day
        // window both cover the present.
        mStartDayLong = TimeUtils.getCurrentMonthStartLong();
        mCurrentDayLong = TimeUtils.getCurrentDayStartLong();
        mEndDayLong = TimeUtils.getNextMonthStartLong();
        mCurrentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        mCurrentYear = Calendar.getInstance().get(Calendar.YEAR);
    }

    @Override
    protected void initEventAndDataExtra() {
        setBackPassed();

        // Without an id number no request is made and the calendar listeners are not attached, so
        // the screen stays blank apart from the message.
        if (TextUtils.isEmpty(mIdNumber)) {
            showMsg("人员身份证信息不存在，请重试");
            return;
        }

        mMonthCTV.setLeftTextString(TimeUtils.getTime(mStartDayLong, TimeUtils.SDFCH$YYYY$MM));
        mDateTSW.setSectionText(TimeUtils.getTime(mCurrentDayLong, TimeUtils.SDFCH$YYYY$MM$DD));

        mPresenter.getMonthData(getMonthDataParams());

        // Only a change to a different year or month reloads the month data. They are stored after
        // the request, so repeated callbacks for the same month do nothing.
        mContentCV.setOnMonthChangeListener((year, month) -> {
            if (mCurrentMonth != month || mCurrentYear != year) {
                // 设置开始日期、结束日期
                mStartDayLong = TimeUtils.stringTimeToLong(year + getString(R.string.str_separator_point) + month + getString(R.string.str_separator_point) + "01");
                mEndDayLong = TimeUtils.getNextMonthStartLong(mStartDayLong);

                // 刷新日期信息
                mPresenter.getMonthData(getMonthDataParams());

                mCurrentMonth = month;
                mCurrentYear = year;

                // 重置日期title
                mMonthCTV.setLeftTextString(TimeUtils.getTime(mStartDayLong, TimeUtils.SDFCH$YYYY$MM));
            }
        });

        mContentCV.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                // 设置当前日期
                mCurrentDayLong = calendar.getTimeInMillis();

                // 显示选中的日期
                mDateTSW.setSectionText(TimeUtils.getTime(mCurrentDayLong, TimeUtils.SDFCH$YYYY$MM$DD));

                // 刷新记录列表
                onRefresh();
            }
        });

        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row is read from the adapter's data at the given position; its id is
                // passed as the "id" string extra.
                JgzMemberRecordBean jgzMemberRecordBean = (JgzMemberRecordBean) adapter.getData().get(position);
                ARouter.getInstance().build("/jgz/member/record/detail/activity")
                        .withString("id", jgzMemberRecordBean.getId())
                        .navigation();
            }
        });
    }

    /**
     * Builds the month query: startDay and endDay come from the half-open month bounds, pageSize
     * is sent as the string "-1", and idNumber is always included.
     */
    private Map<String, Object> getMonthDataParams() {
        Map<String, Object> map = new HashMap<>();

        map.put("startDay", TimeUtils.getTime(mStartDayLong));
        map.put("endDay", TimeUtils.getTime(mEndDayLong));
        map.put("pageSize", String.valueOf(-1));
        map.put("idNumber", mIdNumber);

        return map;
    }

    /**
     * Presenter callback that marks days on the calendar. A null or empty list returns early
     * without clearing marks set before. Each day is keyed by its toString(), so two entries with
     * the same text keep only the later one.
     */
    public void markMonthDay(List<com.haibin.calendarview.Calendar> dateList) {
        if (dateList == null || dateList.isEmpty()) {
            return;
        }

        Map<String, com.haibin.calendarview.Calendar> schemeMap = new HashMap<>();
        for (com.haibin.calendarview.Calendar calendar : dateList) {
            schemeMap.put(calendar.toString(), calendar);
        }
        mContentCV.setSchemeDate(schemeMap);

        mContentCV.update();
    }

    /**
     * Presenter callback for a failed month request; it only shows the message and leaves earlier
     * marks in place.
     */
    public void markMonthDayFailure(String msg) {
        showMsg(msg);
    }

    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The list window runs from the start of the selected day to the start of the next day, so
     * only that one day's records are requested.
     */
    @Override
    protected void setParamsMapExtra(Map<String, Object> map) {
        map.put("idNumber", mIdNumber);

        map.put("startDay", TimeUtils.getTime(mCurrentDayLong));
        map.put("endDay", TimeUtils.getTime(TimeUtils.getNextDayLong(mCurrentDayLong)));
    }
}

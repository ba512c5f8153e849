/*
 * Shows one member's attendance: a calendar header marks each reported day, a report widget
 * tallies those days for the month, and a paged list shows the records of one selected day. The
 * month bounds feed getAtdMapParams for the calendar report, while the day bounds plus mPage feed
 * getAtdDetailMapParams for the list. The presenter answers through showMarkCalendar, showRefresh,
 * showLoadMore and the two failure callbacks. initEventAndData must call initAdapter before
 * anything else, because the header widgets it configures are created there. It ends with
 * onRefresh, which loads both the report and the list.
 */
package com.dradabex.allapp.ui.user.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IMemberAtdStatisticsContract;
import com.dradabex.allapp.presenter.MemberAtdStatisticsPresenter;
import com.dradabex.allapp.util.ToastUtil;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.UserInfoWidget;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.member.adapter.MemberStatusAdapter;
import com.dradabex.allapp.widget.refresh.VSwipeRefreshLayout;
import com.dradabex.allapp.widget.report.MonthStatisticsReportWidget;
import com.dradabex.ymlibrary.constant.BaseConfig;
import com.dradabex.ymlibrary.data.model.record.RecordBean;
import com.dradabex.ymlibrary.data.model.report.UserAtdReport;
import com.dradabex.ymlibrary.utils.common.TimeUtils;
import com.dradabex.ymlibrary.widget.LoadingPageWidget;

import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Route(path = "/atd/member/statistics")
public class MemberAtdStatisticsActivity extends BaseActivity<MemberAtdStatisticsPresenter>
        implements IMemberAtdStatisticsContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG = "MemberAtdStatisticsActivity";
    /**
     * Page size of the day record list, sent as pageSize.
     */
    private static final int DEFAULT_ATD_DETAIL_COUNT = 20;
    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.vsrl_content)
    VSwipeRefreshLayout mContentSRL;
    @BindView(R.id.rv_content)
    RecyclerView mContentRV;

    MemberStatusAdapter mMemberStatusAdapter;

    @Autowired(name = "userId")
    String mUserId;

    @Autowired(name = "projectId")
    String mProjectId;

    @Autowired(name = "groupId")
    String mGroupId;

    /**
     * Field initializers run in order, so the month end is derived from the start already set on
     * the line above.
     */
    long mStatisticsStartTime = TimeUtils.getCurrentMonthStartLong();
    long mStatisticsEndTime = TimeUtils.getNextMonthStartLong(mStatisticsStartTime);
    long mDayStartTime = TimeUtils.getCurrentTimeInLong();
    long mDayEndTime = TimeUtils.getNextDayLong(mDayStartTime);

    UserInfoWidget mMemberUIW;
    CommonTextView mMonthCTV;
    CalendarView mContentCV;
    TextSectionWidget mStatusTSW;
    MonthStatisticsReportWidget mMonthStatisticsReportWidget;

    /**
     * 1-based page of the day list. It is reset to 1 on refresh, month change and day selection,
     * raised before each load-more request and lowered again when that request fails.
     */
    private int mPage;
    /**
     * Kept 1-based (Calendar.MONTH + 1) to match the month value the calendar view passes to
     * onMonthChange. Together with mCurrentYear it records the month last fetched.
     */
    private int mCurrentMonth;
    private int mCurrentYear = Calendar.getInstance().get(Calendar.YEAR);

    @Override
    protected void init() {
        // Reads userId straight from the intent; the ARouter injection in initInject also writes
        // this field from the same extra.
        mUserId = getIntent().getStringExtra("userId");

        mCurrentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    @Override
    protected void initEventAndData() {
        initAdapter();
        // On the WORKER platform the member info widget in the header is hidden.
        switch (App.getAppComponent().appPlatform()) {
            case WORKER:
                mMemberUIW.setVisibility(View.GONE);
                break;
            default:
                mMemberUIW.setVisibility(View.VISIBLE);
                break;
        }
        // Until the user changes month, the header title shows the month containing mDayStartTime.
        mMonthCTV.setLeftTextString(TimeUtils.getTime(mDayStartTime, TimeUtils.SDFCH$YYYY$MM) + getString(R.string.str_statistics));
        mStatusTSW.setSectionText(TimeUtils.getTime(mDayStartTime, TimeUtils.SDFCH$YYYY$MM$DD));
        setBackPassed();
        LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(mActivity);
        // Auto-measure, disabled nested scrolling and a non-fixed size let the list resize as the
        // header and the records change.
        layoutManager.setAutoMeasureEnabled(true);
        mContentRV.setLayoutManager(layoutManager);
        mContentRV.setNestedScrollingEnabled(false);
        mContentRV.setHasFixedSize(false);
        mContentRV.setAdapter(mMemberStatusAdapter);
        mContentSRL.setOnRefreshListener(this);
        mMemberStatusAdapter.setOnLoadMoreListener(this, mContentRV);
        mContentCV.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int i, int i1) {
                // Paging restarts for any month change, but the month report is refetched only
                // when the year or month differs from the one last shown.
                mPage = 1;
                if (mCurrentMonth != i1 || mCurrentYear != i) {
                    // Builds the year, the separator, the month without zero padding, the
                    // separator and "01", e.g. year i and month 3 give i + sep + "3" + sep + "01".
                    // This string is parsed into the month's first instant.
                    mStatisticsStartTime = TimeUtils.stringTimeToLong(i +
                            getString(R.string.str_separator_point) +
                            i1 +
                            getString(R.string.str_separator_point) +
                            "01");
                    mStatisticsEndTime = TimeUtils.getNextMonthStartLong(mStatisticsStartTime);
                    // Both bounds are set before the params are built, so the request carries the
                    // new month.
                    mPresenter.getAtdData(getAtdMapParams());
                    mCurrentMonth = i1;
                    mCurrentYear = i;
                    mMonthCTV.setLeftTextString(TimeUtils.getTime(mStatisticsStartTime, TimeUtils.SDFCH$YYYY$MM) + getString(R.string.str_statistics));
                }
            }
        });
        mContentCV.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean b) {
                // Clears the previous day's records before the fetch, so they do not stay on
                // screen while the new day loads.
                mMemberStatusAdapter.setNewData(null);
                mPage = 1;
                mDayStartTime = calendar.getTimeInMillis();
                // one day in milliseconds
                mDayEndTime = mDayStartTime + BaseConfig.UNIT_DAY_LONG;
                mStatusTSW.setSectionText(TimeUtils.getTime(mDayStartTime, TimeUtils.SDFCH$YYYY$MM$DD));
                mPresenter.getAtdDetailData(getAtdDetailMapParams());
            }
        });
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped record's id and the member's id on to the detail screen.
                RecordBean recordBean = (RecordBean) adapter.getData().get(position);
                Intent intent = new Intent(mActivity, MemberRecordDetailActivity.class);
                intent.putExtra("recordId", recordBean.getId());
                intent.putExtra("userId", mUserId);
                startActivity(intent);
            }
        });
        // Loads the month report and the first page of the day list for the initial state.
        onRefresh();
    }

    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_atd_statistics;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        // The component injects the presenter, which is then initialised. ARouter then overwrites
        // mUserId, mProjectId and mGroupId from the intent extras when they are present.
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
    }

    private void initAdapter() {
        mMemberStatusAdapter = new MemberStatusAdapter();
        mMemberStatusAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        setEmptyView();
        initHeaderView();
        // Keeps the header shown even when the adapter shows its empty or loading view instead of
        // records.
        mMemberStatusAdapter.setHeaderAndEmpty(true);
    }

    private void initHeaderView() {
        View headerView = LayoutInflater.from(mActivity).inflate(R.layout.header_member_atd_statistics, null);
        mMemberUIW = headerView.findViewById(R.id.uiw_member);
        mMemberUIW.setHeaderStyle();
        mMonthCTV = headerView.findViewById(R.id.ctv_month);
        mContentCV = headerView.findViewById(R.id.cv_content);
        mStatusTSW = headerView.findViewById(R.id.tsw_atd_come_out_status);
        mMonthStatisticsReportWidget = headerView.findViewById(R.id.masrw_report);
        mMemberStatusAdapter.addHeaderView(headerView);
    }

    @Override
    public void showMarkCalendar(List<UserAtdReport> userAtdReportList) {
        int leaveDays, missDays, leftDays;
        Set<Long> leaveSet = new HashSet<>();
        Set<Long> missSet = new HashSet<>();
        Map<String, com.haibin.calendarview.Calendar> missMap = new HashMap<>();
        com.haibin.calendarview.Calendar calendar;
        for (UserAtdReport userAtdReport : userAtdReportList) {
            calendar = new com.haibin.calendarview.Calendar();
            java.util.Calendar mCalendar = java.util.Calendar.getInstance();
            mCalendar.setTimeInMillis(userAtdReport.getDay());
            calendar.setYear(mCalendar.get(java.util.Calendar.YEAR));
            calendar.setMonth(mCalendar.get(java.util.Calendar.MONTH) + 1);
            calendar.setDay(mCalendar.get(java.util.Calendar.DATE));
            if (userAtdReport.getUnusual() == 1) {
                leaveSet.add(userAtdReport.getDay());
                calendar.setSchemeColor(mActivity.getResources().getColor(R.color.green_a7));
                calendar.setScheme("");
                missMap.put(calendar.toString(), calendar);
            } else {
                missSet.add(userAtdReport.getDay());
                calendar.setSchemeColor(mActivity.getResources().getColor(R.color.amber_a7));
                calendar.setScheme("");
                missMap.put(calendar.toString(), calendar);
            }
        }
        mContentCV.setSchemeDate(missMap);
        mContentCV.update();
        java.util.Calendar mTodayCalendar = java.util.Calendar.getInstance();
        java.util.Calendar mCalendar = java.util.Calendar.getInstance();
        mCalendar.setTimeInMillis(mStatisticsStartTime);
        // dateOfMonth is the month's length, or today's date when the month shown is the current
        // one. For example, a 30-day month viewed on its 12th day gives 12.
        mCalendar.set(java.util.Calendar.DATE, mCalendar.getActualMaximum(java.util.Calendar.DATE));
        int dateOfMonth = mCalendar.get(java.util.Calendar.DATE);
        int year = mCalendar.get(java.util.Calendar.YEAR);
        int month = mCalendar.get(java.util.Calendar.MONTH);
        if(year == mTodayCalendar.get(java.util.Calendar.YEAR) && month == mTodayCalendar.get(java.util.Calendar.MONTH)) {
            dateOfMonth = mTodayCalendar.get(java.util.Calendar.DATE);
        }
        leaveDays = leaveSet.size();
        missDays = missSet.size();
        // Days with neither mark: for example, 12 - 2 leave - 3 missed gives 7.
        leftDays = dateOfMonth - leaveDays - missDays;
        mMonthStatisticsReportWidget.setLeftTitle(TimeUtils.getTime(mStatisticsStartTime, TimeUtils.SDF$YYYY$MM) + getString(R.string.str_month_atd_statistics));
        // Each row gets its count, dateOfMonth as the total for its proportion, and a label of the
        // count plus the day unit.
        mMonthStatisticsReportWidget.setFirstData(leaveSet.size(), dateOfMonth, String.valueOf(leaveSet.size()) + getString(R.string.str_unit_tian));
        mMonthStatisticsReportWidget.setSecondData(missSet.size(), dateOfMonth, String.valueOf(missSet.size()) + getString(R.string.str_unit_tian));
        mMonthStatisticsReportWidget.setThirdData(leftDays, dateOfMonth, String.valueOf(leftDays) + getString(R.string.str_unit_tian));
    }

    @Override
    public void showRefresh(List<RecordBean> recordBeanList, int count) {
        mStatusTSW.setMeanText(getString(R.string.str_total) + count + getString(R.string.str_unit_tiao));
        mContentSRL.setRefreshing(false);
        mMemberStatusAdapter.setTotal(count);
        mMemberStatusAdapter.setNewData(recordBeanList);
        if (mMemberStatusAdapter.getData().size() >= count) {
            mMemberStatusAdapter.loadMoreEnd(false);
        } else {
            mMemberStatusAdapter.setEnableLoadMore(true);
        }
        if (count <= 0) {
            View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.view_recycle_view_empty, null);
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRefresh();
                }
            });
            mMemberStatusAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void refreshFailure(String msg) {
        View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.view_recycle_view_empty, null);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        mMemberStatusAdapter.setEmptyView(emptyView);
        mContentSRL.setEnabled(true);
        mContentSRL.setRefreshing(false);
        ToastUtil.showShort(msg);
        mMemberStatusAdapter.setEnableLoadMore(true);
    }

    @Override
    public void showLoadMore(List<RecordBean> recordBeanList, int count) {
        mContentSRL.setEnabled(true);
        mContentSRL.setRefreshing(false);
        if (mMemberStatusAdapter.getData().size() >= count) {
            mMemberStatusAdapter.loadMoreEnd();
            mMemberStatusAdapter.setEnableLoadMore(false);
        } else {
            mMemberStatusAdapter.addData(recordBeanList);
            mMemberStatusAdapter.setEnableLoadMore(true);
        }
        mMemberStatusAdapter.loadMoreComplete();
    }

    @Override
    public void loadMoreFailure(String msg) {
        mContentSRL.setEnabled(true);
        // Undoes the increment from onLoadMoreRequested, so the next attempt asks for the same
        // page again.
        mPage--;
        showMsg(msg);
        mMemberStatusAdapter.loadMoreFail();
    }

    @Override
    public void setEmptyView() {

    }

    @Override
    public void showLoadingView() {
        // Shown in place of records while the adapter is empty; the header stays visible thanks to
        // setHeaderAndEmpty.
        mMemberStatusAdapter.setEmptyView(new LoadingPageWidget(mActivity));
    }

    /**
     * projectId and groupId are sent only when non-empty. The time range is the selected day
     * window, and the page comes from mPage.
     */
    private Map<String, Object> getAtdDetailMapParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", mUserId);
        if (!TextUtils.isEmpty(mProjectId)) {
            params.put("projectId", mProjectId);
        }
        if (!TextUtils.isEmpty(mGroupId)) {
            params.put("groupId", mGroupId);
        }
        params.put("beginTime", TimeUtils.getTime(mDayStartTime));
        params.put("endTime", TimeUtils.getTime(mDayEndTime));
        params.put("page", String.valueOf(mPage));
        params.put("pageSize", String.valueOf(DEFAULT_ATD_DETAIL_COUNT));
        return params;
    }

    private Map<String, Object> getAtdMapParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", mUserId);
        if (!TextUtils.isEmpty(mProjectId)) {
            params.put("projectId", mProjectId);
        }
        if (!TextUtils.isEmpty(mGroupId)) {
            params.put("groupId", mGroupId);
        }
        // The range is the month window. Page is fixed at 1 and pageSize at "-1", so this request
        // is unaffected by mPage.
        params.put("beginDay", TimeUtils.getTime(mStatisticsStartTime));
        params.put("endDay", TimeUtils.getTime(mStatisticsEndTime));
        params.put("page", String.valueOf(1));
        params.put("pageSize", String.valueOf(-1));
        return params;
    }

    @Override
    public void onRefresh() {
        mMemberUIW.setData(mUserId);
        mPresenter.getAtdData(getAtdMapParams());
        mMemberStatusAdapter.setEnableLoadMore(false);
        mPage = 1;
        mPresenter.getAtdDetailData(getAtdDetailMapParams());
    }

    @Override
    public void onLoadMoreRequested() {
        // Swipe refresh is disabled while a page loads. The page is raised before the params are
        // built, so the request asks for the next page.
        mContentSRL.setEnabled(false);
        mPage++;
        mPresenter.getAtdDetaiMoreData(getAtdDetailMapParams());
    }
}

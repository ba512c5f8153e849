/*
 * Lists attendance, on-site and total counts per area of a project for one chosen day. The day
 * starts as the start of today. Tapping the date label opens a year-month-day picker that stores
 * the picked day, relabels it and reloads. onRefresh sends the project id and the day text to the
 * presenter. The result replaces the list in showRefreshData, while showFailure stops the spinner
 * and shows the message.
 */
package com.dradabex.allapp.ui.project.activity;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.allapp.presenter.ProjectAreaAtdSiteReportPresenter;
import com.dradabex.allapp.ui.weather.line.VerticalDividerItemDecoration;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.report.AreaAtdSiteReport;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Attendance per area of a project (the "projectId" extra) on the day picked in the header.
 */
@Route(path = "/project/detail/area/atd")
public class ProjectAreaAtdSiteReportActivity extends BaseActivity<ProjectAreaAtdSiteReportPresenter>
        implements IRefreshDataContract.View<List<AreaAtdSiteReport>>, SwipeRefreshLayout.OnRefreshListener {

    SwipeRefreshLayout mContentSRL;
    TextView mDayTV;
    BaseQuickAdapter<AreaAtdSiteReport, BaseViewHolder> mAdapter;
    String mProjectId;
    /**
     * Selected day in milliseconds. Both the label and the "day" request parameter come from
     * TimeUtils.getTime of this value, so they always show the same day.
     */
    long mDayLong;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_report_list;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        mProjectId = getIntent().getStringExtra("projectId");
        // The first load is for the start of the current day.
        mDayLong = TimeUtils.getCurrentDayStartLong();
    }

    @Override
    protected void initEventAndData() {
        AutoTitle titleAT = findViewById(R.id.at);
        titleAT.setCenterTitle("区域考勤");
        titleAT.getLeftLayout().setOnClickListener(v -> finish());
        mDayTV = findViewById(R.id.tv_day);
        mDayTV.setText(TimeUtils.getTime(mDayLong));
        // The picker opens on the current selection and is bounded from TimeUtils.getStartCalendar
        // up to the present, so future days cannot be picked.
        mDayTV.setOnClickListener(v -> new TimePickerView.Builder(mActivity, (date, view) -> {
            mDayLong = date.getTime();
            mDayTV.setText(TimeUtils.getTime(mDayLong));
            // Reloads right away, so the list matches the label that was just changed.
            onRefresh();
        }).setDate(TimeUtils.getCalendar(mDayLong))
                .setCancelColor(getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setSubmitColor(getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setRangDate(TimeUtils.getStartCalendar(), TimeUtils.getCalendar())
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .build().show());
        mContentSRL = findViewById(R.id.vsrl_content);
        RecyclerView contentRV = findViewById(R.id.rv_content);
        contentRV.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        contentRV.addItemDecoration(new VerticalDividerItemDecoration(mActivity));
        mAdapter = new BaseQuickAdapter<AreaAtdSiteReport, BaseViewHolder>(R.layout.item_atd_site_report, null) {
            @Override
            protected void convert(BaseViewHolder helper, AreaAtdSiteReport item) {
                // An area with no text shows the hint-coloured placeholder span instead of an
                // empty cell.
                helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getText()) ? StringUtil.setHintColorSpan() : item.getText());
                helper.setText(R.id.tv_atd, "考勤 " + item.getAtdCount());
                helper.setText(R.id.tv_site, "在场 " + item.getSiteCount());
                helper.setText(R.id.tv_total, "总数 " + item.getTotalCount());
            }
        };
        contentRV.setAdapter(mAdapter);
        mContentSRL.setOnRefreshListener(this);
        // Initial load, made after the adapter and refresh listener are in place so the result has
        // somewhere to go.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // The spinner is started by code because this method also runs on a date pick and at
        // start, not only on a swipe.
        mContentSRL.setRefreshing(true);
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", mProjectId);
        params.put("day", TimeUtils.getTime(mDayLong));
        mPresenter.getData(params);
    }

    @Override
    public void showRefreshData(List<AreaAtdSiteReport> data) {
        mContentSRL.setRefreshing(false);
        // Replaces the whole list; there is no paging, so one response holds every area.
        mAdapter.setNewData(data);
    }

    @Override
    public void showFailure(String msg) {
        // Stops the spinner that onRefresh started, so it does not keep spinning after an error.
        mContentSRL.setRefreshing(false);
        showMsg(msg);
    }
}

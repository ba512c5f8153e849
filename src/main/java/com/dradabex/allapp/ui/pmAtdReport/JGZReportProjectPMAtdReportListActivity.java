/*
 * Shows, for one month, each project's key-post attendance rates under the station path given in
 * the jgzIdPath extra. onRefresh builds jgzIdPath, beginDay and endDay from the selected month and
 * asks the presenter, which answers through showRefreshData or showFailure. Every list shown goes
 * through sortAndShow, which orders a copy with ProjectAtdDaysReportComparator for the role in
 * mRole. Tapping the title's right side flips that role and re-sorts the rows already loaded, with
 * no new request. The month picker and a tap on the empty view both call onRefresh.
 */
package com.dradabex.allapp.ui.pmAtdReport;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.common.user.Role;
import com.dradabex.ymlibrary.data.model.pmATDReport.ProjectAtdDaysReport;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Key-post attendance rates of the projects under a station path (the "jgzIdPath" extra) for one
 * month, lowest rate first for the role picked in the title: project managers or chief supervisors.
 * A project opens its key-post attendance list.
 */
@Route(path = "/jgz/report/project/pm/atd/report/list/activity")
public class JGZReportProjectPMAtdReportListActivity extends BaseActivity<JGZReportProjectPMATDReportListPresenter>
        implements IRefreshDataContract.View<List<ProjectAtdDaysReport>>, SwipeRefreshLayout.OnRefreshListener {

    AutoTitle mTitleAT;
    TextView mMonthTV;
    SwipeRefreshLayout mContentSRL;
    ReportAdapter mAdapter;
    String mJgzIdPath;
    /**
     * Bounds of the selected month in milliseconds. Both are set together at start-up and by the
     * month picker, and onRefresh formats them into beginDay and endDay.
     */
    long mMonthStartLong;
    long mMonthEndLong;
    /**
     * Role code that decides the sort and the right title. It starts at the project-manager code
     * and toggles with Role.XMZJLGCS.
     */
    int mRole = Role.PROJECT.getCode();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pmatd_report_list;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // The extra may be missing; initEventAndData checks for that before it wires anything.
        mJgzIdPath = getIntent().getStringExtra("jgzIdPath");
    }

    @Override
    protected void initEventAndData() {
        mTitleAT = findViewById(R.id.at);
        mMonthTV = findViewById(R.id.tv_month);
        mContentSRL = findViewById(R.id.vsrl_content);
        mTitleAT.setCenterTitle("项目关键岗位考勤");
        mTitleAT.getLeftLayout().setOnClickListener(v -> finish());
        // The screen opens on the current month, and the end is derived from its start.
        mMonthStartLong = TimeUtils.getCurrentMonthStartLong();
        mMonthEndLong = TimeUtils.getCurrentMonthEndLong(mMonthStartLong);
        mMonthTV.setText(TimeUtils.getTime(mMonthStartLong, TimeUtils.SDFCH$YYYY$MM));
        // Without a station path the method shows a message and stops. The role switch, adapter,
        // picker and refresh listener are then never set up, so nothing loads.
        if (TextUtils.isEmpty(mJgzIdPath)) {
            showMsg("参数传入错误，请返回重试");
            return;
        }
        showRoleTitle();
        mTitleAT.getRightLayout().setVisibility(View.VISIBLE);
        mTitleAT.getRightLayout().setOnClickListener(v -> {
            // Toggles between the two codes; any other value would go to the project-manager code.
            mRole = mRole == Role.PROJECT.getCode() ? Role.XMZJLGCS.getCode() : Role.PROJECT.getCode();
            showRoleTitle();
            // Re-sorts a copy of the rows already loaded instead of requesting again, so the
            // adapter's current list is not sorted in place.
            sortAndShow(new ArrayList<>(mAdapter.getData()));
        });
        RecyclerView contentRV = findViewById(R.id.rv_content);
        contentRV.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        mAdapter = new ReportAdapter();
        View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.view_recycle_view_empty, null);
        // Tapping the empty view retries the load.
        emptyView.setOnClickListener(v -> onRefresh());
        mAdapter.setEmptyView(emptyView);
        contentRV.setAdapter(mAdapter);
        contentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProjectAtdDaysReport report = (ProjectAtdDaysReport) adapter.getData().get(position);
                // report.getProject() is passed as projectId to the per-project key-post
                // attendance list.
                ARouter.getInstance().build("/pm/atd/report/list/activity")
                        .withString("projectId", report.getProject())
                        .navigation();
            }
        });
        // The picker is built anew on each tap. It opens at the selected month and allows months
        // from TimeUtils.getStartCalendar() up to the current date.
        mMonthTV.setOnClickListener(v -> new TimePickerView.Builder(mActivity, (Date date, View view) -> {
            // Picking a month replaces both bounds and the label, then reloads.
            mMonthStartLong = TimeUtils.getCurrentMonthStartLong(date.getTime());
            mMonthEndLong = TimeUtils.getCurrentMonthEndLong(date.getTime());
            mMonthTV.setText(TimeUtils.getTime(mMonthStartLong, TimeUtils.SDFCH$YYYY$MM));
            onRefresh();
        }).setDate(TimeUtils.getCalendar(mMonthStartLong))
                .setCancelColor(getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setSubmitColor(getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setRangDate(TimeUtils.getStartCalendar(), TimeUtils.getCalendar())
                .setType(TimePickerView.Type.YEAR_MONTH)
                .build().show());
        // The listener is attached first, then the first load starts at once.
        mContentSRL.setOnRefreshListener(this);
        onRefresh();
    }

    /**
     * The right title names the sort role: 按项目经理 or 按总监.
     */
    private void showRoleTitle() {
        mTitleAT.setRightTitle(mRole == Role.PROJECT.getCode() ? "按项目经理" : "按总监");
    }

    /**
     * Sorts the given list in place, so callers pass a copy; the adapter then takes that list as
     * its data.
     */
    private void sortAndShow(List<ProjectAtdDaysReport> list) {
        Collections.sort(list, new ProjectAtdDaysReportComparator(mRole));
        mAdapter.setNewData(list);
    }

    @Override
    public void onRefresh() {
        Map<String, Object> params = new HashMap<>();
        params.put("jgzIdPath", mJgzIdPath);
        params.put("beginDay", TimeUtils.get_Time(mMonthStartLong));
        params.put("endDay", TimeUtils.get_Time(mMonthEndLong));
        // The spinner starts here, and both showRefreshData and showFailure stop it.
        mContentSRL.setRefreshing(true);
        mPresenter.getData(params);
    }

    @Override
    public void showRefreshData(List<ProjectAtdDaysReport> list) {
        mContentSRL.setRefreshing(false);
        // Copied so that sorting leaves the presenter's list untouched.
        sortAndShow(new ArrayList<>(list));
    }

    @Override
    public void showFailure(String msg) {
        mContentSRL.setRefreshing(false);
        showMsg(msg);
    }

    /**
     * One row per project with the attendance rates of both key posts.
     */
    static class ReportAdapter extends BaseQuickAdapter<ProjectAtdDaysReport, BaseViewHolder> {
        /**
         * Starts with no rows.
         */
        ReportAdapter() {
            super(R.layout.item_project_pm_atd_report, null);
        }

        /**
         * Looks for the first role entry whose code matches and returns its rate with a percent
         * sign, so 85 becomes 85%. A null roles list or no match gives a hint-coloured 无.
         */
        private static CharSequence rate(ProjectAtdDaysReport item, int role) {
            if (item.getRoles() == null) {
                return StringUtil.setHintColorSpan("无");
            }
            for (ProjectAtdDaysReport.RolesBean bean : item.getRoles()) {
                if (bean.getRole() == role) {
                    return bean.getAtdRate() + "%";
                }
            }
            return StringUtil.setHintColorSpan("无");
        }

        @Override
        protected void convert(BaseViewHolder helper, ProjectAtdDaysReport item) {
            // Both rate columns are filled whatever role is chosen; only the row order depends on
            // it.
            helper.setText(R.id.tv_project_name, TextUtils.isEmpty(item.getProjectName()) ? StringUtil.setHintColorSpan() : item.getProjectName());
            helper.setText(R.id.tv_pm_rate, rate(item, Role.PROJECT.getCode()));
            helper.setText(R.id.tv_zj_rate, rate(item, Role.XMZJLGCS.getCode()));
        }
    }
}

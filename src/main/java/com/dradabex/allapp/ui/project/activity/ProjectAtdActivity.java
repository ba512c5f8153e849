/*
 * Lists attendance counts per group of a project and opens a group's current attendees.
 * initEventAndData sets up the list and the row click, then loads once. onRefresh sends only the
 * project id to the presenter. The presenter answers with the group list in showRefreshData or a
 * message in showFailure. Tapping a row starts MemberListActivity for that group.
 */
package com.dradabex.allapp.ui.project.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.allapp.presenter.ProjectAtdPresenter;
import com.dradabex.allapp.ui.user.MemberDataType;
import com.dradabex.allapp.ui.user.activity.MemberListActivity;
import com.dradabex.allapp.ui.weather.line.VerticalDividerItemDecoration;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.report.IdNameAtdSiteReport;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Today's attendance of each group of a project (the "projectId" extra): clocked in, on site and
 * total. A group opens its clocked-in members.
 */
public class ProjectAtdActivity extends BaseActivity<ProjectAtdPresenter> implements IRefreshDataContract.View<List<IdNameAtdSiteReport>>,
        SwipeRefreshLayout.OnRefreshListener {

    SwipeRefreshLayout mContentSRL;
    BaseQuickAdapter<IdNameAtdSiteReport, BaseViewHolder> mAdapter;
    /**
     * From the "projectId" extra. It is used in the request and passed on to the member list.
     */
    String mProjectId;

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
    }

    @Override
    protected void initEventAndData() {
        AutoTitle titleAT = findViewById(R.id.at);
        titleAT.setCenterTitle("班组考勤");
        titleAT.getLeftLayout().setOnClickListener(v -> finish());
        mContentSRL = findViewById(R.id.vsrl_content);
        RecyclerView contentRV = findViewById(R.id.rv_content);
        contentRV.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        contentRV.addItemDecoration(new VerticalDividerItemDecoration(mActivity));
        mAdapter = new BaseQuickAdapter<IdNameAtdSiteReport, BaseViewHolder>(R.layout.item_atd_site_report, null) {
            @Override
            protected void convert(BaseViewHolder helper, IdNameAtdSiteReport item) {
                // A group with no name shows the hint-coloured placeholder span. The three counts
                // come from getUserCount, getCurrentUserCount and getTotalUser, labelled
                // attendance, on site and total.
                helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getName()) ? StringUtil.setHintColorSpan() : item.getName());
                helper.setText(R.id.tv_atd, "考勤 " + item.getUserCount());
                helper.setText(R.id.tv_site, "在场 " + item.getCurrentUserCount());
                helper.setText(R.id.tv_total, "总数 " + item.getTotalUser());
            }
        };
        contentRV.setAdapter(mAdapter);
        // Row taps are caught by a touch listener on the RecyclerView rather than set on the
        // adapter.
        contentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's data, which is the list last passed to
                // showRefreshData.
                IdNameAtdSiteReport report = (IdNameAtdSiteReport) adapter.getData().get(position);
                Intent intent = new Intent(mActivity, MemberListActivity.class);
                // The member list is opened in the "group now attendance user" mode. It needs both
                // the group id and the project id to scope its query.
                intent.putExtra("memberDataType", MemberDataType.MEMBER_DATA_TYPE_GROUP_NOW_ATD_USER);
                intent.putExtra("groupId", report.getId());
                intent.putExtra("projectId", mProjectId);
                startActivity(intent);
            }
        });
        mContentSRL.setOnRefreshListener(this);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Started in code because onRefresh also runs once from initEventAndData, not just on a
        // swipe.
        mContentSRL.setRefreshing(true);
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", mProjectId);
        mPresenter.getData(params);
    }

    @Override
    public void showRefreshData(List<IdNameAtdSiteReport> data) {
        mContentSRL.setRefreshing(false);
        // Replaces all rows with the new list; nothing is paged.
        mAdapter.setNewData(data);
    }

    @Override
    public void showFailure(String msg) {
        // Clears the spinner and leaves the previous rows in place.
        mContentSRL.setRefreshing(false);
        showMsg(msg);
    }
}

/*
 * Lists a worker's daily work records, one row per day with the group name and the normal and
 * overtime counts. The optional project and group extras narrow the request. The same ids go into
 * each request and onto the intent for the tapped day's detail, so the detail is opened with the
 * same project and group as the list.
 */
package com.dradabex.allapp.ui.user.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListActivity;
import com.dradabex.allapp.presenter.MemberDailyRecordStatisticsPresenter;
import com.dradabex.allapp.ui.atdsitework.activity.UserRecordWorkDetailActivity;
import com.dradabex.allapp.widget.UserInfoWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.report.DailyRecordReport;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.Map;

/**
 * A worker's work records, a day per row (day, group, normal and overtime units), from the member
 * detail or the mine tab; a row opens the day's record.
 */
@Route(path = "/dailyRecord/member/statistics")
public class MemberDailyRecordStatisticsActivity extends BaseListActivity<MemberDailyRecordStatisticsPresenter, DailyRecordReport> {

    AutoTitle mTitleAT;
    UserInfoWidget mUIW;

    String mUserId;
    String mProjectId;
    String mGroupId;

    @Override
    protected void init() {
        Intent intent = getIntent();
        mUserId = intent.getStringExtra("userId");
        mProjectId = intent.getStringExtra("projectId");
        mGroupId = intent.getStringExtra("groupId");
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_daily_record_statistics;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        // Each row shows the day through TimeUtils.getTime, the group name, and the normal and
        // overtime counts joined into one line with their "工" units.
        return new BaseQuickAdapter<DailyRecordReport, BaseViewHolder>(R.layout.item_member_daily_record) {
            @Override
            protected void convert(BaseViewHolder helper, DailyRecordReport item) {
                helper.setText(R.id.tv_day, TimeUtils.getTime(item.getDay()));
                // An empty string is used for a missing group name, which also clears any text a
                // recycled row still held.
                helper.setText(R.id.tv_group, TextUtils.isEmpty(item.getGroupName()) ? "" : item.getGroupName());
                helper.setText(R.id.tv_count, "正常 " + item.getCount() + " 工  加班 " + item.getExtraCount() + " 工");
            }
        };
    }

    @Override
    protected void initEventAndDataExtra() {
        mTitleAT = (AutoTitle) findViewById(R.id.at);
        mUIW = (UserInfoWidget) findViewById(R.id.uiw);
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Without a user id the header widget is left unset.
        if (!TextUtils.isEmpty(mUserId)) {
            mUIW.setData(mUserId);
        }
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                DailyRecordReport report = (DailyRecordReport) adapter.getData().get(position);
                Intent intent = new Intent(mActivity, UserRecordWorkDetailActivity.class);
                // The record id, worker and day identify the day's record; project and group are
                // added only when non-empty, the same way setParamsMapExtra adds them.
                intent.putExtra("id", report.getId());
                intent.putExtra("userId", mUserId);
                intent.putExtra("day", report.getDay());
                if (!TextUtils.isEmpty(mProjectId)) intent.putExtra("projectId", mProjectId);
                if (!TextUtils.isEmpty(mGroupId)) intent.putExtra("groupId", mGroupId);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // userId is always put, even if null; project and group only when non-empty.
        paramsMap.put("userId", mUserId);
        if (!TextUtils.isEmpty(mProjectId)) paramsMap.put("projectId", mProjectId);
        if (!TextUtils.isEmpty(mGroupId)) paramsMap.put("groupId", mGroupId);
    }
}

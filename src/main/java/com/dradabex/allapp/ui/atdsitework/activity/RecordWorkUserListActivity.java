/*
 * Lists the members' daily work records for one day and plugs into the BaseListActivity load
 * cycle. init reads the extras once. Before every refresh and every load-more, the data type is
 * pushed to RecordWorkStatisticsPresenter, and setParamsMapExtra adds the project or group filter
 * and a one-day range to the request. The title shows the formatted day. A tapped row opens
 * UserRecordWorkDetailActivity with that record's id, user and day, plus whichever of project and
 * group this screen was given.
 */
package com.dradabex.allapp.ui.atdsitework.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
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

import java.util.Map;

/**
 * The members' work records of one day of a project or a group (extras memberDataType, projectId or
 * groupId, day). A record opens its detail.
 */
public class RecordWorkUserListActivity extends BaseListActivity<RecordWorkStatisticsPresenter, DailyRecordReport> {

    /**
     * Read as a Serializable extra; it is null when the caller did not pass one, and it is then
     * handed to the presenter as null.
     */
    MemberDataType mDataType;
    String mProjectId;
    String mGroupId;
    /**
     * Start of the shown day in milliseconds; defaults to the start of today when the "day" extra
     * is missing.
     */
    long mDayLong;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_work_user_list;
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        mDataType = (MemberDataType) intent.getSerializableExtra("memberDataType");
        mProjectId = intent.getStringExtra("projectId");
        mGroupId = intent.getStringExtra("groupId");
        mDayLong = intent.getLongExtra("day", TimeUtils.getCurrentDayStartLong());
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        // The presenter is used only after the activity component's inject call.
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new RecordWorkUserAdapter();
    }

    @Override
    protected void initEventAndDataPre() {
        // Added once, before any data arrives, so every row gets a divider.
        mContentRV.addItemDecoration(new VerticalDividerItemDecoration(mActivity));
    }

    @Override
    protected void initEventAndDataExtra() {
        AutoTitle titleAT = findViewById(R.id.at);
        titleAT.setCenterTitle(TimeUtils.getTime(mDayLong) + " 记工");
        titleAT.getLeftLayout().setOnClickListener(v -> finish());
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position indexes the adapter's current data list.
                DailyRecordReport record = (DailyRecordReport) adapter.getData().get(position);
                Intent intent = new Intent(mActivity, UserRecordWorkDetailActivity.class);
                intent.putExtra("id", record.getId());
                intent.putExtra("userId", record.getUserId());
                // The record's own day is passed, not mDayLong, so the detail screen shows the day
                // the record carries.
                intent.putExtra("day", record.getDay());
                // Empty ids are left out. The detail screen then falls back from group to project
                // to the user alone when picking its header.
                if (!TextUtils.isEmpty(mProjectId)) intent.putExtra("projectId", mProjectId);
                if (!TextUtils.isEmpty(mGroupId)) intent.putExtra("groupId", mGroupId);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onRefreshPre() {
        // Set before each refresh so the request uses the type from the intent.
        mPresenter.setDataType(mDataType);
    }

    @Override
    protected void onLoadMoreRequestedPre() {
        // Set again before load-more, so later pages use the same type as the first.
        mPresenter.setDataType(mDataType);
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        if (!TextUtils.isEmpty(mProjectId)) paramsMap.put("projectId", mProjectId);
        if (!TextUtils.isEmpty(mGroupId)) paramsMap.put("groupId", mGroupId);
        // The range covers exactly one day: for day D, beginDay is D and endDay is D plus one,
        // both formatted by TimeUtils.getTime.
        paramsMap.put("beginDay", TimeUtils.getTime(mDayLong));
        paramsMap.put("endDay", TimeUtils.getTime(TimeUtils.getNextDayLong(mDayLong)));
    }

    /**
     * One row per member: who, and the normal plus extra work units of the day.
     */
    static class RecordWorkUserAdapter extends BaseQuickAdapter<DailyRecordReport, BaseViewHolder> {
        RecordWorkUserAdapter() {
            // Starts with no data; the list base class supplies the rows.
            super(R.layout.item_record_work_user, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, DailyRecordReport item) {
            UserInfoWidget userInfoWidget = helper.getView(R.id.uiw);
            // A record without a user id shows the widget's empty state instead of loading a user.
            if (!TextUtils.isEmpty(item.getUserId())) {
                userInfoWidget.setData(item.getUserId());
            } else {
                userInfoWidget.setDataEmpty();
            }
            // The parentheses make the two counts add before joining the text, so the row shows
            // one sum rather than the two numbers written side by side.
            helper.setText(R.id.tv_count, (item.getwCount() + item.getwExtraCount()) + " 工");
        }
    }
}

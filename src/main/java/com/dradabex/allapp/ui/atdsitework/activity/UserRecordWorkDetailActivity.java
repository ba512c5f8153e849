/*
 * Shows one member's normal and extra work units for one day and, when allowed, records them.
 * initEventAndData wires the title, picks the header widget's mode from the group, project or user
 * id, draws zero gauges and calls onRefresh. onRefresh fetches the record by id through
 * UserRecordWorkPresenter, and showData redraws from the reply. Recording runs two input dialogs
 * in sequence; createRecord then sends group, user, day and both counts. showCreateData keeps the
 * new record's id, so later refreshes load it. Failures stop the spinner and leave the message to
 * the base class.
 */
package com.dradabex.allapp.ui.atdsitework.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActionActivity;
import com.dradabex.allapp.presenter.UserRecordWorkPresenter;
import com.dradabex.allapp.ui.atdsitework.UserRecordWorkActionType;
import com.dradabex.allapp.widget.UserGroupProjectWidget;
import com.dradabex.allapp.widget.refresh.VSwipeRefreshLayout;
import com.dradabex.allapp.widget.base.SimpleSubmitCancelClickListener;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.dialog.EditCenterTextDialog;
import com.dradabex.allapp.widget.waterwave_progress.WaterWaveProgress;
import com.dradabex.ymlibrary.data.model.report.DailyRecordReport;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * A member's work on one day: normal and extra work units as two gauges. Opened with a record "id"
 * it loads that record; with the CREATE action type and a group the manager can record the day's
 * work from the title button.
 */
public class UserRecordWorkDetailActivity extends BaseActionActivity<UserRecordWorkPresenter, DailyRecordReport>
        implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.vsrl_content)
    VSwipeRefreshLayout mContentSRL;
    @BindView(R.id.ugpw)
    UserGroupProjectWidget mUGPW;
    @BindView(R.id.wwp_first)
    WaterWaveProgress mFirstWWP;
    @BindView(R.id.tv_first)
    TextView mFirstTV;
    @BindView(R.id.wwp_second)
    WaterWaveProgress mSecondWWP;
    @BindView(R.id.tv_second)
    TextView mSecondTV;
    @BindView(R.id.tv_third)
    TextView mThirdTV;

    /**
     * Record id. When null or empty there is no record to load, and onRefresh returns at once.
     */
    String mId;
    String mUserId;
    String mProjectId;
    String mGroupId;
    /**
     * Replaced by the day of each loaded or created record, so the totals line follows the day the
     * server returns.
     */
    long mDayLong;
    /**
     * Null when the extra is missing, which keeps the create button hidden.
     */
    UserRecordWorkActionType mActionType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_record_work_detail;
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        mUserId = intent.getStringExtra("userId");
        mProjectId = intent.getStringExtra("projectId");
        mGroupId = intent.getStringExtra("groupId");
        mDayLong = intent.getLongExtra("day", TimeUtils.getCurrentDayStartLong());
        mActionType = (UserRecordWorkActionType) intent.getSerializableExtra("userRecordWorkActionType");
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void initEventAndData() {
        mTitleAT.getLeftLayout().setOnClickListener(v -> finish());
        // Creating needs both the CREATE action and a group id, since createRecord sends the group
        // id.
        boolean canCreate = mActionType == UserRecordWorkActionType.USER_RECORD_WORK_ACTION_TYPE_CREATE && !TextUtils.isEmpty(mGroupId);
        mTitleAT.getRightLayout().setVisibility(canCreate ? View.VISIBLE : View.GONE);
        mTitleAT.getRightLayout().setOnClickListener(v -> showCountAction());
        // Without a user id nothing else is set up: no header, no refresh listener and no load.
        if (TextUtils.isEmpty(mUserId)) {
            showMsg("参数传入错误，请返回重试");
            return;
        }
        // A group id takes precedence over a project id, and the user alone is the last fallback.
        if (!TextUtils.isEmpty(mGroupId)) {
            mUGPW.setDataWithUserIdGroupId(mUserId, mGroupId);
        } else if (!TextUtils.isEmpty(mProjectId)) {
            mUGPW.setDataWithUserIdProjectId(mUserId, mProjectId);
        } else {
            mUGPW.setUserData(mUserId);
        }
        mContentSRL.setOnRefreshListener(this);
        // Zero gauges are drawn first, so the screen has values before a load, or when there is no
        // record to load.
        showRecord(0, 0);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // With no id, for example in create mode before anything is recorded, the spinner is
        // stopped and no request is made.
        if (TextUtils.isEmpty(mId)) {
            mContentSRL.setRefreshing(false);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("id", mId);
        mPresenter.getData(params);
    }

    /**
     * Asks for the normal units, then the extra units, then records both for the day.
     */
    private void showCountAction() {
        new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String count) {
                // The normal count must parse as a non-negative number. An empty entry fails here,
                // unlike the extra count.
                Float normal = parse(count);
                if (normal == null) {
                    showMsg("请输入正确的工数");
                    return;
                }
                // The first dialog closes only on valid input; the second dialog is then opened
                // with "0" and its own hint.
                dialog.dismiss();
                new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
                    @Override
                    public void submitClickListener(Dialog dialog, String extraCount) {
                        // An empty extra entry counts as 0, and any other text goes through parse.
                        Float extra = TextUtils.isEmpty(extraCount) ? Float.valueOf(0) : parse(extraCount);
                        if (extra == null) {
                            showMsg("请输入正确的工数");
                            return;
                        }
                        dialog.dismiss();
                        createRecord(normal, extra);
                    }
                }).content("0", "请输入加班工数").show();
            }
        }).content("1", "请输入正常工数").show();
    }

    /**
     * Returns null for null text, for text that is not a number, and for negatives. For example "
     * 1.5 " gives 1.5 and "-1" gives null; null text fails on trim and lands in the catch.
     */
    private static Float parse(String text) {
        try {
            float value = Float.parseFloat(text.trim());
            return value < 0 ? null : value;
        } catch (Exception e) {
            return null;
        }
    }

    private void createRecord(float count, float extraCount) {
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", mGroupId);
        params.put("userId", mUserId);
        // The day is sent as text formatted by TimeUtils.getTime from mDayLong.
        params.put("day", TimeUtils.getTime(mDayLong));
        params.put("count", count);
        params.put("extraCount", extraCount);
        // The loading dialog is dismissed in showCreateData once the record comes back.
        showLoadingDialog();
        mPresenter.createData(params);
    }

    private void showRecord(float count, float extraCount) {
        mFirstWWP.setMaxProgress(100);
        // Each gauge maps 0 to 1 unit onto 0 to 100: 0.5 gives 50, and 2 is capped at 100 while
        // the text still reads 2.0. The int cast truncates, so 0.335 gives 33.
        mFirstWWP.setProgress((int) Math.min(100, count * 100));
        mFirstTV.setText("正常 " + count + " 工");
        mSecondWWP.setMaxProgress(100);
        mSecondWWP.setProgress((int) Math.min(100, extraCount * 100));
        mSecondTV.setText("加班 " + extraCount + " 工");
        // The total adds the two floats, so 1.0 and 0.5 read "合计 1.5 工" after the day.
        mThirdTV.setText(TimeUtils.getTime(mDayLong) + "  合计 " + (count + extraCount) + " 工");
    }

    @Override
    public void showData(DailyRecordReport data) {
        mContentSRL.setRefreshing(false);
        // The record's day replaces the intent's day before redrawing.
        mDayLong = data.getDay();
        showRecord(data.getwCount(), data.getwExtraCount());
    }

    @Override
    public void showCreateData(DailyRecordReport data) {
        dismissLoadingDialog();
        showMsg("记工成功");
        // Keeping the new id means a later pull-to-refresh loads this record instead of stopping
        // at once.
        mId = data.getId();
        mDayLong = data.getDay();
        showRecord(data.getwCount(), data.getwExtraCount());
    }

    @Override
    public void showFailure(String msg) {
        // The spinner is stopped before the base class handles the message, because it may be
        // running from a pull.
        mContentSRL.setRefreshing(false);
        super.showFailure(msg);
    }
}

/*
 * Records that a worker leaves a project, using the user, project and optional group ids from the
 * intent extras. The screen keeps the chosen leaving day and reason in fields, and setData copies
 * them into the two widgets after every change. The button builds the request in leave(), and the
 * presenter's deleteData answers through showDeleteData, which closes the screen after a delay.
 */
package com.dradabex.allapp.ui.project.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.TimePickerView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActionActivity;
import com.dradabex.allapp.presenter.ProjectActionUserPresenter;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextCountWidget;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.UserGroupProjectWidget;
import com.dradabex.allapp.widget.base.SimpleSubmitCancelClickListener;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.dialog.DescribeDialog;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * A worker leaves a project (extras userId, projectId, groupId): the leaving day and the reason.
 */
public class ProjectLeaveUserActivity extends BaseActionActivity<ProjectActionUserPresenter, UserIdAndOtherId> {

    String mUserId;
    String mProjectId;
    String mGroupId;
    /**
     * Defaults to the moment the screen is created, so a leave can be sent without opening the
     * date picker.
     */
    long mLeaveDay = System.currentTimeMillis();
    String mReason;
    TextSectionWidget mDayTSW;
    TextCountWidget mReasonTCW;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_leave_user;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        mUserId = getIntent().getStringExtra("userId");
        mProjectId = getIntent().getStringExtra("projectId");
        mGroupId = getIntent().getStringExtra("groupId");
    }

    @Override
    protected void initEventAndData() {
        AutoTitle titleAT = findViewById(R.id.at);
        titleAT.getLeftLayout().setOnClickListener(v -> finish());
        mDayTSW = findViewById(R.id.tsw_day);
        mReasonTCW = findViewById(R.id.tcw_reason);
        // When userId or projectId is missing, the method returns before any listener is attached,
        // so the date, reason and submit views stay inert.
        if (TextUtils.isEmpty(mUserId) || TextUtils.isEmpty(mProjectId)) {
            showMsg("参数传入错误，请返回重试");
            return;
        }
        UserGroupProjectWidget userWidget = findViewById(R.id.ugpw);
        // A group id, when given, decides how the worker is shown; the leave request itself sends
        // only userId and projectId.
        if (!TextUtils.isEmpty(mGroupId)) {
            userWidget.setDataWithUserIdGroupId(mUserId, mGroupId);
        } else {
            userWidget.setDataWithUserIdProjectId(mUserId, mProjectId);
        }
        setData();
        // The picker opens on the current leaving day, offers only year, month and day, and limits
        // the choice to the range from TimeUtils.getStartCalendar() to TimeUtils.getCalendar().
        mDayTSW.setOnClickListener(v -> new TimePickerView.Builder(mActivity, (Date date, View view) -> {
            mLeaveDay = date.getTime();
            setData();
        }).setDate(TimeUtils.getCalendar(mLeaveDay))
                .setCancelColor(getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setSubmitColor(getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setRangDate(TimeUtils.getStartCalendar(), TimeUtils.getCalendar())
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .build().show());
        // The dialog opens with the current reason and a hint; submitting stores the text and
        // refreshes both widgets before dismissing.
        mReasonTCW.setOnClickListener(v -> new DescribeDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String text) {
                mReason = text;
                setData();
                dialog.dismiss();
            }
        }).content(mReason, "请输入离场原因").show());
        findViewById(R.id.btn).setOnClickListener(v -> leave());
    }

    private void setData() {
        // The leaving day is shown with the same TimeUtils.getTime format that leave() sends as
        // "leaveTime".
        mDayTSW.setMeanText(TimeUtils.getTime(mLeaveDay));
        mReasonTCW.setContentText(mReason);
    }

    private void leave() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", mUserId);
        params.put("projectId", mProjectId);
        params.put("leaveTime", TimeUtils.getTime(mLeaveDay));
        // The reason is optional: "des" is left out when no text was entered.
        if (!TextUtils.isEmpty(mReason)) params.put("des", mReason);
        showLoadingDialog();
        // The loading dialog stays up until showDeleteData dismisses it.
        mPresenter.deleteData(params);
    }

    /**
     * Runs when the presenter reports success; it hides the loading dialog, shows a message and
     * then finishes the screen with a delay.
     */
    @Override
    public void showDeleteData(String data) {
        dismissLoadingDialog();
        showMsg("离场成功");
        delayFinishActivity();
    }
}

/*
 * Shows a single attendance record fetched by its id, with the worker header filled from a
 * separately passed user id. initEventAndData() sends the request, and the presenter answers
 * through showRefreshData() or showFailure(). Both of those close the loading dialog opened before
 * the request.
 */
package com.dradabex.allapp.ui.user.activity;

import android.text.TextUtils;
import android.view.View;

import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.allapp.presenter.RecordDetailPresenter;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.UserInfoWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.common.record.RecordStatus;
import com.dradabex.ymlibrary.data.model.record.RecordBean;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * One attendance record of a worker (from the attendance calendar): the worker, the project and
 * group, when, in or out, and its state. Extras: "recordId", "userId".
 */
public class MemberRecordDetailActivity extends BaseActivity<RecordDetailPresenter> implements IRefreshDataContract.View<RecordBean> {

    AutoTitle mTitleAT;
    UserInfoWidget mUIW;
    TextSectionWidget mProjectTSW;
    TextSectionWidget mGroupTSW;
    TextSectionWidget mTimeTSW;
    TextSectionWidget mInOutTSW;
    TextSectionWidget mStatusTSW;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_record_detail;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void initEventAndData() {
        mTitleAT = (AutoTitle) findViewById(R.id.at);
        mUIW = (UserInfoWidget) findViewById(R.id.uiw);
        mProjectTSW = (TextSectionWidget) findViewById(R.id.tsw_project);
        mGroupTSW = (TextSectionWidget) findViewById(R.id.tsw_group);
        mTimeTSW = (TextSectionWidget) findViewById(R.id.tsw_time);
        mInOutTSW = (TextSectionWidget) findViewById(R.id.tsw_in_out);
        mStatusTSW = (TextSectionWidget) findViewById(R.id.tsw_status);
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String userId = getIntent().getStringExtra("userId");
        // The worker header is filled from the extra before the record loads, so it appears even
        // if the record request fails.
        if (!TextUtils.isEmpty(userId)) {
            mUIW.setData(userId);
        }
        String recordId = getIntent().getStringExtra("recordId");
        // Without a record id, nothing is requested and no loading dialog is opened, so the screen
        // keeps its empty sections.
        if (TextUtils.isEmpty(recordId)) {
            showMsg("参数错误，请返回重试");
            return;
        }
        showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("id", recordId);
        mPresenter.getData(params);
    }

    @Override
    public void showRefreshData(RecordBean record) {
        dismissLoadingDialog();
        mProjectTSW.setMeanText(record.getProjectName(), StringUtil.setHintColorSpan());
        mGroupTSW.setMeanText(record.groupName, StringUtil.setHintColorSpan());
        // A time that does not pass TimeUtils.isGreaterThanStartTime is treated as unset, and only
        // the hint span is shown instead of a formatted date.
        if (TimeUtils.isGreaterThanStartTime(record.getTime())) {
            mTimeTSW.setMeanText(TimeUtils.get_Time(record.getTime()));
        } else {
            mTimeTSW.setMeanText(StringUtil.setHintColorSpan());
        }
        // Maps the flag: 1 is shown as entry (进场) and 2 as exit (出场). Any other value shows an
        // empty text with the hint span.
        mInOutTSW.setMeanText(record.inOutFlag == 1 ? "进场" : record.inOutFlag == 2 ? "出场" : "", StringUtil.setHintColorSpan());
        // An unknown status code gives a null status, and the section then shows only the hint.
        RecordStatus status = RecordStatus.getStatusByCode(record.getStatus());
        mStatusTSW.setMeanText(status == null ? null : status.getName(), StringUtil.setHintColorSpan());
    }

    @Override
    public void showFailure(String msg) {
        dismissLoadingDialog();
        showMsg(msg);
    }
}

/*
 * Shows one enforcement record, chosen by the "id" extra. initEventAndData checks the id, shows a
 * loading dialog and asks the presenter for the record. The presenter then calls showRefreshData
 * or showFailure, and each of them closes the dialog first. Empty values from the server show the
 * hint placeholder, and an empty description shows "无".
 */
package com.dradabex.allapp.ui.jgz.activity;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.allapp.ui.jgz.presenter.JgzMemberRecordDetailPresenter;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextMoreCountWidget;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;
import com.dradabex.ymlibrary.data.model.jgz.JgzMemberRecordBean;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * One enforcement record of a station member (the "id" extra): who, when, where and what, with
 * photos.
 */
@Route(path = "/jgz/member/record/detail/activity")
public class JgzMemberRecordDetailActivity extends BaseActivity<JgzMemberRecordDetailPresenter>
        implements IRefreshDataContract.View<JgzMemberRecordBean> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jgz_member_record_detail;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void initEventAndData() {
        AutoTitle titleAT = findViewById(R.id.at);
        titleAT.getLeftLayout().setOnClickListener(v -> finish());
        String id = getIntent().getStringExtra("id");
        // Without an id no request is sent and no loading dialog is opened. The screen keeps its
        // empty fields, and only the back button does anything.
        if (TextUtils.isEmpty(id)) {
            showMsg("参数传入错误，请返回重试");
            return;
        }
        showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        mPresenter.getData(params);
    }

    @Override
    public void showRefreshData(JgzMemberRecordBean record) {
        dismissLoadingDialog();
        ((TextSectionWidget) findViewById(R.id.tsw_name)).setMeanText(record.getName(), StringUtil.setHintColorSpan());
        // The time is a Number of epoch milliseconds, formatted with year, month, day, hour and
        // minute. A null time shows the hint placeholder instead of a date.
        Number time = record.getTime();
        ((TextSectionWidget) findViewById(R.id.tsw_time)).setMeanText(time == null ? StringUtil.setHintColorSpan()
                : TimeUtils.getTime(time.longValue(), TimeUtils.SDF$YYYY$MM$DD$HH$MM));
        ((TextSectionWidget) findViewById(R.id.tsw_project)).setMeanText(record.getProjectName(), StringUtil.setHintColorSpan());
        ((TextSectionWidget) findViewById(R.id.tsw_address)).setMeanText(record.getAddress(), StringUtil.setHintColorSpan());
        ((TextMoreCountWidget) findViewById(R.id.tcw_des)).setContentText(TextUtils.isEmpty(record.getDes()) ? "无" : record.getDes());
        ((MutilPhotoWidget) findViewById(R.id.mpw)).setData(record.getPics());
    }

    /**
     * Closes the dialog opened in initEventAndData, then shows the presenter's error message.
     */
    @Override
    public void showFailure(String msg) {
        dismissLoadingDialog();
        showMsg(msg);
    }
}

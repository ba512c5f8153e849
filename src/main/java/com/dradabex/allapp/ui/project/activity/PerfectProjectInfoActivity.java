/*
 * Edit form for a project's address, start and end days and manager. initEventAndData asks the
 * presenter for the project by id, and showData copies the result into five string fields. Each
 * row's dialog or day picker changes one field and redraws all rows through setData. The save
 * button sends only the non-empty fields, with the id, to the presenter's updateData, and
 * showUpdateData confirms and closes the page. The string fields are the single source for both
 * the rows and the save request.
 */
package com.dradabex.allapp.ui.project.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.TimePickerView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActionActivity;
import com.dradabex.allapp.ui.project.presenter.ProjectInfoActionPresenter;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.base.SimpleSubmitCancelClickListener;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.dialog.EditCenterTextDialog;
import com.dradabex.allapp.widget.dialog.EditPhoneDialog;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Completes a project's basic data (the "projectId" extra): address, period and the project
 * manager's name and phone.
 */
@Route(path = "/perfect/project/info/activity")
public class PerfectProjectInfoActivity extends BaseActionActivity<ProjectInfoActionPresenter, ProjectInfo> {

    /**
     * Each value stays null until the load or an edit fills it; setData and save both treat null
     * and empty as unset.
     */
    String mProjectId;
    String mAddress;
    String mStartTime;
    String mEndTime;
    String mManagerName;
    String mManagerPhone;

    TextSectionWidget mAddressTSW;
    TextSectionWidget mStartTimeTSW;
    TextSectionWidget mEndTimeTSW;
    TextSectionWidget mManagerNameTSW;
    TextSectionWidget mManagerPhoneTSW;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_perfect_project_info;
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
        titleAT.getLeftLayout().setOnClickListener(v -> finish());
        // Looked up before the id check; with no id the page stops right after this, with no
        // listeners and no request.
        mAddressTSW = findViewById(R.id.tsw_address);
        mStartTimeTSW = findViewById(R.id.tsw_start_time);
        mEndTimeTSW = findViewById(R.id.tsw_end_time);
        mManagerNameTSW = findViewById(R.id.tsw_manager_name);
        mManagerPhoneTSW = findViewById(R.id.tsw_manager_phone);
        if (TextUtils.isEmpty(mProjectId)) {
            showMsg("参数传入错误，请返回重试");
            return;
        }
        // The dialog opens with the current value; a submit stores the text, redraws every row and
        // closes the dialog.
        mAddressTSW.setOnClickListener(v -> new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String text) {
                mAddress = text;
                setData();
                dialog.dismiss();
            }
        }).content(mAddress, "请输入项目地址").show());
        mStartTimeTSW.setOnClickListener(v -> pickDay(mStartTime, true));
        mEndTimeTSW.setOnClickListener(v -> pickDay(mEndTime, false));
        mManagerNameTSW.setOnClickListener(v -> new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String text) {
                mManagerName = text;
                setData();
                dialog.dismiss();
            }
        }).content(mManagerName, "请输入项目经理姓名").show());
        mManagerPhoneTSW.setOnClickListener(v -> new EditPhoneDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String text) {
                // A number that fails StringUtil.isMobileNumber leaves the dialog open and
                // mManagerPhone unchanged, so the entry can be corrected.
                if (!StringUtil.isMobileNumber(text)) {
                    showMsg("请输入手机号");
                    return;
                }
                mManagerPhone = text;
                setData();
                dialog.dismiss();
            }
        }).content(mManagerPhone, "请输入手机号").show());
        // Save can be pressed before the project has loaded, and then only the id is sent.
        findViewById(R.id.btn).setOnClickListener(v -> save());
        showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("id", mProjectId);
        mPresenter.getData(params);
    }

    private void pickDay(String current, boolean start) {
        // The picker opens on the stored day when there is one, otherwise on today.
        long day = TextUtils.isEmpty(current) ? System.currentTimeMillis() : TimeUtils.stringTimeToLong(current);
        new TimePickerView.Builder(mActivity, (Date date, View view) -> {
            // One picker serves both ends of the period, and start decides which field is written,
            // in TimeUtils.getTime's format. The choice shows at once but is saved only through
            // the button.
            if (start) {
                mStartTime = TimeUtils.getTime(date.getTime());
            } else {
                mEndTime = TimeUtils.getTime(date.getTime());
            }
            setData();
        }).setDate(TimeUtils.getCalendar(day))
                .setCancelColor(getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setSubmitColor(getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setRangDate(TimeUtils.getStartCalendar(), TimeUtils.getMaxCalendar())
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .build().show();
    }

    private void setData() {
        // Every row is redrawn from its field, and a null or empty value shows the blue prompt
        // instead.
        mAddressTSW.setMeanText(mAddress, StringUtil.setBlueHintColorSpan("请输入"));
        mStartTimeTSW.setMeanText(mStartTime, StringUtil.setBlueHintColorSpan("请选择"));
        mEndTimeTSW.setMeanText(mEndTime, StringUtil.setBlueHintColorSpan("请选择"));
        mManagerNameTSW.setMeanText(mManagerName, StringUtil.setBlueHintColorSpan("请输入"));
        mManagerPhoneTSW.setMeanText(mManagerPhone, StringUtil.setBlueHintColorSpan("请输入"));
    }

    @Override
    public void showData(ProjectInfo data) {
        dismissLoadingDialog();
        ((AutoTitle) findViewById(R.id.at)).setCenterTitle(data.getName());
        mAddress = data.getAddress();
        mStartTime = data.getStartTime();
        mEndTime = data.getEndTime();
        // Without a manager object, the name and phone fields keep their previous values, which
        // are null on the first load.
        if (data.getManager() != null) {
            mManagerName = data.getManager().getName();
            mManagerPhone = data.getManager().getPhone();
        }
        setData();
    }

    private void save() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", mProjectId);
        // Empty values are left out of the request rather than sent as empty strings.
        if (!TextUtils.isEmpty(mAddress)) params.put("address", mAddress);
        if (!TextUtils.isEmpty(mStartTime)) params.put("startTime", mStartTime);
        if (!TextUtils.isEmpty(mEndTime)) params.put("endTime", mEndTime);
        // the manager as the project carries it (ProjectInfo.ManagerBean)
        Map<String, Object> manager = new HashMap<>();
        if (!TextUtils.isEmpty(mManagerName)) manager.put("name", mManagerName);
        if (!TextUtils.isEmpty(mManagerPhone)) manager.put("phone", mManagerPhone);
        // The manager entry is added only when it holds a name or a phone, e.g. a phone alone
        // gives manager = {phone}.
        if (!manager.isEmpty()) params.put("manager", manager);
        showLoadingDialog();
        mPresenter.updateData(params);
    }

    @Override
    public void showUpdateData(ProjectInfo data) {
        dismissLoadingDialog();
        showMsg("保存成功");
        // On success the page is finished through delayFinishActivity after the message.
        delayFinishActivity();
    }
}

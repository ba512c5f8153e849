/*
 * Collects a visitor's name, phone and optional ID number through edit dialogs, then asks the
 * presenter to create a visit record. The record is marked as entered and carries the current
 * time. Each dialog writes one field and calls setData, which redraws the three rows from the
 * fields. submit checks that name and phone are present and shows a loading dialog before sending.
 * showCreateData ends with RESULT_OK and finishes the host activity.
 */
package com.dradabex.allapp.ui.project.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActionFragment;
import com.dradabex.allapp.presenter.ProjectTemporaryDetailPresenter;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.base.SimpleSubmitCancelClickListener;
import com.dradabex.allapp.widget.dialog.EditCenterTextDialog;
import com.dradabex.allapp.widget.dialog.EditPhoneDialog;
import com.dradabex.ymlibrary.data.model.common.project.TemporaryStatus;
import com.dradabex.ymlibrary.data.model.temporary.TemporaryBean;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers a visitor entering a project (the "projectId" argument): name, phone and id number.
 * The hosting screen closes with RESULT_OK once the visit is saved.
 */
public class ProjectTemporaryCreateFragment extends BaseActionFragment<ProjectTemporaryDetailPresenter, TemporaryBean> {

    String mProjectId;
    String mName;
    String mPhone;
    String mIdNumber;
    TextSectionWidget mNameTSW;
    TextSectionWidget mPhoneTSW;
    TextSectionWidget mIdNumberTSW;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_project_temporary_create;
    }

    @Override
    protected void initArguments() {
        if (getArguments() != null) {
            mProjectId = getArguments().getString("projectId");
        }
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getFragmentComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void initEventAndData() {
        mNameTSW = mView.findViewById(R.id.tsw_name);
        mPhoneTSW = mView.findViewById(R.id.tsw_phone);
        mIdNumberTSW = mView.findViewById(R.id.tsw_id_number);
        setData();
        mNameTSW.setOnClickListener(v -> new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String text) {
                mName = text;
                setData();
                dialog.dismiss();
            }
        }).content(mName, "请输入访客姓名").show());
        mPhoneTSW.setOnClickListener(v -> new EditPhoneDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String text) {
                // An invalid phone keeps the dialog open and leaves mPhone unchanged, so submit
                // only needs to check that the phone is present.
                if (!StringUtil.isMobileNumber(text)) {
                    showMsg("请输入手机号");
                    return;
                }
                mPhone = text;
                setData();
                dialog.dismiss();
            }
        }).content(mPhone, "请输入手机号").show());
        mIdNumberTSW.setOnClickListener(v -> new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String text) {
                // Unlike the worker form, the ID number is stored exactly as typed, with no
                // trimming, case change or length check anywhere in this screen.
                mIdNumber = text;
                setData();
                dialog.dismiss();
            }
        }).content(mIdNumber, "请输入身份证号").show());
        mView.findViewById(R.id.btn).setOnClickListener(v -> submit());
    }

    private void setData() {
        // Name and phone carry the blue required hint and ID number the plain one, matching what
        // submit rejects.
        mNameTSW.setMeanText(mName, StringUtil.setBlueHintColorSpan("请输入(必填)"));
        mPhoneTSW.setMeanText(mPhone, StringUtil.setBlueHintColorSpan("请输入(必填)"));
        mIdNumberTSW.setMeanText(mIdNumber, StringUtil.setHintColorSpan("请输入"));
    }

    private void submit() {
        if (TextUtils.isEmpty(mName)) {
            showMsg("请输入访客姓名");
            return;
        }
        if (TextUtils.isEmpty(mPhone)) {
            showMsg("请输入手机号");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", mProjectId);
        params.put("visitName", mName);
        params.put("visitPhone", mPhone);
        // The visitor's ID number is sent only when one was entered.
        if (!TextUtils.isEmpty(mIdNumber)) params.put("visitIdNumber", mIdNumber);
        // The visit time comes from the device clock, formatted with the TimeUtils pattern named
        // here, not from the server.
        params.put("visitTime", TimeUtils.getTime(System.currentTimeMillis(), TimeUtils.SDF$YYYY$MM$DD$HH$MM));
        // Every new record is sent with the COMEIN status code.
        params.put("status", TemporaryStatus.COMEIN.getCode());
        showLoadingDialog();
        mPresenter.createData(params);
    }

    @Override
    public void showCreateData(TemporaryBean data) {
        dismissLoadingDialog();
        showMsg("登记成功");
        // The result is set before finish so the calling screen receives RESULT_OK.
        mActivity.setResult(Activity.RESULT_OK);
        mActivity.finish();
    }
}

/*
 * Collects a worker's name, ID number and optional phone through edit dialogs, then asks the
 * presenter to create the worker's entry in the project. Each dialog writes one field and calls
 * setData, which redraws all three rows from the fields, so the fields are what the rows always
 * show. submit checks the fields, builds the request map and opens a loading dialog.
 * showCreateData closes that dialog, confirms the entry and empties every field so the next worker
 * starts from a blank form.
 */
package com.dradabex.allapp.ui.project.fragment;

import android.app.Dialog;
import android.text.TextUtils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActionFragment;
import com.dradabex.allapp.presenter.ProjectActionUserPresenter;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.base.SimpleSubmitCancelClickListener;
import com.dradabex.allapp.widget.dialog.EditCenterTextDialog;
import com.dradabex.allapp.widget.dialog.EditPhoneDialog;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;

import java.util.HashMap;
import java.util.Map;

/**
 * Enters a worker into a project (the "projectId" argument) from typed data: name, ID number and
 * phone. The form clears after each worker so the next one can follow.
 */
public class ProjectAddUserFragment extends BaseActionFragment<ProjectActionUserPresenter, UserIdAndOtherId> {

    /**
     * Read from the arguments in initArguments; it stays null when no arguments were given and is
     * then sent as null.
     */
    String mProjectId;
    String mName;
    String mIdNumber;
    String mPhone;
    TextSectionWidget mNameTSW;
    TextSectionWidget mIdNumberTSW;
    TextSectionWidget mPhoneTSW;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_project_add_user;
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
        // Injection fills mPresenter, which submit depends on; initInject then prepares the
        // presenter before any request is made.
        getFragmentComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void initEventAndData() {
        mNameTSW = mView.findViewById(R.id.tsw_name);
        mIdNumberTSW = mView.findViewById(R.id.tsw_id_number);
        mPhoneTSW = mView.findViewById(R.id.tsw_phone);
        // The first call shows the hints, because every field is still null.
        setData();
        mNameTSW.setOnClickListener(v -> new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String text) {
                mName = text;
                setData();
                dialog.dismiss();
            }
        }).content(mName, "请输入姓名").show());
        mIdNumberTSW.setOnClickListener(v -> new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String text) {
                // The ID number is trimmed and upper-cased before the length check in submit sees
                // it, e.g. " ab12x " becomes "AB12X".
                mIdNumber = text == null ? null : text.trim().toUpperCase();
                setData();
                dialog.dismiss();
            }
        }).content(mIdNumber, "请输入身份证号").show());
        mPhoneTSW.setOnClickListener(v -> new EditPhoneDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String text) {
                // An invalid phone leaves the dialog open and the old value unchanged, so mPhone
                // only ever holds text that passed isMobileNumber, or null.
                if (!StringUtil.isMobileNumber(text)) {
                    showMsg("请输入手机号");
                    return;
                }
                mPhone = text;
                setData();
                dialog.dismiss();
            }
        }).content(mPhone, "请输入手机号").show());
        mView.findViewById(R.id.btn).setOnClickListener(v -> submit());
    }

    private void setData() {
        // Name and ID number get the blue required hint and phone the plain one, matching submit,
        // which rejects only a missing name or ID number.
        mNameTSW.setMeanText(mName, StringUtil.setBlueHintColorSpan("请输入(必填)"));
        mIdNumberTSW.setMeanText(mIdNumber, StringUtil.setBlueHintColorSpan("请输入(必填)"));
        mPhoneTSW.setMeanText(mPhone, StringUtil.setHintColorSpan("请输入"));
    }

    private void submit() {
        if (TextUtils.isEmpty(mName)) {
            showMsg("请输入姓名");
            return;
        }
        // Only the length is checked: 15 or 18 characters pass, so a 17-character entry is
        // rejected while any 18 characters are accepted.
        if (TextUtils.isEmpty(mIdNumber) || (mIdNumber.length() != 18 && mIdNumber.length() != 15)) {
            showMsg("请输入正确的身份证号");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", mProjectId);
        params.put("realname", mName);
        params.put("idNumber", mIdNumber);
        // The phone key is left out of the request when no phone was entered.
        if (!TextUtils.isEmpty(mPhone)) params.put("phone", mPhone);
        showLoadingDialog();
        mPresenter.createData(params);
    }

    @Override
    public void showCreateData(UserIdAndOtherId data) {
        dismissLoadingDialog();
        // The message reads mName before the lines below clear it, so this order must stay.
        showMsg(mName + " 已进场");
        mName = null;
        mIdNumber = null;
        mPhone = null;
        setData();
    }
}

/*
 * Takes the person's project id, name, phone and ID number from the fragment arguments and shows
 * them. It then lets the user pick a role (Role.USER or Role.SPECIAL_USER) and a job, both
 * starting at defaults. Each pick opens a single-choice OneDialog with the current value marked,
 * stores the choice and refreshes the labels. Submitting sends the entry through the presenter's
 * createData, and the answer comes back in showCreateData or showCreateFailure. On success the
 * completion screen opens with the returned user id and the project, and this activity closes.
 */
package com.dradabex.allapp.ui.user.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.CommonTextView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActionFragment;
import com.dradabex.allapp.presenter.ProjectActionUserPresenter;
import com.dradabex.allapp.ui.enterUser.domain.AtomItemBean;
import com.dradabex.allapp.ui.enterUser.widget.OneDialog;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.UserInfoWidget;
import com.dradabex.allapp.widget.base.OnDialogConfirmListener;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.common.user.Jobs;
import com.dradabex.ymlibrary.data.model.common.user.Role;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The last step of adding a person whose real-name record was just made: pick the role and the
 * job in the project and enter the person; the finished entry shows its QR code.
 */
public class MemberAddToProjectFragment extends BaseActionFragment<ProjectActionUserPresenter, UserIdAndOtherId> {

    /**
     * Only these two roles are offered, in this order; no other Role can be chosen here.
     */
    private static final Role[] ROLES = {Role.USER, Role.SPECIAL_USER};

    AutoTitle mTitleAT;
    UserInfoWidget mUIW;
    CommonTextView mRoleCTV;
    CommonTextView mJobCTV;
    Button mBtn;

    String mProjectId;
    String mName;
    String mPhone;
    String mIdNumber;
    /**
     * These defaults are shown, and sent, if the user never opens a picker.
     */
    Role mRole = Role.USER;
    Jobs mJob = Jobs.NORMAL;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member_add_to_project;
    }

    @Override
    protected void initArguments() {
        // Arguments must be set before this runs; getArguments() would otherwise be null.
        Bundle bundle = getArguments();
        mProjectId = bundle.getString("projectId");
        mName = bundle.getString("name");
        mPhone = bundle.getString("phone");
        mIdNumber = bundle.getString("idNumber");
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getFragmentComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void initEventAndData() {
        // Views are looked up by id in the inflated layout, not bound by annotation.
        mTitleAT = mView.findViewById(R.id.at);
        mUIW = mView.findViewById(R.id.uiw);
        mRoleCTV = mView.findViewById(R.id.ctv_role);
        mJobCTV = mView.findViewById(R.id.ctv_job);
        mBtn = mView.findViewById(R.id.btn);
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        // The card is filled from the passed name, phone and ID number rather than loaded by id.
        mUIW.setData(mName, mPhone, mIdNumber);
        mRoleCTV.setOnCommonTextViewClickListener(new CommonTextView.OnCommonTextViewClickListener() {
            @Override
            public void onCommonTextViewClick() {
                List<AtomItemBean> list = new LinkedList<>();
                for (Role role : ROLES) {
                    // The third argument marks the current choice, found by identity against
                    // mRole, so the dialog opens with it selected.
                    list.add(new AtomItemBean(role.getName(), role, role == mRole));
                }
                pick(list, true);
            }
        });
        mJobCTV.setOnCommonTextViewClickListener(new CommonTextView.OnCommonTextViewClickListener() {
            @Override
            public void onCommonTextViewClick() {
                List<AtomItemBean> list = new LinkedList<>();
                // Every Jobs value is offered, in declaration order.
                for (Jobs job : Jobs.values()) {
                    list.add(new AtomItemBean(job.getName(), job, job == mJob));
                }
                pick(list, false);
            }
        });
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        showChoices();
    }

    /**
     * With role true the pick goes to mRole, otherwise to mJob; the cast only holds because each
     * caller builds its list from the matching type.
     */
    private void pick(List<AtomItemBean> list, final boolean role) {
        OneDialog dialog = new OneDialog(mActivity);
        dialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, List<AtomItemBean> data, AtomItemBean item) {
                if (role) {
                    mRole = (Role) item.getAtom();
                } else {
                    mJob = (Jobs) item.getAtom();
                }
                // Labels are refreshed before the dialog closes, so they already show the new
                // choice.
                showChoices();
                dialog.dismiss();
            }
        });
        dialog.setData(list);
        dialog.show();
    }

    private void showChoices() {
        mRoleCTV.setRightTextString(mRole.getName());
        mJobCTV.setRightTextString(mJob.getName());
    }

    private void submit() {
        // Without an ID number no request is made and no loading dialog shows; the user is told to
        // go back.
        if (mIdNumber == null || mIdNumber.isEmpty()) {
            showMsg("人员身份证号不存在，请返回重试");
            return;
        }
        showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", mProjectId);
        params.put("idNumber", mIdNumber);
        // Name and phone are sent only when they were passed in, while projectId is put even if
        // null.
        if (mName != null) params.put("name", mName);
        if (mPhone != null) params.put("phone", mPhone);
        // Role and job are sent as their numeric codes in string form; enterTime is the moment of
        // submitting, formatted by TimeUtils.
        params.put("roles", String.valueOf(mRole.getCode()));
        params.put("job", String.valueOf(mJob.getCode()));
        params.put("enterTime", TimeUtils.getTime(System.currentTimeMillis()));
        mPresenter.createData(params);
    }

    @Override
    public void showCreateData(UserIdAndOtherId data) {
        // The loading dialog opened in submit is closed in both the success and failure answers.
        dismissLoadingDialog();
        showMsg("进场成功");
        // Passes the user id the server returned and the project id from the arguments.
        ARouter.getInstance().build("/complete/enter/project/activity")
                .withString("userId", data.getUserId())
                .withString("projectId", mProjectId)
                .navigation();
        // Finishing after navigation means going back from the completion screen does not return
        // to this form.
        mActivity.finish();
    }

    @Override
    public void showCreateFailure(String msg) {
        dismissLoadingDialog();
        showMsg(msg);
    }
}

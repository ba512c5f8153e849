/*
 * Takes the record id from the intent, asks the presenter for the record, and fills the screen in
 * showData through the static showBehavior. Edit opens SimpleCreateActivity in behaviour mode with
 * the same id, and onRestart reloads the record, so changes appear on return. Delete asks for
 * confirmation, sends the id to the presenter, and closes the screen after showDeleteData. Both
 * static helpers use only the activity they are given.
 */
package com.dradabex.allapp.ui.gov.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.CommonTextView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActionActivity;
import com.dradabex.allapp.presenter.GovBehaviorDetailPresenter;
import com.dradabex.allapp.ui.main.FragmentCreateType;
import com.dradabex.allapp.ui.main.activity.SimpleCreateActivity;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.UserInfoWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;
import com.dradabex.ymlibrary.data.model.behavior.BehaviorInfo;
import com.dradabex.ymlibrary.data.model.common.behavior.BehaviorApproveStatus;
import com.dradabex.ymlibrary.data.model.common.behavior.BehaviorCreditType;
import com.dradabex.ymlibrary.data.model.common.behavior.BehaviorLevelType;
import com.dradabex.ymlibrary.data.model.common.behavior.BehaviorType;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 不良行为详情: one government behaviour record ("behaviorId") with the person, kind, level,
 * project, time, description and photos; it can be edited or deleted.
 */
public class GovBehaviorDetailActivity extends BaseActionActivity<GovBehaviorDetailPresenter, BehaviorInfo> {

    AutoTitle mTitleAT;
    Button mEditBtn;
    Button mDeleteBtn;

    /**
     * Read from the intent extra. It stays empty when the extra is missing, and that also stops
     * onRestart from reloading.
     */
    String mBehaviorId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gov_behavior_detail;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // mBehaviorId is read by hand from the intent below, not through this injection.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mTitleAT = findViewById(R.id.at);
        mEditBtn = findViewById(R.id.btn_edit);
        mDeleteBtn = findViewById(R.id.btn_delete);
        mTitleAT.getLeftLayout().setOnClickListener(v -> finish());
        mBehaviorId = getIntent().getStringExtra("behaviorId");
        // Returning here skips the load and never wires the edit and delete buttons, so the screen
        // only shows the error message.
        if (TextUtils.isEmpty(mBehaviorId)) {
            showMsg("参数错误，请返回重试");
            return;
        }
        mEditBtn.setOnClickListener(v -> startActivity(editIntent(mActivity, mBehaviorId)));
        // The cancel button has a null listener, which only closes the confirmation dialog.
        mDeleteBtn.setOnClickListener(v -> new AlertDialog.Builder(mActivity)
                .setMessage("确定删除该不良行为记录？")
                .setNegativeButton("取消", null)
                .setPositiveButton("删除", (dialog, which) -> {
                    Map<String, Object> params = new HashMap<>();
                    params.put("id", mBehaviorId);
                    mPresenter.deleteData(params);
                })
                .show());
        getData();
    }

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", mBehaviorId);
        // The loading dialog is dismissed in showData once the record arrives.
        showLoadingDialog();
        mPresenter.getData(params);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from the edit form: show what was saved.
        if (!TextUtils.isEmpty(mBehaviorId)) {
            // onRestart also runs after the user leaves the app and comes back, so the record
            // reloads then too.
            getData();
        }
    }

    @Override
    public void showData(BehaviorInfo data) {
        dismissLoadingDialog();
        showBehavior(mActivity, data);
    }

    @Override
    public void showDeleteData(String data) {
        dismissLoadingDialog();
        showMsg("删除成功");
        delayFinishActivity();
    }

    /**
     * The edit form of a record.
     */
    static Intent editIntent(Activity activity, String behaviorId) {
        // The fragmentCreateType extra selects the behaviour form, and behaviorId uses the same
        // extra name that this screen reads.
        Intent intent = new Intent(activity, SimpleCreateActivity.class);
        intent.putExtra("fragmentCreateType", FragmentCreateType.FRAGMENT_CREATE_TYPE_GOV_BEHAVIOR);
        intent.putExtra("behaviorId", behaviorId);
        return intent;
    }

    /**
     * Fills the record views of activity_gov_behavior_detail.
     */
    static void showBehavior(Activity activity, BehaviorInfo data) {
        // Every view is looked up on the activity passed in, so its layout must contain these ids;
        // a missing id returns null, and the call that follows throws NullPointerException.
        UserInfoWidget userInfoWidget = activity.findViewById(R.id.uiw);
        // A null or empty name is shown as an empty string; the second argument is passed as null.
        userInfoWidget.setData(TextUtils.isEmpty(data.name) ? "" : data.name, null, data.idNumber);
        // In the rows below, type, level and project fall back to the hint span when absent, and
        // time falls back when it does not pass isGreaterThanStartTime. Credit type and status go
        // through getByCode with no fallback.
        userInfoWidget.hintStatus();
        ((CommonTextView) activity.findViewById(R.id.ctv_credit_type)).setRightTextString(BehaviorCreditType.getByCode(data.creditType).getTypeName());
        ((CommonTextView) activity.findViewById(R.id.ctv_behavior_type)).setRightTextString(data.type == null ? StringUtil.setHintColorSpan() : BehaviorType.getByCode(data.type).getName());
        ((CommonTextView) activity.findViewById(R.id.ctv_level_type)).setRightTextString(data.levelType == null ? StringUtil.setHintColorSpan() : BehaviorLevelType.getByCode(data.levelType).getTypeName());
        ((CommonTextView) activity.findViewById(R.id.ctv_project_name)).setRightTextString(TextUtils.isEmpty(data.projectName) ? StringUtil.setHintColorSpan() : data.projectName);
        ((CommonTextView) activity.findViewById(R.id.ctv_time)).setRightTextString(TimeUtils.isGreaterThanStartTime(data.time) ? TimeUtils.getTime(data.time) : StringUtil.setHintColorSpan());
        ((CommonTextView) activity.findViewById(R.id.ctv_status)).setRightTextString(BehaviorApproveStatus.getByCode(data.status).getName());
        ((TextView) activity.findViewById(R.id.tv_des)).setText(TextUtils.isEmpty(data.des) ? "无" : data.des);
        MutilPhotoWidget photoWidget = activity.findViewById(R.id.mpw);
        // The widget is hidden when pics is empty or splits into no urls. Visibility is set
        // explicitly in both branches because showBehavior runs again on every reload.
        if (TextUtils.isEmpty(data.pics) || StringUtil.splitUrls(data.pics).isEmpty()) {
            photoWidget.setVisibility(View.GONE);
        } else {
            photoWidget.setVisibility(View.VISIBLE);
            photoWidget.setData(data.pics);
        }
    }
}

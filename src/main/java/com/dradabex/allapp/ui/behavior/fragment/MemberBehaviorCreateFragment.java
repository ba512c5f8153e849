/*
 * Lets a user record a worker's behaviour in a project and submit it. The ids come from the
 * fragment arguments. The three pickers and the description dialog store their choices in
 * mCreditType, mType, mLevelType and mDes. checkData validates those in a fixed order, builds the
 * request map, sets the presenter's data type and calls createData; showCreateData then closes the
 * screen. The credit type must be chosen before the behaviour kind, because the list of kinds
 * depends on it.
 */
package com.dradabex.allapp.ui.behavior.fragment;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActionFragment;
import com.dradabex.allapp.presenter.MemberBehaviorDetailPresenter;
import com.dradabex.allapp.ui.user.BehaviorDataType;
import com.dradabex.allapp.util.DisplayUtil;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.util.ToastUtil;
import com.dradabex.allapp.widget.TextMoreCountWidget;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.UserInfoWidget;
import com.dradabex.allapp.widget.base.SimpleSubmitCancelClickListener;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.dialog.DescribeDialog;
import com.dradabex.allapp.widget.photo.AddPhotoWidget;
import com.dradabex.ymlibrary.data.model.behavior.BehaviorInfo;
import com.dradabex.ymlibrary.data.model.common.behavior.BehaviorCreditType;
import com.dradabex.ymlibrary.data.model.common.behavior.BehaviorLevelType;
import com.dradabex.ymlibrary.data.model.common.behavior.BehaviorType;
import com.dradabex.ymlibrary.data.model.common.behavior.BlackBehaviorType;

import java.util.HashMap;
import java.util.Map;

/**
 * 行为记录 of a worker in a project (arguments "userId" and "projectId"): into the project's
 * misbehaviour records or its blacklist, with the kind, the level of handling (misbehaviour only),
 * a description of at least 10 characters and photos.
 */
public class MemberBehaviorCreateFragment extends BaseActionFragment<MemberBehaviorDetailPresenter, BehaviorInfo> {

    /**
     * Looked up in initEventAndData, not bound by annotation.
     */
    AutoTitle mTitleAT;
    UserInfoWidget mUIW;
    TextSectionWidget mCreditTypeTSW;
    TextSectionWidget mBehaviorTypeTSW;
    TextSectionWidget mLevelTypeTSW;
    TextMoreCountWidget mDesTCW;
    AddPhotoWidget mAPW;
    Button mSaveBtn;

    String mUserId;
    String mProjectId;

    /**
     * Null until chosen; mType is cleared again whenever the credit type changes.
     */
    BehaviorCreditType mCreditType;
    Number mType;
    Number mLevelType;
    String mDes;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_behavior_create;
    }

    @Override
    protected void initArguments() {
        // Without arguments both ids stay null, which initEventAndData treats as an error.
        if (getArguments() != null) {
            mUserId = getArguments().getString("userId");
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
        mTitleAT = mView.findViewById(R.id.at);
        mUIW = mView.findViewById(R.id.uiw);
        mCreditTypeTSW = mView.findViewById(R.id.tsw_credit_type);
        mBehaviorTypeTSW = mView.findViewById(R.id.tsw_behavior_type);
        mLevelTypeTSW = mView.findViewById(R.id.tsw_level_type);
        mDesTCW = mView.findViewById(R.id.tcw_des);
        mAPW = mView.findViewById(R.id.apw);
        mSaveBtn = mView.findViewById(R.id.btn_save);

        mTitleAT.setCenterTitle("行为记录");
        mTitleAT.getLeftLayout().setOnClickListener(v -> mActivity.finish());
        // When an id is missing only the back button is wired; the pickers and the save button do
        // nothing.
        if (TextUtils.isEmpty(mUserId) || TextUtils.isEmpty(mProjectId)) {
            showMsg("参数错误，请返回重试");
            return;
        }
        mUIW.setData(mUserId);
        mCreditTypeTSW.setMeanText(StringUtil.setBlueHintColorSpan());
        mBehaviorTypeTSW.setMeanText(StringUtil.setBlueHintColorSpan());
        mLevelTypeTSW.setMeanText(StringUtil.setBlueHintColorSpan());
        mCreditTypeTSW.setOnClickListener(v -> pickCreditType());
        mBehaviorTypeTSW.setOnClickListener(v -> pickBehaviorType());
        mLevelTypeTSW.setOnClickListener(v -> pickLevelType());
        mDesTCW.setOnClickListener(v -> showDesAction());
        mSaveBtn.setOnClickListener(v -> checkData());
    }

    private void pickCreditType() {
        // Only these two credit types are offered, misbehaviour first.
        final BehaviorCreditType[] credits = {BehaviorCreditType.BLACKLIST_CREDIT_TYPE_MISBEHAVIOR, BehaviorCreditType.BLACKLIST_CREDIT_TYPE_BLACKLIST};
        final String[] names = {credits[0].getTypeName(), credits[1].getTypeName()};
        new AlertDialog.Builder(mActivity).setItems(names, (dialog, which) -> {
            // Switching types, or making the first pick while mCreditType is null, clears the
            // kind; picking the same type again keeps it.
            if (mCreditType != credits[which]) {
                // The kinds differ between the two libraries.
                mType = null;
                mBehaviorTypeTSW.setMeanText(StringUtil.setBlueHintColorSpan());
            }
            mCreditType = credits[which];
            mCreditTypeTSW.setMeanText(names[which]);
            // For a blacklist record the level row is hidden; a level already chosen stays in
            // mLevelType, but checkData does not send it.
            mLevelTypeTSW.setVisibility(mCreditType == BehaviorCreditType.BLACKLIST_CREDIT_TYPE_MISBEHAVIOR ? View.VISIBLE : View.GONE);
        }).show();
    }

    private void pickBehaviorType() {
        if (mCreditType == null) {
            showMsg("请先选择记录类型");
            return;
        }
        final int[] codes;
        final String[] names;
        // codes and names are filled in step, so the tapped index which selects both the code and
        // its label.
        if (mCreditType == BehaviorCreditType.BLACKLIST_CREDIT_TYPE_BLACKLIST) {
            BlackBehaviorType[] types = BlackBehaviorType.values();
            codes = new int[types.length];
            names = new String[types.length];
            for (int i = 0; i < types.length; i++) {
                codes[i] = types[i].getCode();
                names[i] = types[i].getTypeName();
            }
        } else {
            BehaviorType[] types = BehaviorType.values();
            codes = new int[types.length];
            names = new String[types.length];
            for (int i = 0; i < types.length; i++) {
                codes[i] = types[i].getCode();
                names[i] = types[i].getName();
            }
        }
        new AlertDialog.Builder(mActivity).setItems(names, (dialog, which) -> {
            // The int code is boxed into mType, so null still means nothing is chosen.
            mType = codes[which];
            mBehaviorTypeTSW.setMeanText(names[which]);
        }).show();
    }

    private void pickLevelType() {
        final BehaviorLevelType[] levels = {BehaviorLevelType.BEHAVIOR_LEVEL_ALARM, BehaviorLevelType.BEHAVIOR_LEVEL_FORBID_ENTER_PRO};
        final String[] names = {levels[0].getTypeName(), levels[1].getTypeName()};
        new AlertDialog.Builder(mActivity).setItems(names, (dialog, which) -> {
            mLevelType = levels[which].getCode();
            mLevelTypeTSW.setMeanText(names[which]);
        }).show();
    }

    private void showDesAction() {
        DisplayUtil.hideSoftInput(mActivity);
        new DescribeDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String data) {
                // A 9-character text is rejected with a toast and the dialog stays open; text of
                // 10 or more characters is stored and the dialog closes.
                if (TextUtils.isEmpty(data) || data.length() < 10) {
                    ToastUtil.showShort("行为描述至少10个字符");
                    return;
                }
                mDes = data;
                mDesTCW.setContentText(mDes);
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * The checks run in order and stop at the first failure: credit type, kind, level
     * (misbehaviour only), then description.
     */
    private void checkData() {
        if (mCreditType == null) {
            showMsg("请选择记录类型");
            return;
        }
        if (mType == null) {
            showMsg("请选择行为类型");
            return;
        }
        boolean misbehavior = mCreditType == BehaviorCreditType.BLACKLIST_CREDIT_TYPE_MISBEHAVIOR;
        if (misbehavior && mLevelType == null) {
            showMsg("请选择处理级别");
            return;
        }
        // Also covers the case where the description dialog was never submitted and mDes is still
        // null.
        if (mDes == null || mDes.length() < 10) {
            showMsg("行为描述至少10个字符");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userId", mUserId);
        params.put("projectId", mProjectId);
        // The credit type is sent as its code; type and levelType are the codes already picked
        // above.
        params.put("creditType", mCreditType.getCode());
        params.put("type", mType);
        if (misbehavior) {
            params.put("levelType", mLevelType);
        }
        params.put("des", mDes);
        // Time of submission in milliseconds since the epoch.
        params.put("time", System.currentTimeMillis());
        // Local photo paths; the presenter uploads them and sends their addresses.
        if (!mAPW.isEmpty()) {
            // Sent only when at least one photo has been added.
            params.put("photoes", StringUtil.convertListString(StringUtil.coverToString(mAPW.getData())));
        }
        // On success, showCreateData dismisses this loading dialog.
        showLoadingDialog();
        // Misbehaviour records use the misbehaviour data type and blacklist records the blacklist
        // one; it is set just before createData, which takes these params.
        mPresenter.setDataType(misbehavior ? BehaviorDataType.BEHAVIOR_DATA_TYPE_MISBEHAVIOR_USER_ID : BehaviorDataType.BEHAVIOR_DATA_TYPE_BLACK_USER_ID);
        mPresenter.createData(params);
    }

    @Override
    public void showCreateData(BehaviorInfo data) {
        dismissLoadingDialog();
        // After success the hosting activity finishes, and the user returns to the previous
        // screen.
        showMsg("记录成功");
        mActivity.finish();
    }
}

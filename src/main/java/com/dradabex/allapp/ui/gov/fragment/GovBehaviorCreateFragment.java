/*
 * Records a new government behaviour record for one worker, or edits an existing one.
 * initArguments reads the person, project and optional record id and settles mMemberDataType.
 * initEventAndData either loads the record for editing or shows the person. The pickers and the
 * description dialog fill mType, mLevelType and mDes, which checkData validates before building
 * params, taking any photo URLs first and then calling submit. submit calls updateData when a
 * record id is set and createData otherwise, and the presenter's reply arrives at showData,
 * showCreateData or showUpdateData.
 */
package com.dradabex.allapp.ui.gov.fragment;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActionFragment;
import com.dradabex.allapp.presenter.GovBehaviorDetailPresenter;
import com.dradabex.allapp.ui.user.MemberDataType;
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
import com.dradabex.ymlibrary.utils.common.RxUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Consumer;

/**
 * 记录不良行为 of a worker (arguments "userId" with "memberDataType", or "idNumber" and "name",
 * and "projectId"), or, with a "behaviorId" argument, editing that record: the kind of behaviour,
 * the level of handling, a description of at least 10 characters and photos.
 */
public class GovBehaviorCreateFragment extends BaseActionFragment<GovBehaviorDetailPresenter, BehaviorInfo> {

    AutoTitle mTitleAT;
    UserInfoWidget mUIW;
    TextSectionWidget mBehaviorTypeTSW;
    TextSectionWidget mLevelTypeTSW;
    TextMoreCountWidget mDesTCW;
    AddPhotoWidget mAPW;
    Button mSaveBtn;

    String mUserId;
    String mIdNumber;
    String mName;
    String mProjectId;
    String mBehaviorId;
    MemberDataType mMemberDataType;

    /**
     * mType and mLevelType hold the chosen codes; they stay null until picked or loaded from a
     * record, and checkData treats null as not chosen.
     */
    Number mType;
    Number mLevelType;
    /**
     * Set only once the dialog accepts a description of at least 10 characters, or from a loaded
     * record.
     */
    String mDes;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_behavior_create;
    }

    @Override
    protected void initArguments() {
        if (getArguments() != null) {
            mUserId = getArguments().getString("userId");
            mIdNumber = getArguments().getString("idNumber");
            mName = getArguments().getString("name");
            mProjectId = getArguments().getString("projectId");
            mBehaviorId = getArguments().getString("behaviorId");
            mMemberDataType = (MemberDataType) getArguments().getSerializable("memberDataType");
        }
        // A passed memberDataType wins; without one, a non-empty userId picks USER_ID and anything
        // else USER_IDNUMBER. For example, arguments with only idNumber and name give
        // USER_IDNUMBER, so submit sends those two instead of a userId.
        if (mMemberDataType == null) {
            mMemberDataType = TextUtils.isEmpty(mUserId) ? MemberDataType.MEMBER_DATA_TYPE_USER_IDNUMBER : MemberDataType.MEMBER_DATA_TYPE_USER_ID;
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
        mBehaviorTypeTSW = mView.findViewById(R.id.tsw_behavior_type);
        mLevelTypeTSW = mView.findViewById(R.id.tsw_level_type);
        mDesTCW = mView.findViewById(R.id.tcw_des);
        mAPW = mView.findViewById(R.id.apw);
        mSaveBtn = mView.findViewById(R.id.btn_save);
        // The credit type row is hidden; checkData fills creditType itself with the government
        // blacklist code.
        mView.findViewById(R.id.tsw_credit_type).setVisibility(View.GONE);

        mTitleAT.setCenterTitle(TextUtils.isEmpty(mBehaviorId) ? "记录不良行为" : "编辑不良行为");
        mTitleAT.getLeftLayout().setOnClickListener(v -> mActivity.finish());
        mBehaviorTypeTSW.setMeanText(StringUtil.setBlueHintColorSpan());
        mLevelTypeTSW.setMeanText(StringUtil.setBlueHintColorSpan());
        mBehaviorTypeTSW.setOnClickListener(v -> pickBehaviorType());
        mLevelTypeTSW.setOnClickListener(v -> pickLevelType());
        mDesTCW.setOnClickListener(v -> showDesAction());
        mSaveBtn.setOnClickListener(v -> checkData());

        // An edit loads the record and lets showData fill the person and picks. A new record shows
        // the person by userId when there is one, else by name and id number, with a null name
        // shown as an empty string.
        if (!TextUtils.isEmpty(mBehaviorId)) {
            Map<String, Object> params = new HashMap<>();
            params.put("id", mBehaviorId);
            showLoadingDialog();
            mPresenter.getData(params);
        } else if (!TextUtils.isEmpty(mUserId)) {
            mUIW.setData(mUserId);
        } else {
            mUIW.setData(TextUtils.isEmpty(mName) ? "" : mName, null, mIdNumber);
        }
    }

    private void pickBehaviorType() {
        // Every BehaviorType is offered in enum order, and names[which] pairs with types[which],
        // so the tapped row's code and label match.
        final BehaviorType[] types = BehaviorType.values();
        String[] names = new String[types.length];
        for (int i = 0; i < types.length; i++) {
            names[i] = types[i].getName();
        }
        new AlertDialog.Builder(mActivity).setItems(names, (dialog, which) -> {
            mType = types[which].getCode();
            mBehaviorTypeTSW.setMeanText(names[which]);
        }).show();
    }

    private void pickLevelType() {
        // Only these two levels are offered here, not every BehaviorLevelType.
        final BehaviorLevelType[] levels = {BehaviorLevelType.BEHAVIOR_LEVEL_ALARM, BehaviorLevelType.BEHAVIOR_LEVEL_FORBID_ENTER_PRO};
        String[] names = new String[levels.length];
        for (int i = 0; i < levels.length; i++) {
            names[i] = levels[i].getTypeName();
        }
        new AlertDialog.Builder(mActivity).setItems(names, (dialog, which) -> {
            mLevelType = levels[which].getCode();
            mLevelTypeTSW.setMeanText(names[which]);
        }).show();
    }

    private void showDesAction() {
        // The soft keyboard is hidden before the description dialog opens.
        DisplayUtil.hideSoftInput(mActivity);
        new DescribeDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String data) {
                // The dialog stays open on short text: 9 characters show the toast and keep it up,
                // while 10 are accepted, stored in mDes and shown.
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
     * Checks type, level and description in that order and reports only the first one that is
     * missing.
     */
    private void checkData() {
        if (mType == null) {
            showMsg("请选择行为类型");
            return;
        }
        if (mLevelType == null) {
            showMsg("请选择处理级别");
            return;
        }
        // The length is checked again here because showData keeps a loaded description of any
        // non-empty length.
        if (mDes == null || mDes.length() < 10) {
            showMsg("行为描述至少10个字符");
            return;
        }
        final Map<String, Object> params = new HashMap<>();
        // creditType is the government blacklist code for both create and update.
        params.put("creditType", BehaviorCreditType.BLACKLIST_CREDIT_TYPE_GOVBLACKLIST.getCode());
        params.put("type", mType);
        params.put("levelType", mLevelType);
        params.put("des", mDes);
        // With no photos the params go straight to submit. Otherwise the loading dialog goes up,
        // and the string emitted by combineUrl is stored as "pics" before submitting.
        if (mAPW.isEmpty()) {
            submit(params);
        } else {
            showLoadingDialog();
            mAPW.combineUrl()
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String url) throws Exception {
                            params.put("pics", url);
                            submit(params);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A failure here closes the dialog and submits nothing.
                            dismissLoadingDialog();
                            showMsg(throwable.getMessage());
                        }
                    });
        }
    }

    private void submit(Map<String, Object> params) {
        // An edit sends only the record id with the picked fields; the time, project and person
        // are left out and the update goes to updateData.
        if (!TextUtils.isEmpty(mBehaviorId)) {
            params.put("id", mBehaviorId);
            mPresenter.updateData(params);
            return;
        }
        // A new record is stamped with the device's current time in milliseconds.
        params.put("time", System.currentTimeMillis());
        if (!TextUtils.isEmpty(mProjectId)) {
            params.put("projectId", mProjectId);
        }
        // The person is sent either as userId or as idNumber plus name, following mMemberDataType,
        // and the presenter is given that type before createData runs.
        if (mMemberDataType == MemberDataType.MEMBER_DATA_TYPE_USER_ID) {
            params.put("userId", mUserId);
        } else {
            params.put("idNumber", mIdNumber);
            params.put("name", mName);
        }
        mPresenter.setMemberDataType(mMemberDataType);
        mPresenter.createData(params);
    }

    /**
     * The record being edited: its person and what was chosen for it.
     */
    @Override
    public void showData(BehaviorInfo data) {
        dismissLoadingDialog();
        mUIW.setData(TextUtils.isEmpty(data.name) ? "" : data.name, null, data.idNumber);
        // Only non-null loaded values replace the fields, so a record missing a type or level
        // still needs a pick before saving.
        if (data.type != null) {
            mType = data.type;
            mBehaviorTypeTSW.setMeanText(BehaviorType.getByCode(data.type).getName());
        }
        if (data.levelType != null) {
            mLevelType = data.levelType;
            mLevelTypeTSW.setMeanText(BehaviorLevelType.getByCode(data.levelType).getTypeName());
        }
        if (!TextUtils.isEmpty(data.des)) {
            mDes = data.des;
            mDesTCW.setContentText(mDes);
        }
    }

    @Override
    public void showCreateData(BehaviorInfo data) {
        dismissLoadingDialog();
        // After a created record the hosting activity finishes, taking this fragment with it; an
        // update does the same.
        showMsg("记录成功");
        mActivity.finish();
    }

    @Override
    public void showUpdateData(BehaviorInfo data) {
        dismissLoadingDialog();
        showMsg("修改成功");
        mActivity.finish();
    }
}

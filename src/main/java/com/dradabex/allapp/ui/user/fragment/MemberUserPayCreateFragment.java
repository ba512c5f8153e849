/*
 * Records one pay entry for a user in a group over a day range and submits it through
 * MemberUserPayDetailPresenter. Arguments give the user, group and pay batch ids and the range;
 * initEventAndData shows them and hands the same range to RecordWorkNormalExtraWidget for the hour
 * counts. The card number comes from EditCardDialog and optional photos from the picker through
 * onActivityResult. The title's right button, visible only on the GROUPER platform, checks these
 * values in order and sends them, and showCreateData finishes the screen.
 */
package com.dradabex.allapp.ui.user.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.allen.library.CommonTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.app.AppPlatformEnum;
import com.dradabex.allapp.base.BaseActionFragment;
import com.dradabex.allapp.presenter.MemberUserPayDetailPresenter;
import com.dradabex.allapp.util.DisplayUtil;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.util.TakePhotoUtils;
import com.dradabex.allapp.widget.UserInfoWidget;
import com.dradabex.allapp.widget.base.OnSubmitCancelClickListener;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.dialog.EditCardDialog;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;
import com.dradabex.allapp.widget.report.RecordWorkNormalExtraWidget;
import com.dradabex.ymlibrary.constant.BaseConfig;
import com.dradabex.ymlibrary.data.model.common.pay.PayType;
import com.dradabex.ymlibrary.data.model.pay.UserPayBean;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberUserPayCreateFragment extends BaseActionFragment<MemberUserPayDetailPresenter, UserPayBean> {

    private String mUserId;
    private String mGroupId;
    private String mGroupPayId;
    /**
     * Range bounds in epoch milliseconds; each defaults to the current time when absent from the
     * bundle.
     */
    private long mStartDayLong;
    private long mEndDayLong;

    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.uiw)
    UserInfoWidget mUIW;
    @BindView(R.id.ctv_start_day)
    CommonTextView mStartCTV;
    @BindView(R.id.ctv_end_day)
    CommonTextView mEndCTV;
    @BindView(R.id.rwnew)
    RecordWorkNormalExtraWidget mRWNEW;
    @BindView(R.id.et_payable)
    EditText mPayableET;
    @BindView(R.id.et_paid)
    EditText mPaidET;
    @BindView(R.id.tv_card)
    TextView mCardTV;
    @BindView(R.id.mpw)
    MutilPhotoWidget mMPW;

    /**
     * Paths from the latest picker result; each pick replaces the list rather than adding to it.
     */
    private List<String> mPhotoes;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member_user_pay_create;
    }

    @Override
    protected void initArguments() {
        Bundle bundle = getArguments();
        mUserId = bundle.getString("userId");
        mGroupId = bundle.getString("groupId");
        mGroupPayId = bundle.getString("groupPayId");
        mStartDayLong = bundle.getLong("startDayLong",System.currentTimeMillis());
        mEndDayLong = bundle.getLong("endDayLong", System.currentTimeMillis());
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getFragmentComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void initEventAndData() {
        setBackPassed();
        mUIW.setData(mUserId);
        mStartCTV.setCenterTextString(TimeUtils.getTime(mStartDayLong));
        mEndCTV.setCenterTextString(TimeUtils.getTime(mEndDayLong));
        // The widget gets the same range shown above, and createUsePay later checks its
        // isRefreshed before reading its counts.
        mRWNEW.setDataWithUserIdAndGroupId(mUserId, mGroupId, mStartDayLong, mEndDayLong);
        mCardTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditCardAction();
            }
        });

        mMPW.setOnAddPhotoClickListener(new MutilPhotoWidget.OnAddPhotoClickListener() {
            @Override
            public void addPhotoClicked(BaseQuickAdapter adapter, View view, int position) {
                // The keyboard is hidden so it does not sit over the picker.
                DisplayUtil.hideSoftInput(mActivity);
                showPhotoAction();
            }
        });
    }

    /**
     * Stays null until a non-empty number is submitted in the card dialog.
     */
    private String mCardNumberStr;

    private void showEditCardAction() {
        EditCardDialog dialog = new EditCardDialog(mActivity, new OnSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String number) {
                // An empty submission keeps the earlier card number and label.
                if (!TextUtils.isEmpty(number)) {//需要更新
                    mCardNumberStr = number;
                    mCardTV.setText(mCardNumberStr);
                }
                dialog.dismiss();
            }

            @Override
            public void cancelClickListener(Dialog dialog, String number) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showPhotoAction() {
        TakePhotoUtils.selectFromPictures(mActivity, BaseConfig.UPLOAD_PIC_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If data is null the earlier list is handed to the widget again.
        if (resultCode == Activity.RESULT_OK && requestCode == BaseConfig.UPLOAD_PIC_REQUEST_CODE) {
            if (data != null) {
                mPhotoes =
                        data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            mMPW.setDataWithUrlList(mPhotoes);
        }
    }

    /**
     * 返回键
     */
    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });

        // The submit button is shown only for GROUPER; on other platforms it is gone, though the
        // listener below is still attached.
        if (App.getAppComponent().appPlatform() == AppPlatformEnum.GROUPER) {
            mTitleAT.getRightLayout().setVisibility(View.VISIBLE);
        } else {
            mTitleAT.getRightLayout().setVisibility(View.GONE);
        }
        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createUsePay();
            }
        });
    }

    private void createUsePay() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("groupPay", mGroupPayId);
        paramsMap.put("groupId", mGroupId);
        paramsMap.put("userId", mUserId);
        // Every entry from this screen has type TASK_TIME, sent as its code string.
        paramsMap.put("type", String.valueOf(PayType.TASK_TIME.getCode()));

        // The hour counts are read only after the widget has refreshed; otherwise the user is
        // asked to try again and nothing is sent.
        if (!mRWNEW.isRefreshed()) {
            showMsg("正在获取工时数据，请重试");
            return;
        }
        paramsMap.put("WCount", String.valueOf(mRWNEW.getNormalF()));
        paramsMap.put("WExtraCount", String.valueOf(mRWNEW.getExtraF()));
        String payableStr = mPayableET.getText().toString();
        // Payable must pass StringUtil.isDouble; a failure stops the submit before any request.
        if (!StringUtil.isDouble(payableStr)) {
            showMsg("请输入金额");
            return;
        }
        paramsMap.put("payable", payableStr);
        // The card number must be set and pass StringUtil.isDigit.
        if (TextUtils.isEmpty(mCardNumberStr) || !StringUtil.isDigit(mCardNumberStr)) {
            showMsg("请输入卡号");
            return;
        }
        paramsMap.put("cardNo", mCardNumberStr);
        // Photos are optional and are joined into one string by convertListString when there is at
        // least one.
        if (null != mPhotoes && !mPhotoes.isEmpty()) {
            paramsMap.put("photoes", StringUtil.convertListString(mPhotoes));
        }
        // The loading dialog opened here is closed in showCreateData.
        showLoadingDialog();
        mPresenter.createData(paramsMap);


    }

    @Override
    public void showCreateData(UserPayBean userPayBean) {
        dismissLoadingDialog();
        showMsg("添加人员工资成功");
        mActivity.finish();
    }
}

/*
 * Collects the inputs for a new bill for one person and submits them through the presenter.
 * initArguments reads the person, date, bill type and bill state from the arguments, with
 * defaults. initEventAndData fills the rows and wires pickers that update mBillType, mBillState
 * and mDayLong. Photos come back through onActivityResult into mPhotoes. The title bar's right
 * button runs createData, which validates the amounts, builds the request body and calls the
 * presenter; showCreateData closes the activity once the save succeeds.
 */
package com.dradabex.allapp.ui.group.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.allen.library.CommonTextView;
import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActionFragment;
import com.dradabex.allapp.presenter.GroupBillDetailPresenter;
import com.dradabex.allapp.ui.enterUser.domain.AtomItemBean;
import com.dradabex.allapp.ui.enterUser.widget.OneDialog;
import com.dradabex.allapp.ui.user.MemberDataType;
import com.dradabex.allapp.util.DisplayUtil;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextCountWidget;
import com.dradabex.allapp.widget.UserInfoWidget;
import com.dradabex.allapp.widget.base.OnDialogConfirmListener;
import com.dradabex.allapp.widget.base.SimpleSubmitCancelClickListener;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.dialog.DescribeDialog;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;
import com.dradabex.ymlibrary.constant.BaseConfig;
import com.dradabex.ymlibrary.data.model.common.pay.bill.BillState;
import com.dradabex.ymlibrary.data.model.common.pay.bill.BillType;
import com.dradabex.ymlibrary.data.model.pay.bill.BillBean;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class GroupBillCreateFragment extends BaseActionFragment<GroupBillDetailPresenter, BillBean> {

    /**
     * Chooses how the person is identified: by user id, or by name plus id number. Null is treated
     * like the name-and-id-number case.
     */
    private MemberDataType mDataType;
    private String mName;
    private String mIdNumber;
    private String mUserId;

    /**
     * Bill date in epoch milliseconds, defaulting to the current time.
     */
    private long mDayLong;
    /**
     * Codes of BillState and BillType. They are shown through getByCode and sent as strings.
     */
    private int mBillState;
    private int mBillType;

    /**
     * Photos returned by the picker. This stays null until a result arrives.
     */
    private List<String> mPhotoes;

    @BindView(R.id.at)
    AutoTitle mTitleAT;

    @BindView(R.id.uiw)
    UserInfoWidget mUIW;

    @BindView(R.id.ctv_type)
    CommonTextView mTypeCTV;

    @BindView(R.id.ctv_date)
    CommonTextView mDateCTV;

    @BindView(R.id.ctv_state)
    CommonTextView mStateCTV;

    @BindView(R.id.mpw_photo)
    MutilPhotoWidget mMPW;

    @BindView(R.id.et_payable)
    EditText mPayableET;
    @BindView(R.id.et_paid)
    EditText mPaidET;

    @BindView(R.id.tcw)
    TextCountWidget mTCW;

    @Override
    protected void initArguments() {
        Bundle bundle = getArguments();
        mDataType = (MemberDataType) bundle.getSerializable("memberDataType");
        mName = bundle.getString("name");
        mIdNumber = bundle.getString("idNumber");
        mUserId = bundle.getString("userId");
        mDayLong = bundle.getLong("day", System.currentTimeMillis());
        // Defaults are the REWARD type and the INCOME state when the arguments carry no codes.
        mBillType = bundle.getInt("billType", BillType.REWARD.getCode());
        mBillState = bundle.getInt("billState", BillState.INCOME.getCode());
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

        // Only the user-id type shows the person by id. Any other type, including null, shows the
        // name and id number.
        if (mDataType != null && mDataType == MemberDataType.MEMBER_DATA_TYPE_USER_ID) {
            mUIW.setData(mUserId);
        } else {
            mUIW.setData(mName, mIdNumber);
        }

        mTypeCTV.setRightTextString(BillType.getByCode(mBillType).getName());
        mDateCTV.setRightTextString(TimeUtils.getTime(mDayLong));
        mStateCTV.setRightTextString(BillState.getByCode(mBillState).getName());

        mTypeCTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DisplayUtil.hideSoftInput(mActivity);
                showTypeAction();
            }
        });

        mDateCTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DisplayUtil.hideSoftInput(mActivity);
                showDateAction();
            }
        });

        mStateCTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DisplayUtil.hideSoftInput(mActivity);
                showStateAction();
            }
        });

        mMPW.setOnAddPhotoClickListener(new MutilPhotoWidget.OnAddPhotoClickListener() {
            @Override
            public void addPhotoClicked(BaseQuickAdapter quickAdapter, View v, int position) {
                DisplayUtil.hideSoftInput(mActivity);
                showPhotoAction();
            }
        });

        mTCW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DisplayUtil.hideSoftInput(mActivity);
                showDescribeDialog();
            }
        });
    }

    private void showDescribeDialog() {

        // The typed text replaces the widget's content only on submit, and the dialog is dismissed
        // here.
        DescribeDialog describeDialog = new DescribeDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String content) {
                DisplayUtil.hideSoftInput(mActivity);
                mTCW.setContentText(content);
                dialog.dismiss();
            }
        });
        describeDialog.show();
    }

    private void showTypeAction() {
        OneDialog oneDialog = new OneDialog(mContext);
        oneDialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, List<AtomItemBean> data, AtomItemBean selected) {
                BillType billType = (BillType) selected.getAtom();
                mBillType = billType.getCode();
                mTypeCTV.setRightTextString(billType.getName());
                dialog.dismiss();
            }
        });

        // Builds one option per BillType, preselecting the one whose code equals mBillType.
        // Confirming stores the chosen code and label.
        List<AtomItemBean> dataList = new LinkedList<>();
        for (BillType billType : BillType.values()) {
            dataList.add(new AtomItemBean(billType.getName(), billType, mBillType == billType.getCode()));
        }
        oneDialog.setData(dataList);
        oneDialog.show();
    }

    private void showPhotoAction() {
        // Opens the camera for images. The request code is the one onActivityResult below checks
        // for.
        PictureSelector.create(mActivity)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)// 主题样式
                .maxSelectNum(8)// 最大图片选择数量 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .enableCrop(false)// 是否裁剪 true or false
                .isGif(true)// 是否显示gif图片 true or false
                .compress(true)// 是否压缩 true or false
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .openClickSound(false)// 是否开启点击声音 true or false
                .previewEggs(false)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(BaseConfig.UPLOAD_PIC_REQUEST_CODE);
    }

    private void showStateAction() {
        OneDialog oneDialog = new OneDialog(mActivity);
        oneDialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, List<AtomItemBean> data, AtomItemBean selected) {
                BillState billState = (BillState) selected.getAtom();
                mBillState = billState.getCode();
                mStateCTV.setRightTextString(billState.getName());
                dialog.dismiss();
            }
        });

        // Same pattern as the type picker: one option per BillState, with the current code
        // preselected.
        List<AtomItemBean> dataList = new LinkedList<>();
        for (BillState billState : BillState.values()) {
            dataList.add(new AtomItemBean(billState.getName(), billState, mBillState == billState.getCode()));
        }
        oneDialog.setData(dataList);
        oneDialog.show();
    }

    private void showDateAction() {
        // The picker opens on mDayLong, allows dates from TimeUtils.getStartCalendar() to
        // TimeUtils.getEndCalendar() at day precision, and a selection updates only mDayLong and
        // the row label.
        new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                mDayLong = date.getTime();
                mDateCTV.setRightTextString(TimeUtils.getTime(mDayLong));
            }
        })
                .setDate(TimeUtils.getCalendar(mDayLong))
                .setCancelColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setSubmitColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setRangDate(TimeUtils.getStartCalendar(), TimeUtils.getEndCalendar())
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .build()
                .show();
    }

    /**
     * Left title button closes without saving; right title button runs createData.
     */
    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DisplayUtil.hideSoftInput(mActivity);
                mActivity.finish();
            }
        });
        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DisplayUtil.hideSoftInput(mActivity);
                createData();
            }
        });
    }

    private void createData() {
        String payable = mPayableET.getText().toString();
        // Both amounts must pass StringUtil.isDouble before anything is built. The first failure
        // shows its message and returns, so an empty payable field stops here before paid is
        // checked.
        if (!StringUtil.isDouble(payable)) {
            showMsg("请输入应发金额");
            return;
        }

        String paid = mPaidET.getText().toString();
        if (!StringUtil.isDouble(paid)) {
            showMsg("请输入已发金额");
            return;
        }

        Map<String, Object> bodyMap = new HashMap<>();
        // A null mDataType falls into the default branch. The presenter is told which
        // identification is used before the request is made.
        switch (mDataType == null ? MemberDataType.MEMBER_DATA_TYPE_USER_IDNUMBER : mDataType) {
            case MEMBER_DATA_TYPE_USER_ID:
                mPresenter.setDataType(MemberDataType.MEMBER_DATA_TYPE_USER_ID);
                bodyMap.put("userId", mUserId);
                break;
            default:
                mPresenter.setDataType(MemberDataType.MEMBER_DATA_TYPE_USER_IDNUMBER);

                // Name and id number are both required; otherwise a message is shown and no
                // request is sent.
                if (TextUtils.isEmpty(mName) || TextUtils.isEmpty(mIdNumber)) {
                    showMsg("请重新选择人员");
                    return;
                }

                bodyMap.put("name", mName);
                bodyMap.put("idNumber", mIdNumber);
        }

        bodyMap.put("time", TimeUtils.getTime(mDayLong));

        // Codes are sent as strings; for example, code 1 is sent as "1".
        bodyMap.put("billType", String.valueOf(mBillType));
        bodyMap.put("payState", String.valueOf(mBillState));

        // The amounts are sent as the typed text, so "12.50" goes out as "12.50".
        bodyMap.put("payable", String.valueOf(payable));
        bodyMap.put("paid", String.valueOf(paid));

        String reason = mTCW.getText();
        // Reason is optional and is omitted when blank.
        if (!TextUtils.isEmpty(reason)) {
            bodyMap.put("reason", reason);
        }

        // Photos are joined into one value by StringUtil.convertListString, and only when at least
        // one exists.
        if (mPhotoes != null && mPhotoes.size() > 0) {
            bodyMap.put("photoes", StringUtil.convertListString(mPhotoes));
        }

        // The loading dialog shown here is dismissed in showCreateData.
        showLoadingDialog();
        mPresenter.createData(bodyMap);
    }

    @Override
    public void showCreateData(BillBean billBean) {
        dismissLoadingDialog();
        showMsg("保存成功");
        mActivity.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only OK results for the photo request code are handled; cancellations leave mPhotoes
        // unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == BaseConfig.UPLOAD_PIC_REQUEST_CODE) {
            // 图片选择结果回调
            if (data != null) {
                // If the extra is absent, this sets mPhotoes to null, which makes createData omit
                // photoes. If data itself is null, the previous list is redrawn.
                mPhotoes = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            mMPW.setDataWithUrlList(mPhotoes);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_bill_create;
    }
}

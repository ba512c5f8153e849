/*
 * Builds a real-name record for one worker from ID-card data plus a typed phone number, education
 * level, training time and a head photo, then submits it through the presenter. initArguments
 * fills the fields from the Bundle, and a parcelled IDCardBean, when present, overrides them;
 * initEventAndData then shows those values, so it needs initArguments to have run first. A tap on
 * the card's header opens a picture picker, whose result arrives in onActivityResult and replaces
 * the photo path. createData checks the input and builds the parameter map. The presenter answers
 * through showCreateData or showCreateFailure, and success is passed to the host's OnCreateData
 * listener, if one was set.
 */
package com.dradabex.allapp.ui.user.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.allen.library.CommonTextView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActionFragment;
import com.dradabex.allapp.presenter.MemberRealInfoPresenter;
import com.dradabex.allapp.ui.enterUser.domain.AtomItemBean;
import com.dradabex.allapp.ui.enterUser.widget.OneDialog;
import com.dradabex.allapp.util.DisplayUtil;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.util.TakePhotoUtils;
import com.dradabex.allapp.widget.base.OnDialogConfirmListener;
import com.dradabex.allapp.widget.member.MemberIdCardWidget;
import com.dradabex.ymlibrary.constant.BaseConfig;
import com.dradabex.ymlibrary.data.model.common.user.Academic;
import com.dradabex.ymlibrary.data.model.common.user.Gender;
import com.dradabex.ymlibrary.data.model.common.user.Nation;
import com.dradabex.ymlibrary.data.model.ocr.IDCardBean;
import com.dradabex.ymlibrary.data.model.user.UserRealInfo;
import com.dradabex.ymlibrary.utils.common.FileUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class MemberPerfectInfoFragment extends BaseActionFragment<MemberRealInfoPresenter, UserRealInfo> {
    //传递参数
    private OnCreateData mOnCreateData;
    private String mProjectId;
    /**
     * When non-null, its values replace the separate Bundle extras and its front image is sent as
     * imageCardFace.
     */
    private IDCardBean mIDCardBean;
    //教育程度
    private int mEducation;
    //获取身份证数据
    private String mName;
    private String mIdNumber;
    private String mAddress;
    /**
     * Birthday as a long; initArguments defaults it to the current time when the "day" extra is
     * absent.
     */
    private long mBirthdayLong;
    private int mGender;
    private int mNation;

    //获取手机照相机数据
    private String mPhotoUri;
    /**
     * Portrait taken from the ID-card bean, if any, and shown in the card widget; mPhotoUri holds
     * the path that is actually submitted, either this bitmap saved to a file or a picker result.
     */
    private Bitmap mPhotoBitmap;

    @BindView(R.id.icw)
    MemberIdCardWidget mICW;
    @BindView(R.id.et_phone)
    EditText mPhoneET;
    @BindView(R.id.ctv_education)
    CommonTextView mEducationCTV;
    @BindView(R.id.et_time)
    EditText mTimeET;
    @BindView(R.id.btn)
    Button mBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member_perfect_info;
    }

    @Override
    protected void initArguments() {
        Bundle bundle = getArguments();
        mProjectId = bundle.getString("projectId");
        mIDCardBean = bundle.getParcelable("idCardBean");
        // Missing keys fall back to defaults: education OTHER, birthday now, gender MALE, nation
        // HAN.
        mEducation = bundle.getInt("education", Academic.OTHER.getCode());
        mName = bundle.getString("name");
        mIdNumber = bundle.getString("idNumber");
        mAddress = bundle.getString("address");
        mBirthdayLong = bundle.getLong("day", System.currentTimeMillis());
        mGender = bundle.getInt("gender", Gender.MALE.getCode());
        mNation = bundle.getInt("nation", Nation.HAN.getCode());
        //获取人员信息
        if (mIDCardBean != null) {
            // The card's values overwrite whatever the Bundle supplied, so a caller that passes
            // both gets the card's name, number and address.
            mName = mIDCardBean.getName();
            mIdNumber = mIDCardBean.getIdNumber();
            mAddress = mIDCardBean.getAddress();
            mBirthdayLong = mIDCardBean.getBirthDayLong();
            mGender = mIDCardBean.getGender();
            mNation = mIDCardBean.getNationCode();
            mPhotoBitmap = mIDCardBean.getmPhotoBitmap();
            if (mPhotoBitmap != null) {
                // Saving the card portrait gives mPhotoUri a value, so createData's photo check
                // passes even if the user never opens the picker.
                mPhotoUri = FileUtil.saveBitmap(mActivity, mPhotoBitmap);
            }
        }
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        // The injection supplies the presenter used on the next line, so it has to come first.
        getFragmentComponent().inject(MemberPerfectInfoFragment.this);
        mPresenter.initInject();
    }

    @Override
    protected void initEventAndData() {
        //设置ICW
        mICW.setData(mName, mGender, mNation, mBirthdayLong, mAddress, mIdNumber, mPhotoBitmap);
        setBackPassed();
        // Maps the stored code back to its Academic to show its name; with no extra, OTHER's name
        // is shown.
        mEducationCTV.setRightTextString(Academic.getByCode(mEducation).getName());
        //注册监听
        mICW.setOnHeaderClickListener(new MemberIdCardWidget.OnHeaderClickListener() {
            @Override
            public void clickHeader(boolean isClick) {
                // Only a click reported as true opens the picker.
                if (isClick) {
                    showPhotoAction();
                }
            }
        });
        mEducationCTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DisplayUtil.hideSoftInput(mActivity);
                showEducationAction();
            }
        });
    }

    private void showEducationAction() {
        final OneDialog dialog = new OneDialog(mContext);
        dialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog parentDialog, List<AtomItemBean> oldData, AtomItemBean curData) {
                // The cast holds because showEducationAction wraps an Academic in every item it
                // builds.
                Academic academic = (Academic) curData.getAtom();
                mEducation = academic.getCode();
                mEducationCTV.setRightTextString(academic.getName());
                parentDialog.dismiss();
            }
        });
        List<AtomItemBean> data = new LinkedList<>();
        for (Academic academic : Academic.values()) {
            // One item per Academic value, with the current code marked selected so the dialog
            // opens on the existing choice.
            data.add(new AtomItemBean(academic.getName(), academic, (mEducation == academic.getCode())));
        }
        dialog.setData(data);
        dialog.show();
    }

    private void showPhotoAction() {
        // Asks for one picture under UPLOAD_PIC_REQUEST_CODE, the code onActivityResult checks
        // for.
        TakePhotoUtils.selectFromPictures(mActivity, true, 1, BaseConfig.UPLOAD_PIC_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored, which keeps the previous photo.
        if (resultCode == Activity.RESULT_OK && requestCode == BaseConfig.UPLOAD_PIC_REQUEST_CODE) {
            //获取返回的值
            if (data == null) {
                return;
            }
            //获取选择器返回的数据
            ArrayList<String> listPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            if (listPhotos.size() > 0) {
                mPhotoUri = listPhotos.get(0);
                mICW.setHeaderUri(mPhotoUri);
            }
        }
    }

    private void setBackPassed() {
        // The submit button hides the keyboard before validating and sending.
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DisplayUtil.hideSoftInput(mActivity);
                createData();
            }
        });
    }

    private void createData() {
        String phone = mPhoneET.getText().toString();
        String preJobTrainingTime = mTimeET.getText().toString();
        // The phone must be non-empty and pass StringUtil.isMobileNumber; the training time is
        // sent as typed, even when empty.
        if (TextUtils.isEmpty(phone) || !StringUtil.isMobileNumber(phone)) {
            showMsg("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(mPhotoUri)) {
            showMsg("请选择人员头像");
            return;
        }
        // Gender and education go out as strings of their codes, and imageCardFace is added only
        // when an ID-card bean was passed.
        Map<String, Object> params = new HashMap<>();
        params.put("name", mName);
        params.put("gender", String.valueOf(mGender));
        params.put("idCardNum", mIdNumber);
        params.put("phoneNum", phone);
        params.put("addr", mAddress);
        params.put("education", String.valueOf(mEducation));
        params.put("preJobTrainingTime", preJobTrainingTime);
        params.put("photo", mPhotoUri);
        if (mIDCardBean != null) {
            params.put("imageCardFace", mIDCardBean.getFrontimage());
        }
        // The presenter reports back through showCreateData or showCreateFailure.
        mPresenter.createData(params);
    }

    @Override
    public void showCreateData(UserRealInfo o) {
        dismissLoadingDialog();
        showMsg("添加实名制成功");
        startNextActivity();
    }

    @Override
    public void showCreateFailure(String message) {
        dismissLoadingDialog();
        showMsg(message);
    }

    private void startNextActivity() {
        if (mOnCreateData != null) {
            // The phone is read again from the field at success time, not taken from the value
            // that was submitted.
            mOnCreateData.success(mProjectId, mName, mPhoneET.getText().toString(), mIdNumber);
        }
    }

    public void setOnCreateData(OnCreateData onCreateData) {
        this.mOnCreateData = onCreateData;
    }

    /**
     * Lets the host react to a successful creation, for example to move to the next step with the
     * new person's key data.
     */
    public interface OnCreateData {
        public void success(String projectId, String name, String phone, String idNumber);
    }
}

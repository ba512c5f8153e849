/*
 * Collects one worker's real-name record for a project and submits it through
 * MemberRealInfoPresenter. Identity fields come from bundle extras, or from a scanned IDCardBean
 * when one is passed, and are read in initArguments before initEventAndData shows them in the ID
 * card widget. The header image opens a picture picker, and the education row opens a
 * single-choice dialog; these update mPhotoUri and mEducation. The title bar's right button checks
 * the phone and photo, builds a string map for the presenter and, once showCreateData runs, opens
 * SimpleCreateActivity for project user creation and finishes this screen.
 */
package com.dradabex.allapp.ui.user.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.allen.library.CommonTextView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActionFragment;
import com.dradabex.allapp.presenter.MemberRealInfoPresenter;
import com.dradabex.allapp.ui.enterUser.domain.AtomItemBean;
import com.dradabex.allapp.ui.enterUser.widget.OneDialog;
import com.dradabex.allapp.ui.main.FragmentCreateType;
import com.dradabex.allapp.ui.main.activity.SimpleCreateActivity;
import com.dradabex.allapp.util.DisplayUtil;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.util.TakePhotoUtils;
import com.dradabex.allapp.widget.base.OnDialogConfirmListener;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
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

public class MemberRealInfoCreateFragment extends BaseActionFragment<MemberRealInfoPresenter, UserRealInfo> {

    /**
     * Project id that is only passed on, unchanged, to the next screen in startNextActivity.
     */
    private String mProjectId;
    /**
     * Scanned card data; when non-null it overrides every identity field read from the bundle and
     * supplies the front image sent as imageCardFace.
     */
    private IDCardBean mIDCardBean;
    private String mName;
    private String mIdNumber;
    private int mGender;
    private int mNation;
    private String mAddress;
    /**
     * Birthday in epoch milliseconds, defaulting to the current time when neither the bundle nor a
     * card gives one.
     */
    private long mBirthdayLong;

    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.icw)
    MemberIdCardWidget mICW;
    @BindView(R.id.et_phone)
    EditText mPhoneET;
    @BindView(R.id.ctv_education)
    CommonTextView mEducationCTV;
    @BindView(R.id.et_time)
    EditText mTimeET;

    /**
     * Code of the chosen Academic value; it starts as the bundle value or Academic.OTHER and is
     * replaced by the education dialog.
     */
    private int mEducation;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member_real_info_create;
    }

    @Override
    protected void initArguments() {
        Bundle bundle = getArguments();
        mProjectId = bundle.getString("projectId");
        mIDCardBean = bundle.getParcelable("idCardBean");
        mEducation = bundle.getInt("education", Academic.OTHER.getCode());

        mName = bundle.getString("name");
        mIdNumber = bundle.getString("idNumber");
        mAddress = bundle.getString("address");
        mBirthdayLong = bundle.getLong("day", System.currentTimeMillis());
        mGender = bundle.getInt("gender", Gender.MALE.getCode());
        mNation = bundle.getInt("nation", Nation.HAN.getCode());

        // Card values win over bundle extras, so the bundle ones only matter when no card bean was
        // passed.
        if (null != mIDCardBean) {
            mName = mIDCardBean.getName();
            mIdNumber = mIDCardBean.getIdNumber();
            mAddress = mIDCardBean.getAddress();
            mBirthdayLong = mIDCardBean.getBirthDayLong();
            mGender = mIDCardBean.getGender();
            mNation = mIDCardBean.getNationCode();
            mPhotoBitmap = mIDCardBean.getmPhotoBitmap();
            // The card photo is written to a file so that mPhotoUri is already set, which lets
            // createData pass its photo check without the user picking a picture.
            if (null != mPhotoBitmap) {
                mPhotoUri = FileUtil.saveBitmap(mActivity, mPhotoBitmap);
            }
        }
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        // mPresenter is only assigned by this inject call, so the presenter's own initInject must
        // come after it.
        getFragmentComponent().inject(this);
        mPresenter.initInject();
    }

    /**
     * Path sent as "photo"; it is set from the saved card bitmap or from the first picked image.
     */
    private String mPhotoUri;
    private Bitmap mPhotoBitmap;

    @Override
    protected void initEventAndData() {
        // The widget shows the values resolved in initArguments, so argument parsing must already
        // have run.
        mICW.setData(mName, mGender, mNation, mBirthdayLong, mAddress, mIdNumber, mPhotoBitmap);
        setBackPassed();
        // Academic.getByCode maps the stored code back to a value whose name is shown on the right
        // of the row.
        mEducationCTV.setRightTextString(Academic.getByCode(mEducation).getName());
        mICW.setOnHeaderClickListener(new MemberIdCardWidget.OnHeaderClickListener() {
            @Override
            public void clickHeader(boolean edit) {
                if (edit) {//编辑状态才能选择图片
                    showPhotoAction();
                }
            }
        });

        mEducationCTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the keyboard first keeps it from covering the dialog.
                DisplayUtil.hideSoftInput(mActivity);
                showEducationAction();
            }
        });
    }


    private void showEducationAction() {
        OneDialog educationDialog = new OneDialog(mContext);
        educationDialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, List<AtomItemBean> list, AtomItemBean selected) {
                // The cast holds because every row built below wraps an Academic value.
                Academic academic = (Academic) selected.getAtom();
                mEducation = academic.getCode();
                mEducationCTV.setRightTextString(academic.getName());
                dialog.dismiss();
            }
        });
        List<AtomItemBean> listBeans = new LinkedList<>();
        // Each Academic value becomes a row whose checked flag is true only for the current code,
        // so the dialog opens with the earlier choice selected.
        for (Academic a : Academic.values()) {
            listBeans.add(new AtomItemBean(a.getName(), a, mEducation == a.getCode()));
        }
        educationDialog.setData(listBeans);
        educationDialog.show();
    }

    private void showPhotoAction() {
        // The request code ties the picker's answer back to onActivityResult.
        TakePhotoUtils.selectFromPictures(mActivity, true, 1, BaseConfig.UPLOAD_PIC_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick for this request code that carries data changes the photo.
        if (resultCode == Activity.RESULT_OK && requestCode == BaseConfig.UPLOAD_PIC_REQUEST_CODE && data != null) {
            ArrayList<String> photos =
                    data.getStringArrayListExtra("SELECTED_PHOTOS");
            // The first selected path wins; an empty list returns early and leaves the earlier
            // mPhotoUri and header unchanged.
            if (photos.size() > 0) {
                mPhotoUri = photos.get(0);
            } else {
                return;
            }
            mICW.setHeaderUri(mPhotoUri);
        }
    }

    /**
     * 返回键
     */
    private void setBackPassed() {
        // The left button just closes the screen; the right button below is the submit action.
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 主要隐藏键盘
                DisplayUtil.hideSoftInput(mActivity);
                mActivity.finish();
            }
        });
        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 主要隐藏键盘
                DisplayUtil.hideSoftInput(mActivity);
                createData();
            }
        });
    }

    private void createData() {
        String phoneStr = mPhoneET.getText().toString();
        String timeStr = mTimeET.getText().toString();
        // Empty input and input that fails the mobile number check both stop the submit with the
        // same prompt.
        if (TextUtils.isEmpty(phoneStr) || !StringUtil.isMobileNumber(phoneStr)) {
            showMsg("请输入手机号");
            return;
        }
        // With neither a card bitmap nor a picked image there is no photo to send, so the submit
        // stops here.
        if (TextUtils.isEmpty(mPhotoUri)) {
            showMsg("请选择人员头像");
            return;
        }
        // Numeric values are sent as strings, for example gender 1 becomes "1"; the training time
        // is sent as typed, even when empty.
        Map<String, Object> paramsMap = new HashMap<>();

        paramsMap.put("name", mName);
        paramsMap.put("gender", String.valueOf(mGender));
        paramsMap.put("idCardNum", mIdNumber);
        paramsMap.put("phoneNum", phoneStr);
        paramsMap.put("addr", mAddress);
        paramsMap.put("education", String.valueOf(mEducation));
        paramsMap.put("preJobTrainingTime", timeStr);
        paramsMap.put("photo", mPhotoUri);
        // The front image is only available from a scanned card, so the key is left out otherwise.
        if (null != mIDCardBean) {
            paramsMap.put("imageCardFace", mIDCardBean.getFrontimage());
        }
        // The presenter answers through showCreateData on success or showCreateFailure with a
        // message.
        mPresenter.createData(paramsMap);
    }

    @Override
    public void showCreateData(UserRealInfo userRealInfo) {
        dismissLoadingDialog();
        showMsg("添加实名制成功");
        startNextActivity();
    }

    @Override
    public void showCreateFailure(String str) {
        dismissLoadingDialog();
        showMsg(str);
    }

    private void startNextActivity() {
        Intent intent = new Intent(mActivity, SimpleCreateActivity.class);
        intent.putExtra("fragmentCreateType", FragmentCreateType.FRAGMENT_CREATE_TYPE_PROJECT_USER);
        intent.putExtra("projectId", mProjectId);
        intent.putExtra("name", mName);
        // The phone is read again from the edit text, which createData already checked.
        intent.putExtra("phone", mPhoneET.getText().toString());
        intent.putExtra("idNumber", mIdNumber);
        startActivity(intent);
        mActivity.finish();
    }
}

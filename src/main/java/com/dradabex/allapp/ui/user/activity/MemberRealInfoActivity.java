/*
 * Loads one worker's real-name record, shows its card photos and details, and lets the user change
 * the phone, e-mail and head photo before saving them. init() reads the lookup key from the
 * extras. initEventAndData() wires the editors and asks the presenter for the record, which comes
 * back in showData(). The edits live in mPhone, mEmail and mPhotoPath until save() sends them.
 * showCreateData() then redraws the screen from the saved record the server returns.
 */
package com.dradabex.allapp.ui.user.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActionActivity;
import com.dradabex.allapp.presenter.MemberRealInfoPresenter;
import com.dradabex.allapp.ui.user.MemberDataType;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.UserInfoWidget;
import com.dradabex.allapp.widget.base.SimpleSubmitCancelClickListener;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.dialog.EditCenterTextDialog;
import com.dradabex.allapp.widget.dialog.EditPhoneDialog;
import com.dradabex.ymlibrary.data.model.common.user.Academic;
import com.dradabex.ymlibrary.data.model.user.UserRealInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A worker's real-name record, by user id or ID number ("memberDataType" with "userId" or
 * "idNumber"): the card data and photos, and the phone, e-mail and head photo, which can be
 * changed and saved.
 */
@Route(path = "/member/real/info/activity")
public class MemberRealInfoActivity extends BaseActionActivity<MemberRealInfoPresenter, UserRealInfo> {

    /**
     * Lets onActivityResult pick out the result of the head-photo picker from any other result the
     * activity receives.
     */
    private static final int HEAD_PHOTO_REQUEST_CODE = 420;

    AutoTitle mTitleAT;
    UserInfoWidget mUIW;
    ImageView mHeadPhotoIV;
    ImageView mCardFaceIV;
    ImageView mCardBackIV;
    TextSectionWidget mPhoneTSW;
    TextSectionWidget mEmailTSW;
    TextSectionWidget mBirthPlaceTSW;
    TextSectionWidget mEducationTSW;
    Button mBtn;

    /**
     * Chooses both the request key in initEventAndData and the mode handed to the presenter.
     */
    MemberDataType mDataType;
    String mUserId;
    String mIdNumber;
    /**
     * Set by showData. save() needs it for the ID number and the name, and refuses to send
     * anything while it is null.
     */
    UserRealInfo mUserRealInfo;
    /**
     * mPhone and mEmail hold the user's edits, which can differ from mUserRealInfo. showData
     * overwrites both, so unsaved edits are lost whenever the record is shown again.
     */
    String mPhone;
    String mEmail;
    /**
     * The local path of a newly picked head photo. It is null until one is picked and is reset
     * after a save succeeds, so the photo is sent at most once per pick.
     */
    String mPhotoPath;

    @Override
    protected void init() {
        Intent intent = getIntent();
        mDataType = (MemberDataType) intent.getSerializableExtra("memberDataType");
        // A caller that passes no type gets a lookup by user id.
        if (mDataType == null) {
            mDataType = MemberDataType.MEMBER_DATA_TYPE_USER_ID;
        }
        mUserId = intent.getStringExtra("userId");
        mIdNumber = intent.getStringExtra("idNumber");
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_real_info;
    }

    @Override
    protected void initEventAndData() {
        mTitleAT = (AutoTitle) findViewById(R.id.at);
        mUIW = (UserInfoWidget) findViewById(R.id.uiw);
        mHeadPhotoIV = (ImageView) findViewById(R.id.iv_head_photo);
        mCardFaceIV = (ImageView) findViewById(R.id.iv_card_face);
        mCardBackIV = (ImageView) findViewById(R.id.iv_card_back);
        mPhoneTSW = (TextSectionWidget) findViewById(R.id.tsw_phone);
        mEmailTSW = (TextSectionWidget) findViewById(R.id.tsw_email);
        mBirthPlaceTSW = (TextSectionWidget) findViewById(R.id.tsw_birth_place);
        mEducationTSW = (TextSectionWidget) findViewById(R.id.tsw_education);
        mBtn = (Button) findViewById(R.id.btn);
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mPhoneTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new EditPhoneDialog(mActivity, new SimpleSubmitCancelClickListener() {
                    @Override
                    public void submitClickListener(Dialog dialog, String input) {
                        // A phone number that fails the check keeps the dialog open, and mPhone
                        // stays unchanged.
                        if (!StringUtil.isMobileNumber(input)) {
                            showMsg("请输入正确的手机号");
                            return;
                        }
                        mPhone = input;
                        mPhoneTSW.setMeanText(mPhone);
                        dialog.dismiss();
                    }
                }).content(mPhone, "请输入手机号").show();
            }
        });
        mEmailTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
                    @Override
                    public void submitClickListener(Dialog dialog, String input) {
                        // An empty input passes this check and clears mEmail. Only a non-empty
                        // input must look like an address.
                        if (!TextUtils.isEmpty(input) && !StringUtil.isEmail(input)) {
                            showMsg("请输入正确的邮箱");
                            return;
                        }
                        mEmail = input;
                        mEmailTSW.setMeanText(mEmail, StringUtil.setHintColorSpan());
                        dialog.dismiss();
                    }
                }).content(mEmail, "请输入邮箱").show();
            }
        });
        mHeadPhotoIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the gallery with camera capture for a single image. The result arrives in
                // onActivityResult under HEAD_PHOTO_REQUEST_CODE.
                PictureSelector.create(mActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .isCamera(true)
                        .forResult(HEAD_PHOTO_REQUEST_CODE);
            }
        });
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        // The presenter is told the type before getData, so it knows which lookup the parameters
        // below describe.
        mPresenter.setMemberDataType(mDataType);
        Map<String, Object> params = new HashMap<>();
        // An ID-number lookup sends "idNumber". Any other type sends the user id under "id", so a
        // user-id lookup without a "userId" extra sends a null id.
        if (mDataType == MemberDataType.MEMBER_DATA_TYPE_USER_IDNUMBER) {
            params.put("idNumber", mIdNumber);
        } else {
            params.put("id", mUserId);
        }
        mPresenter.getData(params);
    }

    @Override
    public void showData(UserRealInfo data) {
        mUserRealInfo = data;
        mUIW.setData(data);
        // Seeds the editable values from the server copy, so an edit dialog opened now starts from
        // the saved value.
        mPhone = data.getPhone();
        mEmail = data.getEmail();
        mPhoneTSW.setMeanText(mPhone, StringUtil.setHintColorSpan());
        mEmailTSW.setMeanText(mEmail, StringUtil.setHintColorSpan());
        mBirthPlaceTSW.setMeanText(data.getBirthPlaceName(), StringUtil.setHintColorSpan());
        // A missing education code leaves academic null, and the section then shows only the hint
        // span.
        Academic academic = data.getEducation() == null ? null : Academic.getByCode(data.getEducation().intValue());
        mEducationTSW.setMeanText(academic == null ? null : academic.getName(), StringUtil.setHintColorSpan());
        load(mHeadPhotoIV, data.getHeadPhoto(), R.drawable.ic_add_take_photo);
        load(mCardFaceIV, data.getIdCardPhotoFacede(), R.drawable.ic_id_card_face);
        load(mCardBackIV, data.getIdCardPhotoback(), R.drawable.ic_id_card_back);
    }

    /**
     * An empty or null URL shows the placeholder at once and skips Glide. Otherwise the
     * placeholder stays visible while Glide loads the image.
     */
    private void load(ImageView imageView, String url, int placeholder) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(placeholder);
        } else {
            Glide.with(mActivity).load(url).placeholder(placeholder).into(imageView);
        }
    }

    private void save() {
        // Saving is keyed on the loaded ID number, so it is refused until showData has delivered a
        // record that has one.
        if (mUserRealInfo == null || TextUtils.isEmpty(mUserRealInfo.getIdNumber())) {
            showMsg("实名信息未加载，请返回重试");
            return;
        }
        showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("idNumber", mUserRealInfo.getIdNumber());
        params.put("name", mUserRealInfo.getName());
        // Phone, e-mail and photo are sent only when non-empty. For example, an e-mail cleared in
        // the dialog is left out of the request rather than sent empty.
        if (!TextUtils.isEmpty(mPhone)) params.put("phoneNum", mPhone);
        if (!TextUtils.isEmpty(mEmail)) params.put("email", mEmail);
        if (!TextUtils.isEmpty(mPhotoPath)) params.put("photo", mPhotoPath);
        mPresenter.createData(params);
    }

    @Override
    public void showCreateData(UserRealInfo data) {
        dismissLoadingDialog();
        showMsg("保存成功");
        // Cleared before showData so that the saved photo is not sent again on the next save.
        // showData then loads the server's head photo over the local preview.
        mPhotoPath = null;
        showData(data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled picker and a missing intent.
        if (requestCode != HEAD_PHOTO_REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null) return;
        List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
        if (medias == null || medias.isEmpty()) return;
        // Only the first selection is used, which matches maxSelectNum(1) in the picker call.
        mPhotoPath = medias.get(0).getPath();
        Glide.with(mActivity).load(mPhotoPath).into(mHeadPhotoIV);
    }
}

/*
 * Shows an IdCardPerson's fields in a card layout. The constructor inflates the layout and binds
 * the annotated views with ButterKnife, which must happen before setData can write to them.
 * setData with null puts the StringUtil hint span in every text field and a default drawable in
 * the portrait. Otherwise each text field falls back to the hint span when empty, and the photo
 * falls back to the default drawable when no bytes are present. Birthday and validity dates are
 * always formatted by TimeUtils, with no hint fallback.
 */
package com.dradabex.allapp.ui.enterUser.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allen.library.CommonTextView;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dradabex.allapp.R;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.smart.pojo.IdCardPerson;
import com.dradabex.smart.utils.IdCardUtils;
import com.dradabex.ymlibrary.data.model.common.user.Gender;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

public class IdCardInfoWidget extends FrameLayout {
    Context mContext;
    @BindView(R.id.iv_portrait)
    ImageView mPortraitIV;
    @BindView(R.id.ctv_name)
    CommonTextView mNameCTV;
    @BindView(R.id.ctv_gender)
    CommonTextView mGenderCTV;
    @BindView(R.id.tv_birthday)
    TextView mBirthdayTV;
    @BindView(R.id.ctv_idnumber)
    CommonTextView mIdNumberCTV;
    @BindView(R.id.ctv_nation)
    CommonTextView mNationCTV;
    @BindView(R.id.tsw_address)
    TextSectionWidget mAddressTSW;
    @BindView(R.id.ctv_police_station)
    CommonTextView mPoliceStationCTV;
    @BindView(R.id.tsw_expiration_date)
    TextSectionWidget mExpirationDateTSW;

    public IdCardInfoWidget(@NonNull Context context) {
        this(context, null);
    }

    public IdCardInfoWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IdCardInfoWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.widget_id_card_info, null);
        // Fills every @BindView field from rootView; setData relies on these fields being set.
        ButterKnife.bind(this, rootView);
        addView(rootView);
    }

    public void setData(IdCardPerson data) {
        if(data == null) {
            mPortraitIV.setImageResource(R.drawable.ic_default_member_portrait_grey);
            mNameCTV.setRightTextString(StringUtil.setHintColorSpan());
            mGenderCTV.setRightTextString(StringUtil.setHintColorSpan());
            mBirthdayTV.setText(StringUtil.setHintColorSpan());
            mIdNumberCTV.setRightTextString(StringUtil.setHintColorSpan());
            mNationCTV.setRightTextString(StringUtil.setHintColorSpan());
            mAddressTSW.setMeanText(StringUtil.setHintColorSpan());
            mPoliceStationCTV.setRightTextString(StringUtil.setHintColorSpan());
            mExpirationDateTSW.setMeanText(StringUtil.setHintColorSpan());
        } else {
            if(data.photoBytes == null) {
                mPortraitIV.setImageResource(R.drawable.ic_default_member_portrait_grey);
            } else {
                // Decodes the whole byte array, starting at offset 0, into the portrait bitmap.
                Bitmap bitmap = ImageUtils.getBitmap(data.photoBytes, 0);
                mPortraitIV.setImageBitmap(bitmap);
            }

            if(StringUtils.isEmpty(data.name)) {
                mNameCTV.setRightTextString(StringUtil.setHintColorSpan());
            } else {
                mNameCTV.setRightTextString(data.name);
            }
            // Only Gender.MALE's code shows 男. Every other value, including 0, shows 女.
            mGenderCTV.setRightTextString(data.gender == Gender.MALE.getCode() ? "男" : "女");

            // Uses a different TimeUtils pattern from the validity dates below.
            String birthdayStr = TimeUtils.getTime(Long.valueOf(data.birthday), TimeUtils.SDFCH$YYYY$MM$DD);
            mBirthdayTV.setText(birthdayStr);

            if(StringUtils.isEmpty(data.cardNo)) {
                mIdNumberCTV.setRightTextString(StringUtil.setHintColorSpan());
            } else {
                mIdNumberCTV.setRightTextString(data.cardNo);
            }

            // The nation value goes through IdCardUtils before display; an empty decoded result
            // shows the hint instead.
            String nationStr = IdCardUtils.decodeNation(data.nation);
            if(StringUtils.isEmpty(nationStr)) {
                mNationCTV.setRightTextString(StringUtil.setHintColorSpan());
            } else {
                mNationCTV.setRightTextString(nationStr);
            }

            if(StringUtils.isEmpty(data.address)) {
                mAddressTSW.setMeanText(StringUtil.setHintColorSpan());
            } else {
                mAddressTSW.setMeanText(data.address);
            }

            if(StringUtils.isEmpty(data.signedDepartment)) {
                mPoliceStationCTV.setRightTextString(StringUtil.setHintColorSpan());
            } else {
                mPoliceStationCTV.setRightTextString(data.signedDepartment);
            }

            String validityPeriodBegin = TimeUtils.getTime(Long.valueOf(data.validityPeriodBegin), TimeUtils.SDF$YYYY$MM$DD);
            String validityPeriodEnd = TimeUtils.getTime(Long.valueOf(data.validityPeriodEnd), TimeUtils.SDF$YYYY$MM$DD);
            // Joins the two formatted dates with " - " into one validity range string.
            String dataScope = String.format("%s - %s", validityPeriodBegin, validityPeriodEnd);
            mExpirationDateTSW.setMeanText(dataScope);
        }
    }
}

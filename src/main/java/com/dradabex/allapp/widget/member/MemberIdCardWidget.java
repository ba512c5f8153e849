/*
 * Fills the card from decoded ID-card fields given to setData. Gender and nation codes are turned
 * into names through their getByCode lookups, and the birthday goes through TimeUtils. The photo
 * can later be replaced from a path or URI with Glide. Taps on the photo go to the owner's
 * listener.
 */
package com.dradabex.allapp.widget.member;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseWidget;
import com.dradabex.ymlibrary.data.model.common.user.Gender;
import com.dradabex.ymlibrary.data.model.common.user.Nation;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

/**
 * The front of an ID card as read: name, gender, nation, birthday, address, number and the
 * photo. Tapping the photo asks the owner (with true) to take another one.
 */
public class MemberIdCardWidget extends BaseWidget {

    public interface OnHeaderClickListener {
        /**
         * This widget always passes true.
         */
        void clickHeader(boolean isClick);
    }

    private TextView mNameTV;
    private TextView mGenderTV;
    private TextView mNationTV;
    private TextView mBirthdayTV;
    private TextView mAddressTV;
    private TextView mIdNumberTV;
    private ImageView mHeaderIV;
    private OnHeaderClickListener mOnHeaderClickListener;

    public MemberIdCardWidget(@NonNull Context context) {
        super(context);
    }

    public MemberIdCardWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(AttributeSet attrs) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_member_id_card, this, true);
        mNameTV = view.findViewById(R.id.tv_name);
        mGenderTV = view.findViewById(R.id.tv_gender);
        mNationTV = view.findViewById(R.id.tv_nation);
        mBirthdayTV = view.findViewById(R.id.tv_birthday);
        mAddressTV = view.findViewById(R.id.tv_address);
        mIdNumberTV = view.findViewById(R.id.tv_id_number);
        mHeaderIV = view.findViewById(R.id.iv_header);
        // The listener is read at click time, so setting it after construction still takes effect.
        mHeaderIV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnHeaderClickListener != null) mOnHeaderClickListener.clickHeader(true);
            }
        });
    }

    /**
     * Gender and nation take codes resolved with getByCode, and the birthday is the long passed to
     * TimeUtils.getTime.
     */
    public void setData(String name, int gender, int nation, long birthday, String address, String idNumber, Bitmap photo) {
        mNameTV.setText(name);
        mGenderTV.setText(Gender.getByCode(gender).getName());
        mNationTV.setText(Nation.getByCode(nation).getName());
        mBirthdayTV.setText(TimeUtils.getTime(birthday));
        mAddressTV.setText(address);
        mIdNumberTV.setText(idNumber);
        // A null photo keeps the image already shown instead of clearing it.
        if (photo != null) mHeaderIV.setImageBitmap(photo);
    }

    /**
     * Shows the photo taken, from its file path or URI.
     */
    public void setHeaderUri(String uri) {
        // Glide loads into the same view that setData writes, and the load is asynchronous, so
        // whichever image lands last stays.
        Glide.with(mContext).load(uri).into(mHeaderIV);
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        mOnHeaderClickListener = listener;
    }
}

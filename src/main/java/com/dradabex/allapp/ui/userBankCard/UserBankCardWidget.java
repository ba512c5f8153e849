/*
 * A frame layout that shows one bank card: a background image plus text for the bank, card type,
 * name and number. The constructors inflate the card layout and bind its views. setData then fills
 * them from a UserBankCard, using a gray "未知" placeholder for each missing text. The background
 * image is chosen from a fixed drawable table by the card's bank key, and out-of-range keys fall
 * back to the table's last entry.
 */
package com.dradabex.allapp.ui.userBankCard;

import android.content.Context;
import android.text.TextUtils;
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

import com.bumptech.glide.Glide;
import com.dradabex.allapp.R;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.ymlibrary.userBankCard.UserBankCard;

public class UserBankCardWidget extends FrameLayout {

    Context mContext;
    @BindView(R.id.iv)
    ImageView mIV;
    @BindView(R.id.tv_bank_name)
    TextView mBankNameTV;
    @BindView(R.id.tv_card_type)
    TextView mCardTypeTV;
    @BindView(R.id.tv_card_name)
    TextView mCardNameTV;
    @BindView(R.id.tv_card_no)
    TextView mCardNoTV;

    public UserBankCardWidget(@NonNull Context context) {
        this(context, null);
    }

    public UserBankCardWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserBankCardWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(attrs);
    }

    /**
     * The layout is inflated without a parent and then added as this frame's only child, so the
     * bound views live inside that child.
     */
    private void initView(AttributeSet attrs) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_user_bank_card, null);
        ButterKnife.bind(this, view);
        addView(view);
    }

    /**
     * A null card, or any empty text field, shows the placeholder text instead of blank text.
     */
    public void setData(UserBankCard card) {
        if (card == null) {
            setEmptyData();
            return;
        }
        // bank type
        String bankType = card.getBankType();
        if (TextUtils.isEmpty(bankType)) {
            mBankNameTV.setText(StringUtil.setColorSpanRes("未知", R.color.hint_white_text_on_dark_bg));
        } else {
            mBankNameTV.setText(bankType);
        }
        // card type
        String cardType = card.getCardType();
        if (TextUtils.isEmpty(cardType)) {
            mCardTypeTV.setText(StringUtil.setColorSpanRes("未知", R.color.hint_white_text_on_dark_bg));
        } else {
            mCardTypeTV.setText(cardType);
        }
        // card name
        String name = card.getName();
        if (TextUtils.isEmpty(name)) {
            mCardNameTV.setText(StringUtil.setColorSpanRes("未知", R.color.hint_white_text_on_dark_bg));
        } else {
            mCardNameTV.setText(name);
        }
        // card no
        String cardNo = card.getCardNo();
        if (TextUtils.isEmpty(cardNo)) {
            mCardNoTV.setText(StringUtil.setColorSpanRes("未知", R.color.hint_white_text_on_dark_bg));
        } else {
            mCardNoTV.setText(cardNo);
        }
        // bg img
        Number bankKey = card.getBankKey();
        if (bankKey == null) {
            bankKey = 14;
        }
        // Valid keys are 1 to 14. Key 5 loads index 4, img_bank_key_5, and key 0 or 20 is replaced
        // by 14 and loads img_bank_key_999.
        if (BG_DRAWABLE.length < bankKey.intValue() || bankKey.intValue() < 1) {
            bankKey = 14;
        }
        Glide.with(mContext).load(BG_DRAWABLE[bankKey.intValue() - 1]).into(mIV);
    }

    /**
     * The table holds 14 drawables. Position n-1 belongs to bank key n, and the last slot is the
     * fallback image.
     */
    private static final int[] BG_DRAWABLE = {R.drawable.img_bank_key_1,  R.drawable.img_bank_key_2,  R.drawable.img_bank_key_3,
                                              R.drawable.img_bank_key_4,  R.drawable.img_bank_key_5,  R.drawable.img_bank_key_6,
                                              R.drawable.img_bank_key_7,  R.drawable.img_bank_key_8,  R.drawable.img_bank_key_9,
                                              R.drawable.img_bank_key_10, R.drawable.img_bank_key_11, R.drawable.img_bank_key_12,
                                              R.drawable.img_bank_key_13, R.drawable.img_bank_key_999};

    /**
     * Uses the same fallback drawable as the out-of-range bank key, together with placeholders for
     * all four texts.
     */
    private void setEmptyData() {
        Glide.with(mContext).load(R.drawable.img_bank_key_999).into(mIV);
        mBankNameTV.setText(StringUtil.setColorSpanRes("未知", R.color.hint_white_text_on_dark_bg));
        mCardTypeTV.setText(StringUtil.setColorSpanRes("未知", R.color.hint_white_text_on_dark_bg));
        mCardNameTV.setText(StringUtil.setColorSpanRes("未知", R.color.hint_white_text_on_dark_bg));
        mCardNoTV.setText(StringUtil.setColorSpanRes("未知", R.color.hint_white_text_on_dark_bg));
    }
}

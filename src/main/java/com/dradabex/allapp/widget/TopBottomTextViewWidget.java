/*
 * Stacks two centered TextViews vertically, each sized and colored from its own XML attributes,
 * with a configurable gap above the bottom one. Both views are created in code during
 * construction, so every setter can be called right after the constructor. Null texts passed to
 * the text setters are shown as "--".
 */
package com.dradabex.allapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dradabex.allapp.R;

/**
 * Description: 上下两文本框组件
 */

public class TopBottomTextViewWidget extends LinearLayout {

    private Context mContext;

    private TextView mTopTV;
    private TextView mBottomTV;

    public TopBottomTextViewWidget(Context context) {
        this(context, null);
    }

    public TopBottomTextViewWidget(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopBottomTextViewWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // Both lines share these defaults, so an unstyled widget shows two lines of the same size
        // and color.
        int defaultTextSize = mContext.getResources().getDimensionPixelSize(R.dimen.text_size_17);
        int defaultTextColor = mContext.getResources().getColor(R.color.primary_white_text_on_dark_bg);
        int defaultMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dimen_8);

        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.TopBottomTextViewWidget);

        String topText = typedArray.getString(R.styleable.TopBottomTextViewWidget_tbtv_top_text);
        int topTextSize = typedArray.getDimensionPixelSize(R.styleable.TopBottomTextViewWidget_tbtv_top_text_size, defaultTextSize);
        int topTextColor = typedArray.getColor(R.styleable.TopBottomTextViewWidget_tbtv_top_text_color, defaultTextColor);

        String bottomText = typedArray.getString(R.styleable.TopBottomTextViewWidget_tbtv_bottom_text);
        int bottomTextSize = typedArray.getDimensionPixelSize(R.styleable.TopBottomTextViewWidget_tbtv_bottom_text_size, defaultTextSize);
        int bottomTextColor = typedArray.getColor(R.styleable.TopBottomTextViewWidget_tbtv_bottom_text_color, defaultTextColor);

        // Applied as the bottom view's top margin, which is the only spacing between the two
        // lines.
        int margin = typedArray.getDimensionPixelSize(R.styleable.TopBottomTextViewWidget_tbtv_margin, defaultMargin);
        typedArray.recycle();

        mTopTV = new TextView(mContext);
        mTopTV.setText(topText);
        mTopTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, topTextSize);
        mTopTV.setTextColor(topTextColor);
        // Centers the text vertically inside each TextView; horizontal centering comes from the
        // layout's CENTER gravity on the wrap-content children.
        mTopTV.setGravity(Gravity.CENTER_VERTICAL);
        mBottomTV = new TextView(mContext);
        mBottomTV.setText(bottomText);
        mBottomTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, bottomTextSize);
        mBottomTV.setTextColor(bottomTextColor);
        mBottomTV.setGravity(Gravity.CENTER_VERTICAL);

        LayoutParams topLP = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(mTopTV, topLP);
        LayoutParams bottomLP = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        bottomLP.setMargins(0, margin, 0, 0);
        addView(mBottomTV, bottomLP);
    }

    /**
     * Null becomes the placeholder "--", while an empty string is shown as it is and leaves the
     * line blank.
     */
    public void setTopText(CharSequence topText) {
        if (topText == null) {
            mTopTV.setText(String.valueOf("--"));
        } else {
            mTopTV.setText(topText);
        }
    }

    /**
     * setCompoundDrawables draws each drawable with the bounds it already has, so callers must set
     * bounds first or it will not appear; a null removes the drawable from that side.
     */
    public void setTopTextDrawable(
            @Nullable Drawable left,
            @Nullable Drawable top,
            @Nullable Drawable right,
            @Nullable Drawable bottom) {
        mTopTV.setCompoundDrawables(
                left,
                top,
                right,
                bottom
        );
    }

    public void setBottomText(CharSequence bottomText) {
        if (bottomText == null) {
            mBottomTV.setText(String.valueOf("--"));
        } else {
            mBottomTV.setText(bottomText);
        }
    }

    public void setBottomTextDrawable(
            @Nullable Drawable left,
            @Nullable Drawable top,
            @Nullable Drawable right,
            @Nullable Drawable bottom) {
        mBottomTV.setCompoundDrawables(
                left,
                top,
                right,
                bottom
        );
    }

    /**
     * The size is in pixels, not sp, matching how initView applies the attribute sizes.
     */
    public void setTopTextSize(float topTextSize) {
        mTopTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, topTextSize);
    }

    public void setTopTextColor(int topTextColor) {
        mTopTV.setTextColor(topTextColor);
    }

    public void setBottomTextSize(float bottomTextSize) {
        mBottomTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, bottomTextSize);
    }

    public void setBottomTextColor(int bottomTextColor) {
        mBottomTV.setTextColor(bottomTextColor);
    }
}

/*
 * Builds a single full-width text cell that shows one filter type label and reports taps to an
 * optional listener. Every constructor ends in initView, which reads text size, colour, padding
 * and background from XML attributes (with resource defaults), creates the TextView and adds it
 * with weight 1 so it fills the row. Taps go through a private click handler that passes that same
 * TextView to the listener, so callers can restyle it. setTypeText later replaces the label.
 */
package com.dradabex.allapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dradabex.allapp.R;

/**
 * 开户 筛选控件
 * <p>
 * 只有一个筛选类型
 */

public class KaiHuFilterWidget extends LinearLayout {


    private Context mContext;


    /**
     * 开户 筛选类型
     */
    private TextView mTypeTV;

    public KaiHuFilterWidget(Context context) {
        this(context, null);
    }

    public KaiHuFilterWidget(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * Both shorter constructors delegate here, so initView runs once for every instance whichever
     * constructor is used.
     */
    public KaiHuFilterWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {

        // Fallbacks used only when the matching XML attribute is absent; size and padding are in
        // pixels.
        int defaultTextSize = mContext.getResources().getDimensionPixelSize(R.dimen.text_size_13);
        int defaultTextColor = mContext.getResources().getColor(R.color.hint_dark_text_on_light_bg);
        int defaultPadding = mContext.getResources().getDimensionPixelSize(R.dimen.dimen_8);


        // Attributes come from the TypeAndProgressFilterWidget styleable.
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.TypeAndProgressFilterWidget);
        int mTextSize = typedArray.getDimensionPixelSize(R.styleable.TypeAndProgressFilterWidget_tpfw_text_size, defaultTextSize);
        int mTextColor = typedArray.getColor(R.styleable.TypeAndProgressFilterWidget_tpfw_text_color, defaultTextColor);
        int mTextPadding = typedArray.getDimensionPixelSize(R.styleable.TypeAndProgressFilterWidget_tpfw_text_padding, defaultPadding);
        Drawable textBackground = typedArray.getDrawable(R.styleable.TypeAndProgressFilterWidget_tpfw_text_background);
        // The values are already copied into locals; the TypedArray must not be read after
        // recycle.
        typedArray.recycle();


        mTypeTV = new TextView(mContext);
        mTypeTV.setText(mContext.getString(R.string.str_project_kaihu));
        // The unit is pixels because the size came from getDimensionPixelSize; passing it as sp
        // would scale it a second time.
        mTypeTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        mTypeTV.setTextColor(mTextColor);
        mTypeTV.setGravity(Gravity.CENTER);
        mTypeTV.setPadding(mTextPadding, mTextPadding, mTextPadding, mTextPadding);
        // When the background attribute is unset this is null, and the text cell has no
        // background.
        mTypeTV.setBackgroundDrawable(textBackground);
        // Zero width with weight 1 gives the text all remaining horizontal space; as the only
        // child it takes the whole row.
        LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1.0f
        );
        addView(mTypeTV, textLayoutParams);


        mOnClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks made before a listener is set are ignored.
                if (null != mOnFilterClickListener) {
                    mOnFilterClickListener.onFilterClick(mTypeTV);
                }
            }
        };


        mTypeTV.setOnClickListener(mOnClickListener);

    }



    private OnFilterClickListener mOnFilterClickListener;

    public OnFilterClickListener getOnFilterClickListener() {
        return mOnFilterClickListener;
    }

    public void setOnFilterClickListener(OnFilterClickListener onFilterClickListener) {
        mOnFilterClickListener = onFilterClickListener;
    }


    private OnClickListener mOnClickListener;


    public interface OnFilterClickListener {

        void onFilterClick(TextView textView);

    }

    /**
     * Changes only the displayed label; the style and the listener stay as they were.
     */
    public void setTypeText(CharSequence charSequence) {
        mTypeTV.setText(charSequence);
    }
}

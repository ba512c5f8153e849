/*
 * Builds a row of three equal-width tappable labels for gender, age and job, styled from XML
 * attributes. Taps are forwarded to one OnFilterClickListener. initView reads size, color, padding
 * and background, then creates and styles the three TextViews in code and adds them with weight 1.
 * One shared click listener maps the tapped view to a FilterType and passes all three labels on,
 * so the callback can change any label. The setters let outside code change the label texts too.
 */
package com.dradabex.allapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dradabex.allapp.R;

public class GenderAgeJobFilterWidget extends LinearLayout {
    public static final int DEFAULT_MALE_AGEFROM = 30;
    public static final int DEFAULT_MALE_AGETO = 60;
    public static final int DEFAULT_FEMALE_AGEFROM = 30;
    public static final int DEFAULT_FEMALE_AGETO = 50;
    private TextView mGenderTV, mAgeTV, mJobTV;
    private Context mContext;
    private boolean mIsFilter;
    private FilterType mFilterType;

    private OnFilterClickListener mOnFilterClickListener;

    public OnFilterClickListener getOnFilterClickListener() {
        return mOnFilterClickListener;
    }

    public void setOnFilterClickListener(OnFilterClickListener onFilterClickListener) {
        mOnFilterClickListener = onFilterClickListener;
    }

    /**
     * Tells the listener which of the three labels was tapped.
     */
    public enum FilterType {
        FILTER_GENDER,
        FILTER_AGE,
        FILTER_JOB,
    }

    /**
     * Receives all three labels on every tap, so it can change the text of any of them, not just
     * the tapped one.
     */
    public interface OnFilterClickListener {
        void onFilterClick(FilterType filterType, TextView genderTV, TextView ageTV, TextView jobTV);
    }

    public GenderAgeJobFilterWidget(Context context) {
        this(context, null);
    }

    public GenderAgeJobFilterWidget(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GenderAgeJobFilterWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // Fallbacks used when the layout omits the matching gajf size, color and padding
        // attributes.
        int defaultSize = mContext.getResources().getDimensionPixelSize(R.dimen.text_size_13);
        int defaultColor = mContext.getResources().getColor(R.color.hint_dark_text_on_light_bg);
        int defaultPadding = mContext.getResources().getDimensionPixelSize(R.dimen.dimen_8);
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.GenderAgeJobFilterWidget);
        // The background has no default: a missing drawable gives null, which setBackground
        // takes as no background.
        int size_text = typedArray.getDimensionPixelSize(R.styleable.GenderAgeJobFilterWidget_gajf_text_size, defaultSize);
        int color_text = typedArray.getColor(R.styleable.GenderAgeJobFilterWidget_gajf_text_color, defaultColor);
        int padding_text = typedArray.getDimensionPixelSize(R.styleable.GenderAgeJobFilterWidget_gajf_text_padding, defaultPadding);
        Drawable drawable = typedArray.getDrawable(R.styleable.GenderAgeJobFilterWidget_gajf_text_background);
        // The same attribute is read once per label so that each TextView gets its own Drawable
        // object instead of all three sharing one instance.
        Drawable ageDrawable = typedArray.getDrawable(R.styleable.GenderAgeJobFilterWidget_gajf_text_background);
        Drawable jobDrawable = typedArray.getDrawable(R.styleable.GenderAgeJobFilterWidget_gajf_text_background);
        // Recycled only after every value has been read; the TypedArray must not be used past this
        // point.
        typedArray.recycle();

        mGenderTV = new TextView(mContext);
        mAgeTV = new TextView(mContext);
        mJobTV = new TextView(mContext);
        mGenderTV.setText(mContext.getResources().getString(R.string.str_gender));
        // The size is already in pixels from getDimensionPixelSize, so it is applied as raw pixels
        // to avoid scaling it a second time.
        mGenderTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_text);
        mGenderTV.setTextColor(color_text);
        mGenderTV.setGravity(Gravity.CENTER);
        mGenderTV.setPadding(padding_text, padding_text, padding_text, padding_text);
        mGenderTV.setBackground(drawable);
        mAgeTV.setText(mContext.getResources().getString(R.string.str_age));
        mAgeTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_text);
        mAgeTV.setTextColor(color_text);
        mAgeTV.setGravity(Gravity.CENTER);
        mAgeTV.setPadding(padding_text, padding_text, padding_text, padding_text);
        mAgeTV.setBackground(ageDrawable);
        mJobTV.setText(mContext.getResources().getString(R.string.str_job));
        mJobTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_text);
        mJobTV.setTextColor(color_text);
        mJobTV.setGravity(Gravity.CENTER);
        mJobTV.setPadding(padding_text, padding_text, padding_text, padding_text);
        mJobTV.setBackground(jobDrawable);
        // Width 0 with weight 1 splits the row into three equal parts; each child gets a fresh
        // LayoutParams object.
        LayoutParams layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        addView(mGenderTV, layoutParams);
        layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        addView(mAgeTV, layoutParams);
        layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        addView(mJobTV, layoutParams);
        // One listener serves all three labels and tells them apart by identity; a tap does
        // nothing while no OnFilterClickListener is set.
        mOnClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnFilterClickListener == null)
                    return;
                if (v == mGenderTV) {
                    mOnFilterClickListener.onFilterClick(FilterType.FILTER_GENDER, mGenderTV, mAgeTV, mJobTV);
                } else if (v == mAgeTV) {
                    mOnFilterClickListener.onFilterClick(FilterType.FILTER_AGE, mGenderTV, mAgeTV, mJobTV);
                } else if (v == mJobTV) {
                    mOnFilterClickListener.onFilterClick(FilterType.FILTER_JOB, mGenderTV, mAgeTV, mJobTV);
                }
            }
        };
        mGenderTV.setOnClickListener(mOnClickListener);
        mAgeTV.setOnClickListener(mOnClickListener);
        mJobTV.setOnClickListener(mOnClickListener);
    }

    /**
     * Assigned in initView, which runs from the constructor, so it is set before any tap can
     * arrive.
     */
    private OnClickListener mOnClickListener;

    /**
     * These setters replace the default labels taken from str_gender, str_age and str_job, leaving
     * the styling unchanged.
     */
    public void setGenderText(String text) {
        mGenderTV.setText(text);
    }

    public void setAgeText(String text) {
        mAgeTV.setText(text);
    }

    public void setJobText(String text) {
        mJobTV.setText(text);
    }
}

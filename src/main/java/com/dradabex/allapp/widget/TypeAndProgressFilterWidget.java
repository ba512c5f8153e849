/*
 * Builds a row of two equally wide clickable labels, one for type and one for progress, styled
 * from XML attributes with resource defaults. One click listener on both labels turns a click into
 * a FilterType and forwards it, with both labels, to an OnFilterClickListener that the caller
 * sets; without one, clicks do nothing. Afterwards the caller can replace either label's text, for
 * example to show the chosen filter.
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

public class TypeAndProgressFilterWidget extends LinearLayout {
    /**
     * Tells the callback which of the two labels was clicked.
     */
    public enum FilterType {
        FILTER_TYPE,
        FILTER_PROGRESS
    }

    public interface OnFilterClickListener {
        /**
         * Both labels are passed so the handler can update or restyle either one, not only the
         * clicked one.
         */
        void onFilterClick(FilterType type, TextView typeTV, TextView progressTV);
    }

    private Context mContext;
    private TextView mTypeTV;
    private TextView mProgressTV;
    private OnFilterClickListener mOnFilterClickListener;
    private OnClickListener mOnClickListener;

    public TypeAndProgressFilterWidget(Context context) {
        this(context, null);
    }

    public TypeAndProgressFilterWidget(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TypeAndProgressFilterWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        initView(attrs);
    }

    /**
     * 初始化
     *
     * @param attrs 属性
     */
    private void initView(AttributeSet attrs) {
        // Defaults that apply when the matching XML attribute is absent.
        int textSize = mContext.getResources().getDimensionPixelSize(R.dimen.text_size_13);
        int textColor = mContext.getResources().getColor(R.color.hint_dark_text_on_light_bg);
        int padding = mContext.getResources().getDimensionPixelSize(R.dimen.dimen_8);

        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.TypeAndProgressFilterWidget);

        // The size is read in pixels, which is why COMPLEX_UNIT_PX is used below.
        textSize = typedArray.getDimensionPixelSize(R.styleable.TypeAndProgressFilterWidget_tpfw_text_size, textSize);
        textColor = typedArray.getColor(R.styleable.TypeAndProgressFilterWidget_tpfw_text_color, textColor);
        padding = typedArray.getDimensionPixelSize(R.styleable.TypeAndProgressFilterWidget_tpfw_text_padding, padding);
        // Has no default: without the attribute this is null and the label gets no background.
        Drawable background = typedArray.getDrawable(R.styleable.TypeAndProgressFilterWidget_tpfw_text_background);

        mTypeTV = new TextView(mContext);
        mProgressTV = new TextView(mContext);

        mTypeTV.setText(mContext.getString(R.string.str_project_type));
        mTypeTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mTypeTV.setTextColor(textColor);
        mTypeTV.setGravity(Gravity.CENTER);
        mTypeTV.setPadding(padding, padding, padding, padding);
        mTypeTV.setBackgroundDrawable(background);

        mProgressTV.setText(mContext.getString(R.string.str_project_progress));
        mProgressTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mProgressTV.setTextColor(textColor);
        mProgressTV.setGravity(Gravity.CENTER);
        mProgressTV.setPadding(padding, padding, padding, padding);
        // Read again rather than reusing background, so each label gets its own Drawable object;
        // the recycle below must come after this last read.
        mProgressTV.setBackgroundDrawable(typedArray.getDrawable(R.styleable.TypeAndProgressFilterWidget_tpfw_text_background));
        typedArray.recycle();

        // Zero width with weight 1 on both labels splits the row's width evenly, whatever the
        // length of their text.
        LinearLayout.LayoutParams typeLP = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        addView(mTypeTV, typeLP);

        LinearLayout.LayoutParams progressLP = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        addView(mProgressTV, progressLP);

        // One listener serves both labels and tells them apart by identity. It reads
        // mOnFilterClickListener at click time, so the filter listener can be set or replaced
        // after construction.
        mOnClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnFilterClickListener != null) {
                    if (v == mTypeTV) {
                        mOnFilterClickListener.onFilterClick(FilterType.FILTER_TYPE, mTypeTV, mProgressTV);
                    } else if (v == mProgressTV) {
                        mOnFilterClickListener.onFilterClick(FilterType.FILTER_PROGRESS, mTypeTV, mProgressTV);
                    }
                }
            }
        };

        mTypeTV.setOnClickListener(mOnClickListener);
        mProgressTV.setOnClickListener(mOnClickListener);
    }

    public OnFilterClickListener getOnFilterClickListener() {
        return mOnFilterClickListener;
    }

    /**
     * Passing null turns click forwarding off.
     */
    public void setOnFilterClickListener(OnFilterClickListener onFilterClickListener) {
        this.mOnFilterClickListener = onFilterClickListener;
    }

    public void setTypeText(CharSequence text) {
        mTypeTV.setText(text);
    }

    public void setProgressText(CharSequence text) {
        mProgressTV.setText(text);
    }
}

/*
 * Builds a configurable number of equal-weight filter labels inside a LinearLayout and reports
 * which one is tapped. initView reads the count, text size, color, padding and background from the
 * FilterWidget styleable and creates one TextView per filter. It then attaches click handlers that
 * pass each label's position and view to the OnFilterClickListener. The setText overloads later
 * replace label texts by position.
 */
package com.dradabex.allapp.widget.header;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dradabex.allapp.R;

import java.util.ArrayList;
import java.util.List;

public class FilterWidget extends LinearLayout {

    /**
     * 筛选条件的文本控件
     */
    private List<TextView> mTextViews;

    private Context mContext;
    private OnFilterClickListener mOnFilterClickListener;

    public FilterWidget(Context context) {
        this(context, null);
    }

    public FilterWidget(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // Fallbacks used when the layout leaves the matching attribute unset.
        int defaultFilterTextSize = mContext.getResources().getDimensionPixelSize(R.dimen.text_size_13);
        int defaultFilterTextColor = mContext.getResources().getColor(R.color.hint_dark_text_on_light_bg);
        int defaultFilterTextPadding = mContext.getResources().getDimensionPixelSize(R.dimen.dimen_8);
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.FilterWidget);
        // The filter count defaults to 2.
        int filterNumber = typedArray.getInteger(R.styleable.FilterWidget_fw_filter_number, 2);
        int textSize = typedArray.getDimensionPixelSize(R.styleable.FilterWidget_fw_filter_text_size, defaultFilterTextSize);
        int textColor = typedArray.getColor(R.styleable.FilterWidget_fw_filter_text_color, defaultFilterTextColor);
        int textPadding = typedArray.getDimensionPixelSize(R.styleable.FilterWidget_fw_filter_text_padding, defaultFilterTextPadding);

        mTextViews = new ArrayList<>();
        for (int i = 0; i < filterNumber; i++) {
            TextView textView = new TextView(mContext);
            textView.setText(mContext.getString(R.string.str_filter));
            textView.setTextColor(textColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(textPadding, textPadding, textPadding, textPadding);
            // Read inside the loop and before recycle() below, since a TypedArray must not be read
            // after it is recycled.
            textView.setBackgroundDrawable(typedArray.getDrawable(R.styleable.FilterWidget_fw_filter_background));
            mTextViews.add(textView);
            // Zero width with weight 1 gives each label an equal share in a horizontal layout,
            // e.g. three filters get a third of the width each.
            addView(textView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        typedArray.recycle();
        // The listener field is read at click time, so setOnFilterClickListener may be called
        // after construction and still take effect; with no listener a click does nothing.
        for (int i = 0; i < mTextViews.size(); i++) {
            TextView textView = mTextViews.get(i);
            // A per-iteration copy is needed because the anonymous class cannot capture the
            // changing loop variable i.
            Integer index = i;
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnFilterClickListener != null) {
                        mOnFilterClickListener.onFilterClick(index, textView);
                    }
                }
            });
        }
    }

    public void setOnFilterClickListener(OnFilterClickListener onFilterClickListener) {
        mOnFilterClickListener = onFilterClickListener;
    }

    /**
     * The index is the label's 0-based position in creation order.
     */
    public interface OnFilterClickListener {
        void onFilterClick(int index, TextView textView);
    }

    public void setText(int index, CharSequence text) {
        // An index at or past the label count is ignored.
        if (index < mTextViews.size()) {
            TextView textView = mTextViews.get(index);
            textView.setText(text);
        }
    }
    public void setText(List<CharSequence> textList) {
        // Texts apply in order; extras beyond the label count are dropped, and labels without a
        // text keep their current one.
        for (int i = 0; i < textList.size(); i++) {
            if (i < mTextViews.size()) {
                TextView textView = mTextViews.get(i);
                textView.setText(textList.get(i));
            }
        }
    }
    /**
     * Follows the same rules as the list overload; calling it with no arguments changes nothing.
     */
    public void setText(CharSequence ...text) {
        for (int i = 0; i < text.length; i++) {
            if (i < mTextViews.size()) {
                TextView textView = mTextViews.get(i);
                textView.setText(text[i]);
            }
        }
    }
}

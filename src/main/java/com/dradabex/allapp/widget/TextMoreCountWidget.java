/*
 * Shows a styled prefix followed by editable text, with a counter line under it that reads
 * "current length/maximum". initView reads the prefix, text, sizes, colors and maximum from XML
 * attributes, inflates the layout, and binds the two TextViews through the generated binding
 * class. It then builds the combined styled text with StringUtil and attaches a watcher that
 * refreshes the counter on each change. setContentText rebuilds the styled text, and getText
 * strips the prefix back off, so both rely on mStartText staying unchanged after construction.
 */
package com.dradabex.allapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradabex.allapp.R;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.limitededittext.SimpleTextWatcher;

/**
 * Description: 带字数统计的自定义文本组件
 */

public class TextMoreCountWidget extends FrameLayout {

    public Context mContext;
    /**
     * Filled by the generated binding class, which assigns these package-visible fields directly;
     * they stay null until initView binds them.
     */
    @BindView(R.id.tv_content)
    TextView mContentTV;
    @BindView(R.id.tv_count)
    TextView mCountTV;

    public TextMoreCountWidget(@NonNull Context context) {
        this(context, null);
    }

    public TextMoreCountWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextMoreCountWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
    }

    /**
     * Prefix kept separately so setContentText can rebuild the styled text and getText can strip
     * it again; initView turns a missing attribute into an empty string.
     */
    public String mStartText; //提示文字
    public int mStartTextSize; //提示文字大小
    public int mStartTextColor;//提示文字颜色
    public int mTextSize; //主文字大小;
    public int mTextColor;//主文字颜色;

    public void initView(AttributeSet attrs) {
        int textSize = mContext.getResources().getDimensionPixelSize(R.dimen.text_size_13);
        int textColor = mContext.getResources().getColor(R.color.secondary_dark_text_on_light_bg);
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.TextMoreCountWidget);
        mStartText = typedArray.getString(R.styleable.TextMoreCountWidget_tmcw_start_text);
        mStartText = mStartText == null ? "" : mStartText;
        mStartTextSize = typedArray.getDimensionPixelSize(R.styleable.TextMoreCountWidget_tmcw_start_text_size, textSize);
        mStartTextColor = typedArray.getColor(R.styleable.TextMoreCountWidget_tmcw_start_text_color, textColor);
        // Only shown as the denominator of the counter; nothing here limits how long the text can
        // grow. Defaults to 2000.
        final int maxCount = typedArray.getInt(R.styleable.TextMoreCountWidget_tmcw_max_count, 2000);
        String text = typedArray.getString(R.styleable.TextMoreCountWidget_tmcw_text);
        text = text == null ? "" : text;
        mTextSize = typedArray.getDimensionPixelSize(R.styleable.TextMoreCountWidget_tmcw_text_size, textSize);
        mTextColor = typedArray.getColor(R.styleable.TextMoreCountWidget_tmcw_text_color, textColor);
        typedArray.recycle();

        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_text_count_more, null);
        // Binding must come before the styling below because it assigns mContentTV and mCountTV
        // from the inflated view; a missing id makes the binding throw.
        ButterKnife.bind(this, view);

        mContentTV.setTextColor(mTextColor);
        mContentTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        CharSequence charSequence = StringUtil.setAbSoluteSizeColorSpan(
                mStartText, text,
                mStartTextSize, mTextSize,
                mStartTextColor, mTextColor
        );
        mContentTV.setText(charSequence);

        addView(view);

        // Registered after the initial text is set, so the counter first appears when the text
        // next changes.
        mContentTV.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Counts the whole displayed text, prefix included: prefix "Note:" with content
                // "abc" shows "8/2000".
                mCountTV.setText(String.valueOf(s.toString().length()) + "/" + maxCount);
            }
        });
    }

    /**
     * Rebuilds prefix plus content with the same size and color spans as initView; a null or empty
     * content leaves just the prefix.
     */
    public void setContentText(@NonNull String contentText) {
        CharSequence charSequence = StringUtil.setAbSoluteSizeColorSpan(
                mStartText, TextUtils.isEmpty(contentText) ? "" : contentText,
                mStartTextSize, mTextSize,
                mStartTextColor, mTextColor
        );
        mContentTV.setText(charSequence);
    }

    /**
     * Sets the text exactly as given, with no prefix or spans added.
     */
    public void setText(CharSequence text) {
        mContentTV.setText(text);
    }

    /**
     * Removes only the leading prefix. For example, prefix "Note:" and text "Note:a Note:b" give
     * "a Note:b".
     */
    public String getText() {
        String text = mContentTV.getText().toString();
        if (text.startsWith(mStartText)) {
            text = text.substring(mStartText.length());
        }
        return text;
    }
}

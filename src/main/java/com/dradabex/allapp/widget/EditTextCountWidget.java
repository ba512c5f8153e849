/*
 * Wraps an inflated EditText and a TextView counter that shows the current length over a maximum,
 * both configured from XML attributes. initView reads the attributes, inflates the layout and
 * binds the two views. It then caps input length with a LengthFilter and keeps the counter current
 * through a TextWatcher. A start-text prefix is prepended when content is set and stripped when it
 * is read, so callers work with the content alone.
 */
package com.dradabex.allapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradabex.allapp.R;

public class EditTextCountWidget extends FrameLayout {
    @BindView(R.id.et)
    EditText mEditText;
    @BindView(R.id.tv)
    TextView mCountTV;

    private Context mContext;
    private int mMaxCount;
    private boolean mIsEdit;//输入框是否可编辑
    /**
     * Prefix kept in front of the content; a missing attribute gives null, which is turned into an
     * empty string, so startsWith and concatenation never see null.
     */
    private String mStartText;

    public EditTextCountWidget(Context context) {
        this(context, null, 0);
    }

    public EditTextCountWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditTextCountWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        int defaultColor = mContext.getResources().getColor(R.color.secondary_dark_text_on_light_bg);
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.EditTextCountWidget);
        // The defaults are 100 characters and not editable.
        mMaxCount = typedArray.getInt(R.styleable.EditTextCountWidget_etcw_max_count, 100);
        mIsEdit = typedArray.getBoolean(R.styleable.EditTextCountWidget_etcw_is_edit, false);
        mStartText = typedArray.getString(R.styleable.EditTextCountWidget_etcw_start_text);
        //获取输入框内容的字体颜色
        int color_content = typedArray.getColor(R.styleable.EditTextCountWidget_etcw_content_text_color, defaultColor);
        if (mStartText == null)
            mStartText = "";
        typedArray.recycle();

        // Inflated without a parent and added afterwards. ButterKnife binds the fields from this
        // inflated view, so mEditText and mCountTV exist only from here on, and setEdit must come
        // after this.
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_edit_text_count, null);
        ButterKnife.bind(this, view);
        addView(view);


        setEdit(mIsEdit);
        // The filter and the counter both use mMaxCount, so text kept by the filter never exceeds
        // it; with the default, the counter stops at 100/100.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mMaxCount)});
        mEditText.setTextColor(color_content);
        mCountTV.setText(String.valueOf(0) + "/" + mMaxCount);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the chars of the whole text, including any start-text prefix; for
                // example, prefix "A:" plus "hi" shows 4/100.
                mCountTV.setText(String.valueOf(s.toString().length()) + "/" + mMaxCount);
            }
        });
    }

    /**
     * Only acts when false, removing both kinds of focus; passing true leaves focus settings as
     * they are.
     */
    public void setEdit(boolean isEdit) {
        if (!isEdit) {
            mEditText.setFocusable(false);
            mEditText.setFocusableInTouchMode(false);
        }
    }
    /*
      设置输入框内容
     */
    public void setEditTextContent(@NonNull String content) {
        // Empty content leaves just the prefix; in both branches setText triggers the TextWatcher,
        // which refreshes the counter.
        if (!TextUtils.isEmpty(content))
            mEditText.setText(mStartText + content);
        else mEditText.setText(mStartText);
    }
    /*
      获取输入框内容
     */
    public String getEditTextContent() {
        String text = mEditText.getText().toString();
        // Only the leading mStartText is removed; later occurrences are kept.
        if(text.startsWith(mStartText)){
            text = text.substring(mStartText.length());
        }

        return text;
    }
}

/*
 * Shows a text made of a fixed start prefix and editable content, each with its own size and color
 * taken from XML attributes. A counter beside it shows the current length over a maximum. initView
 * reads the attributes, inflates and binds the layout, sets the initial text and attaches a
 * watcher that refreshes the counter on every change. setContentText rebuilds the prefixed text,
 * and getText strips the prefix so that only the content is returned.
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

public class TextCountWidget extends FrameLayout {
    @BindView(R.id.tv_content)
    TextView mContentTV;
    @BindView(R.id.tv_count)
    TextView mCountTV;

    public Context mContext;
    public String mStartText;
    public int mStartTextSize ;
    public int mStartTextColor;
    public int mTextSize;
    public int mTextColor;
    public TextCountWidget(@NonNull Context context) {
        this(context,null);
    }

    public TextCountWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextCountWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
    }

    public void initView(AttributeSet attrs){
        int defaultTextSize = mContext.getResources().getDimensionPixelSize(R.dimen.text_size_13);
        int defaultTextColor = mContext.getResources().getColor(R.color.secondary_dark_text_on_light_bg);
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.TextCountWidget);
        mStartText = typedArray.getString(R.styleable.TextCountWidget_tcw_start_text);
        // Null becomes empty so that getText's startsWith and substring still work, since an empty
        // prefix always matches and strips nothing.
        if(mStartText==null){
            mStartText = "";
        }
        mStartTextSize = typedArray.getDimensionPixelSize(R.styleable.TextCountWidget_tcw_start_text_size, defaultTextSize);
        mStartTextColor = typedArray.getColor(R.styleable.TextCountWidget_tcw_start_text_color, defaultTextColor);
        // Defaults to 200 and is only shown in the counter; nothing here limits the length.
        int maxCount = typedArray.getInt(R.styleable.TextCountWidget_tcw_max_count, 200);
        String endText = typedArray.getString(R.styleable.TextCountWidget_tcw_text);
        if(endText==null){
            endText = "";
        }
        mTextSize = typedArray.getDimensionPixelSize(R.styleable.TextCountWidget_tcw_text_size, defaultTextSize);
        mTextColor = typedArray.getColor(R.styleable.TextCountWidget_tcw_text_color, defaultTextColor);
        typedArray.recycle();
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_text_count, null);
        ButterKnife.bind(this, view);
        mContentTV.setTextColor(mTextColor);
        // The size is in pixels from getDimensionPixelSize, and the pixel unit keeps it from being
        // scaled a second time as sp.
        mContentTV.setTextSize(TypedValue.COMPLEX_UNIT_PX,mTextSize);
        CharSequence sequence = StringUtil.setAbSoluteSizeColorSpan(mStartText, endText, mStartTextSize, mTextSize, mStartTextColor, mTextColor);
        mContentTV.setText(sequence);
        addView(view);
        // Added after the initial text is set, so the counter is not filled in until the text
        // first changes.
        mContentTV.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The length includes the start prefix. With a 4-character prefix, 5 characters of
                // content and a maximum of 200, the counter shows 9/200.
                mCountTV.setText(String.valueOf(s.toString().length())+"/"+maxCount);
            }
        });
    }


    public void setContentText(@NonNull String content){
        // Null or empty content leaves only the prefix.
        CharSequence sequence = StringUtil.setAbSoluteSizeColorSpan(mStartText, TextUtils.isEmpty(content) ?"": content, mStartTextSize, mTextSize, mStartTextColor, mTextColor);
        mContentTV.setText(sequence);
    }

    public void setText(CharSequence s){
        // Replaces the whole text without adding the prefix or spans. getText then returns it
        // unchanged unless it happens to begin with the prefix.
        mContentTV.setText(s);
    }

    public String getText(){
        String getText =  mContentTV.getText().toString();
        // Only the leading start text is removed; later occurrences are kept.
        if(getText.startsWith(mStartText)){
            getText = getText.substring(mStartText.length());
        }
        return getText;
    }
}

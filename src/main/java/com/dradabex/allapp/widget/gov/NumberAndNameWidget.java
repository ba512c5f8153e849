/*
 * A count card whose layout is inflated in initView, where the three text views are looked up
 * once. setData writes number, name and title into them together, and getNumber reads the number
 * back as text.
 */
package com.dradabex.allapp.widget.gov;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseWidget;

/**
 * Count card of the government home page: a title, a big number and what the number counts.
 * Subclasses load their number in setData() and show it with setData(number, name, title).
 */
public class NumberAndNameWidget extends BaseWidget {

    private TextView mTitleTV;
    private TextView mNumberTV;
    private TextView mNameTV;

    public NumberAndNameWidget(@NonNull Context context) {
        super(context);
    }

    public NumberAndNameWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberAndNameWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(AttributeSet attrs) {
        // With attachToRoot true the layout's views become children of this widget, and the
        // returned view is this widget itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_number_and_name, this, true);
        mTitleTV = view.findViewById(R.id.tv_title);
        mNumberTV = view.findViewById(R.id.tv_number);
        mNameTV = view.findViewById(R.id.tv_name);
    }

    /**
     * All three texts are overwritten on each call; a null argument shows an empty text.
     */
    public void setData(CharSequence number, CharSequence name, CharSequence title) {
        mNumberTV.setText(number);
        mNameTV.setText(name);
        mTitleTV.setText(title);
    }

    public String getNumber() {
        // Returns the last number set, or the layout's own text before any setData.
        return mNumberTV.getText().toString();
    }
}

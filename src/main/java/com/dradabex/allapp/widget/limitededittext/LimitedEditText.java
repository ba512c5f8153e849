/*
 * An AppCompatEditText whose constructors all lead into the three-argument one, which installs a
 * length filter.
 */
package com.dradabex.allapp.widget.limitededittext;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Multi-line comment box that accepts at most MAX_LENGTH characters.
 */
public class LimitedEditText extends AppCompatEditText {

    public static final int MAX_LENGTH = 200;

    public LimitedEditText(Context context) {
        this(context, null);
    }

    public LimitedEditText(Context context, AttributeSet attrs) {
        // editTextStyle as default keeps the usual EditText look and behaviour.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public LimitedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // setFilters replaces any existing filters, including a maxLength from XML; typed or
        // pasted text beyond 200 characters is cut off.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
    }
}

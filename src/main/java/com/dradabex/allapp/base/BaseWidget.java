/*
 * Base FrameLayout for custom widgets: each constructor funnels into the three-argument one, which
 * stores the context and calls initView with the attributes, which are null when the widget is
 * built in code.
 */
package com.dradabex.allapp.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BaseWidget extends FrameLayout {

    public Context mContext;

    public BaseWidget(@NonNull Context context) {
        this(context, null);
    }

    public BaseWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public BaseWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        initView(attrs);
    }

    /**
     * Called from the constructor, so a subclass's field initializers have not yet run when an
     * override executes.
     */
    public void initView(AttributeSet attrs) {}

    public void setData() {}
}

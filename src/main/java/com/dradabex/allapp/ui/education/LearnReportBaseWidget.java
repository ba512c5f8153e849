/*
 * Base FrameLayout for the learn-report item widgets. Every constructor path ends in the
 * three-argument one, which stores the context and then calls initView; callers later pass data
 * through setData. Both hooks do nothing here.
 */
package com.dradabex.allapp.ui.education;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LearnReportBaseWidget extends FrameLayout {
    public Context mContext;

    public LearnReportBaseWidget(@NonNull Context context) {
        this(context, null);
    }

    public LearnReportBaseWidget(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LearnReportBaseWidget(@NonNull Context context, AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // mContext is set before initView because subclasses inflate their layouts with it.
        // initView runs inside this constructor, before subclass field initializers. Subclass view
        // fields have no initializers, so values bound there are kept.
        mContext = context;

        initView(attrs);
    }

    public void initView(AttributeSet attrs) {

    }

    public void setData(LearnReport learnReport) {

    }
}

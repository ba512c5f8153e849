/*
 * Inflates one fixed layout and adds it as the only child of this frame, so all visible content
 * comes from that layout file. Every constructor ends in initView; the attributes are passed along
 * but not read, and binding runs against the inflated view before it is attached.
 */
package com.dradabex.allapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.dradabex.allapp.R;

/**
 * 左 中 右显示不同文本
 */

public class LeftCenterRightTextView extends FrameLayout {


    private Context mContext;

    public LeftCenterRightTextView(@NonNull Context context) {
        this(context, null, 0);
    }

    public LeftCenterRightTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeftCenterRightTextView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {


        // Inflated with no parent, so the root's XML layout params are dropped and addView gives
        // it default frame params.
        View mView = LayoutInflater.from(mContext).inflate(R.layout.widget_left_center_right, null);
        ButterKnife.bind(this, mView);
        addView(mView);


    }

}

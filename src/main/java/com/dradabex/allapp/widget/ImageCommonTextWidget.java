/*
 * Inflates a layout holding an image, a CommonTextView and a text view into this frame. It binds
 * them to protected fields so that subclasses can fill them. The fields are set only by
 * ButterKnife.bind in initView, which runs from the three-argument constructor that the other two
 * chain to.
 */
package com.dradabex.allapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allen.library.CommonTextView;
import com.dradabex.allapp.R;

public class ImageCommonTextWidget extends FrameLayout {
    @BindView(R.id.iv)
    protected ImageView mIV;
    @BindView(R.id.ctv)
    protected CommonTextView mCTV;
    @BindView(R.id.tv)
    protected TextView mTV;

    protected Context mContext;

    public ImageCommonTextWidget(@NonNull Context context) {
        this(context, null);
    }

    public ImageCommonTextWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageCommonTextWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // Inflated with no parent, so the root's layout_ attributes from XML are dropped and
        // addView applies the frame's default params. The fields are usable only after the bind
        // that follows.
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_image_common_text, null);
        ButterKnife.bind(this, view);
        addView(view);
    }
}

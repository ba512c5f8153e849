package com.dradabex.allapp.widget.customtoolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradabex.allapp.R;

/**
 * The title bar of every screen: a left area (back icon and optional text), a centre title and a
 * right area (icon and/or text). Screens set the click listeners of the two areas; the texts come
 * from the layout (attrs at_*) or from code. The left area shows unless at_left_visible is false;
 * the right area shows only when it has an icon or a text, or at_right_visible is true.
 */
public class AutoTitle extends FrameLayout {

    private LinearLayout mLeftLL;
    private TextView mLeftIconTV;
    private TextView mLeftTV;
    private TextView mCenterTV;
    private LinearLayout mRightLL;
    private TextView mRightIconTV;
    private TextView mRightTV;

    public AutoTitle(Context context) {
        this(context, null);
    }

    public AutoTitle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = LayoutInflater.from(context).inflate(R.layout.widget_auto_title, this, true);
        mLeftLL = root.findViewById(R.id.ll_at_left);
        mLeftIconTV = root.findViewById(R.id.iv_at_left);
        mLeftTV = root.findViewById(R.id.tv_at_left);
        mCenterTV = root.findViewById(R.id.tv_at_center);
        mRightLL = root.findViewById(R.id.ll_at_right);
        mRightIconTV = root.findViewById(R.id.iv_at_right);
        mRightTV = root.findViewById(R.id.tv_at_right);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AutoTitle);
        String leftIcon = ta.getString(R.styleable.AutoTitle_at_left_icon);
        String leftText = ta.getString(R.styleable.AutoTitle_at_left_text);
        String centerTitle = ta.getString(R.styleable.AutoTitle_at_center_title);
        String rightIcon = ta.getString(R.styleable.AutoTitle_at_right_icon);
        String rightText = ta.getString(R.styleable.AutoTitle_at_right_text);
        boolean leftVisible = ta.getBoolean(R.styleable.AutoTitle_at_left_visible, true);
        boolean rightVisible = ta.getBoolean(R.styleable.AutoTitle_at_right_visible,
                !TextUtils.isEmpty(rightIcon) || !TextUtils.isEmpty(rightText));
        ta.recycle();

        if (leftIcon != null) mLeftIconTV.setText(leftIcon);
        setText(mLeftTV, leftText);
        setCenterTitle(centerTitle);
        setText(mRightIconTV, rightIcon);
        setText(mRightTV, rightText);
        mLeftLL.setVisibility(leftVisible ? VISIBLE : INVISIBLE);
        mRightLL.setVisibility(rightVisible ? VISIBLE : INVISIBLE);
    }

    private static void setText(TextView tv, CharSequence text) {
        tv.setText(text);
        tv.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public View getLeftLayout() {
        return mLeftLL;
    }

    public View getRightLayout() {
        return mRightLL;
    }

    public TextView getCenterTitle() {
        return mCenterTV;
    }

    public void setCenterTitle(CharSequence title) {
        mCenterTV.setText(title);
    }

    public void setLeftTitle(CharSequence text) {
        setText(mLeftTV, text);
    }

    /**
     * Shows the text in the right area and makes the area visible.
     */
    public void setRightTitle(CharSequence text) {
        setText(mRightTV, text);
        mRightLL.setVisibility(VISIBLE);
    }
}

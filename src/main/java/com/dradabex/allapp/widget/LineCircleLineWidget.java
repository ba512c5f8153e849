/*
 * Draws a vertical stack of a line, a middle text cell and another line, centred horizontally.
 * initView reads each part's size and colour, plus the middle cell's text and background, from XML
 * attributes with resource defaults. It then adds the three children from top to bottom with fixed
 * pixel sizes. The two line colours are kept in fields, so showUpLine and showDownLine can switch
 * a line between its colour and transparent without removing it. Other setters restyle the
 * children directly, and the middle-cell setters return its TextView so callers can keep styling
 * it.
 */
package com.dradabex.allapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dradabex.allapp.R;

/**
 * 两边是竖线 中间是圆形或者背景 左右线宽度可以设置
 */

public class LineCircleLineWidget extends LinearLayout {


    private Context mContext;

    private View mUpLineV;
    private TextView mMiddleTV;
    private View mDownLineV;

    /**
     * Colours read from XML and kept so that a hidden line can later be repainted with them.
     */
    private int mUpLineColor;
    private int mDownLineColor;

    public LineCircleLineWidget(Context context) {
        this(context, null, 0);
    }

    public LineCircleLineWidget(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineCircleLineWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Orientation and gravity are set before initView adds the children, so they stack top to
        // bottom and the narrower lines are centred on the middle cell.
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {

        // Pixel defaults: both lines share one default width and colour, but the upper and lower
        // lines have different default heights.
        int defaultLineWidth = mContext.getResources().getDimensionPixelSize(R.dimen.dimen_stroke_1);
        int defaultUpLineHeight = mContext.getResources().getDimensionPixelSize(R.dimen.dimen_16);
        int defaultDownLineHeight = mContext.getResources().getDimensionPixelSize(R.dimen.dimen_48);
        int defaultCircleSize = mContext.getResources().getDimensionPixelSize(R.dimen.dimen_24);
        int defaultLineColor = mContext.getResources().getColor(R.color.grey_hint);
        int defaultMiddleTextSize = mContext.getResources().getDimensionPixelSize(R.dimen.text_size_13);
        int defaultMiddleTextColor = mContext.getResources().getColor(R.color.primary_white_text_on_dark_bg);


        // All reads happen before recycle.
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.LineCircleLineWidget);
        int upLineWidth = typedArray.getDimensionPixelSize(R.styleable.LineCircleLineWidget_lcl_up_line_width, defaultLineWidth);
        int upLineHeight = typedArray.getDimensionPixelSize(R.styleable.LineCircleLineWidget_lcl_up_line_height, defaultUpLineHeight);
        mUpLineColor = typedArray.getColor(R.styleable.LineCircleLineWidget_lcl_up_line_color, defaultLineColor);
        int middleSize = typedArray.getDimensionPixelSize(R.styleable.LineCircleLineWidget_lcl_middle_size, defaultCircleSize);
        Drawable middleBackground = typedArray.getDrawable(R.styleable.LineCircleLineWidget_lcl_middle_background);
        // Null when the attribute is unset, which leaves the middle cell without text.
        String middleText = typedArray.getString(R.styleable.LineCircleLineWidget_lcl_middle_text);
        int middleTextSize = typedArray.getDimensionPixelSize(R.styleable.LineCircleLineWidget_lcl_middle_text_size, defaultMiddleTextSize);
        int middleTextColor = typedArray.getColor(R.styleable.LineCircleLineWidget_lcl_middle_text_color, defaultMiddleTextColor);
        int downLineWidth = typedArray.getDimensionPixelSize(R.styleable.LineCircleLineWidget_lcl_down_line_width, defaultLineWidth);
        int downLineHeight = typedArray.getDimensionPixelSize(R.styleable.LineCircleLineWidget_lcl_down_line_height, defaultDownLineHeight);
        mDownLineColor = typedArray.getColor(R.styleable.LineCircleLineWidget_lcl_down_line_color, defaultLineColor);
        typedArray.recycle();


        mUpLineV = new View(mContext);
        mMiddleTV = new TextView(mContext);
        mMiddleTV.setGravity(Gravity.CENTER);
        mMiddleTV.setText(middleText);
        mMiddleTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, middleTextSize);
        mMiddleTV.setTextColor(middleTextColor);
        mDownLineV = new View(mContext);


        mUpLineV.setBackgroundColor(mUpLineColor);
        // The order of the addView calls (up line, middle, down line) is their vertical order, and
        // each child gets an explicit pixel width and height.
        addView(mUpLineV, upLineWidth, upLineHeight);
        mMiddleTV.setBackgroundDrawable(middleBackground);
        // The middle cell is square, middleSize on both sides, so a round background drawable
        // renders as a circle.
        addView(mMiddleTV, middleSize, middleSize);
        mDownLineV.setBackgroundColor(mDownLineColor);
        addView(mDownLineV, downLineWidth, downLineHeight);

    }


    /**
     * 控制上面线显示隐藏
     *
     * @param isShowUpLine
     */
    public void showUpLine(boolean isShowUpLine) {
        // Hiding paints the line transparent instead of changing its visibility, so it still takes
        // its height and the middle cell does not move.
        mUpLineV.setBackgroundColor(isShowUpLine ? mUpLineColor : Color.TRANSPARENT);
    }

    /**
     * 控制下面线显示隐藏
     *
     * @param isShowDownLine
     */
    public void showDownLine(boolean isShowDownLine) {
        mDownLineV.setBackgroundColor(isShowDownLine ? mDownLineColor : Color.TRANSPARENT);
    }


    /**
     * Replaces the line's colour with a resource background; a later showUpLine(true) paints
     * mUpLineColor over it again.
     */
    public void setUpLineBackgroundRes(int resId) {
        mUpLineV.setBackgroundResource(resId);
    }

    public void setDownLineBackgroundRes(int resId) {
        mDownLineV.setBackgroundResource(resId);
    }


    /**
     * Returns the middle TextView so callers can chain more styling.
     */
    public TextView setMiddleText(CharSequence charSequence) {
        mMiddleTV.setText(charSequence);
        return mMiddleTV;
    }


    public TextView setMiddleTextBackgroundColor(int color) {
        mMiddleTV.setBackgroundColor(color);
        return mMiddleTV;
    }

    public TextView setMiddleTextBackgroundRes(int bkr) {
        mMiddleTV.setBackgroundResource(bkr);
        return mMiddleTV;
    }


    public void setDownLineHeight(int height) {
    }


}

/*
 * Builds a horizontal row of TopBottomTextViewWidget cells from the count and text attributes of
 * its XML tag, with a dashed vertical divider View between each pair of cells. Every cell starts
 * with the same top and bottom text, size and color, and the setters then change them per cell.
 * mTopBottomTextViewWidgets holds only the cells, in left-to-right order, so an index used by the
 * setters counts cells and skips dividers. initView runs from the constructor and creates that
 * list, so it finishes before any setter can be called.
 */
package com.dradabex.allapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dradabex.allapp.R;

import java.util.ArrayList;
import java.util.List;

public class MutilTextViewWidget extends LinearLayout {

    // 默认3个TopBottomTextViewWidget，2个分割线 共 3+3-1=5个子View
    private static final int DEFAULT_COUNT = 3;

    public Context mContext;
    /**
     * Holds cells only, never dividers. Its size equals the count attribute when that is positive
     * and is zero otherwise.
     */
    public List<TopBottomTextViewWidget> mTopBottomTextViewWidgets;

    public MutilTextViewWidget(Context context) {
        this(context,null);
    }

    public MutilTextViewWidget(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MutilTextViewWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        initView(attrs);
    }

    public void initView(AttributeSet attrs){
        // Both defaults apply to top and bottom alike when the matching attribute is absent. Sizes
        // are in pixels.
        int defaultTextSize = mContext.getResources().getDimensionPixelSize(R.dimen.text_size_17);
        int defaultTextColor = mContext.getResources().getColor(R.color.primary_white_text_on_dark_bg);
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.MutilTextViewWidget);
        int count = typedArray.getInt(R.styleable.MutilTextViewWidget_mtvw_count, DEFAULT_COUNT);
        String topText = typedArray.getString(R.styleable.MutilTextViewWidget_mtvw_top_text);
        int topTextSize = typedArray.getDimensionPixelSize(R.styleable.MutilTextViewWidget_mtvw_top_text_size, defaultTextSize);
        int topTextColor = typedArray.getColor(R.styleable.MutilTextViewWidget_mtvw_top_text_color, defaultTextColor);
        String bottomText = typedArray.getString(R.styleable.MutilTextViewWidget_mtvw_bottom_text);
        int bottomTextSize = typedArray.getDimensionPixelSize(R.styleable.MutilTextViewWidget_mtvw_bottom_text_size, defaultTextSize);
        int bottomTextColor = typedArray.getColor(R.styleable.MutilTextViewWidget_mtvw_bottom_text_color, defaultTextColor);
        // Recycled once every value has been read; the TypedArray must not be touched after this.
        typedArray.recycle();

        mTopBottomTextViewWidgets = new ArrayList<>();
        // 添加 总数和分割线个数
        for (int i = 0; i < count+count-1; i++) {
            // Even positions get cells and odd positions get dividers. With count 3 the loop runs
            // i = 0..4, putting cells at 0, 2 and 4 and dividers at 1 and 3, so dividers only sit
            // between cells. A count of 1 gives one cell and no divider. A count of 0 or less
            // makes the bound -1 or lower, so nothing is added.
            if(i%2==0) {
                TopBottomTextViewWidget topBottomTextViewWidget = new TopBottomTextViewWidget(mContext);
                topBottomTextViewWidget.setTopText(topText);
                topBottomTextViewWidget.setTopTextSize(topTextSize);
                topBottomTextViewWidget.setTopTextColor(topTextColor);
                topBottomTextViewWidget.setBottomText(bottomText);
                topBottomTextViewWidget.setBottomTextSize(bottomTextSize);
                topBottomTextViewWidget.setBottomTextColor(bottomTextColor);
                // Zero width with weight 1 makes the cells split equally whatever width is left
                // after the dividers and their margins.
                LayoutParams linearLayoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT,1);
                addView(topBottomTextViewWidget, linearLayoutParams);
                mTopBottomTextViewWidgets.add(topBottomTextViewWidget);
            }else {
                View view = new View(mContext);
                view.setBackgroundResource(R.drawable.line_vertical_dash_white);
                view.setLayerType(LAYER_TYPE_SOFTWARE, null);
                int marginTop = mContext.getResources().getDimensionPixelSize(R.dimen.dimen_4);
                int marginBottom = mContext.getResources().getDimensionPixelSize(R.dimen.dimen_4);
                int marginLeft = mContext.getResources().getDimensionPixelSize(R.dimen.dimen_fu23);
                int marginRight = mContext.getResources().getDimensionPixelSize(R.dimen.dimen_fu23);
                // Dividers take a fixed square size from R.dimen.dimen_48 and no weight, so they
                // never stretch with the row.
                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(mContext.getResources().getDimensionPixelSize(R.dimen.dimen_48), mContext.getResources().getDimensionPixelSize(R.dimen.dimen_48));
                linearLayoutParams.setMargins(marginLeft, marginTop, marginRight, marginBottom);
                addView(view,linearLayoutParams);
            }
        }
    }

    public void setText(int index, CharSequence top , CharSequence bottom){
        // index counts cells, not children. A value outside 0..size-1 makes List.get throw
        // IndexOutOfBoundsException.
        TopBottomTextViewWidget topBottomTextViewWidget = mTopBottomTextViewWidgets.get(index);
        topBottomTextViewWidget.setTopText(top);
        topBottomTextViewWidget.setBottomText(bottom);
    }
    public void setTopText(CharSequence... str){
        // Values go to cells in order, and the loop stops at whichever runs out first. With three
        // cells, passing two strings updates cells 0 and 1 and leaves cell 2 as it was, while
        // passing four ignores the last one. The other varargs setters follow the same rule.
        for (int i = 0; i < str.length && i < mTopBottomTextViewWidgets.size(); i++) {
            mTopBottomTextViewWidgets.get(i).setTopText(str[i]);
        }
    }

    public void setBottomText( CharSequence... str){
        for (int i = 0; i < str.length && i < mTopBottomTextViewWidgets.size(); i++) {
            mTopBottomTextViewWidgets.get(i).setBottomText(str[i]);
        }
    }

    public void setTopTextColor( int... colorInt){
        for (int i = 0; i < colorInt.length && i < mTopBottomTextViewWidgets.size(); i++) {
            mTopBottomTextViewWidgets.get(i).setTopTextColor(colorInt[i]);
        }
    }

    public void setBottomTextColor( int... colorInt){
        for (int i = 0; i < colorInt.length && i < mTopBottomTextViewWidgets.size(); i++) {
            mTopBottomTextViewWidgets.get(i).setBottomTextColor(colorInt[i]);
        }
    }
}

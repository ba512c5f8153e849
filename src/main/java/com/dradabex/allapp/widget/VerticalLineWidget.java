/*
 * Draws a solid vertical bar in a single color that fills the view's full width and height. Width,
 * height and color come from XML attributes with resource defaults. Width and height serve only as
 * the desired size during measurement, while drawing uses the actual view size. The setters store
 * a value and redraw, so a new width or height changes the size only after reset() requests a new
 * layout.
 */
package com.dradabex.allapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.dradabex.allapp.R;

public class VerticalLineWidget extends View {
    Context mContext;

    /**
     * Filled once from resources in initView; despite their names they belong to each instance.
     */
    private int DEFAULT_LINE_WIDTH;
    private int DEFAULT_LINE_HEIGHT;
    private int DEFAULT_LINE_COLOR;

    private int lineWidth;
    private int lineHeight;
    private int lineColor;

    public VerticalLineWidget(Context context) {
        this(context, null);
    }

    public VerticalLineWidget(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalLineWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        initView(attrs);
    }

    /**
     * 初始化
     *
     * @param attrs 属性
     */
    private void initView(AttributeSet attrs) {
        DEFAULT_LINE_WIDTH = mContext.getResources().getDimensionPixelSize(R.dimen.dimen_1);
        DEFAULT_LINE_HEIGHT = mContext.getResources().getDimensionPixelSize(R.dimen.dimen_64);
        DEFAULT_LINE_COLOR = mContext.getResources().getColor(R.color.hint_dark_text_on_light_bg);

        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.VerticalLineWidget);

        lineWidth = typedArray.getDimensionPixelSize(R.styleable.VerticalLineWidget_vlw_line_width, DEFAULT_LINE_WIDTH);
        lineHeight = typedArray.getDimensionPixelSize(R.styleable.VerticalLineWidget_vlw_line_height, DEFAULT_LINE_HEIGHT);
        lineColor = typedArray.getColor(R.styleable.VerticalLineWidget_vlw_line_color, DEFAULT_LINE_COLOR);

        typedArray.recycle();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = getFinalSize(lineWidth, widthMeasureSpec);
        int heightSize = getFinalSize(lineHeight, heightMeasureSpec);

        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * With a desired size of 64: AT_MOST 40 gives 40, AT_MOST 100 keeps 64, EXACTLY 100 gives 100,
     * and UNSPECIFIED keeps 64.
     */
    private int getFinalSize(int size, int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        switch (specMode) {
            case MeasureSpec.AT_MOST:
                size = size > specSize ? specSize : size;
                break;
            case MeasureSpec.EXACTLY:
                size = specSize;
                break;
            case MeasureSpec.UNSPECIFIED:
                break;
            default:
                size = 0;
                break;
        }

        return size;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();

        Paint paint = new Paint();
        paint.setAntiAlias(true); // 开启抗锯齿
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(lineColor);
        // The stroke is as wide as the view, so the centered line covers the whole width rather
        // than lineWidth.
        paint.setStrokeWidth(width);

        float middle = width / 2;
        canvas.drawLine(middle, 0, middle, height + 0, paint);
    }

    /**
     * Only redraws; call reset() for the new width to change the measured size.
     */
    public void setLineWith(int width) {
        lineWidth = width;
        invalidate();
    }

    public void setLineHeight(int height) {
        lineHeight = height;
        invalidate();
    }

    public void setLineColor(int color) {
        lineColor = color;
        invalidate();
    }

    public void reset() {
        // requestLayout runs onMeasure again with the current lineWidth and lineHeight.
        requestLayout();
        invalidate();
    }
}

/*
 * Draws a square, compass-like dial: a dot at the center, a ring, a needle from the center out to
 * the ring at a given angle, and a larger dot placed on that needle in proportion to a range
 * value. Radius, color, total range, range and angle come from XML attributes and can be changed
 * later through setData, which triggers a redraw. onMeasure forces the view square. onDraw
 * recomputes the radius and all points from the measured size on every pass, in a fixed order,
 * because each point depends on the one before it.
 */
package com.dradabex.allapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.dradabex.allapp.R;

public class TowerTopView extends View {
    /**
     * Default for the total range when the XML gives none; the range dot's position along the
     * needle is range divided by this value.
     */
    private final static float TOTAL_RANGE = 70f;
    /**
     * Base stroke width in pixels; the center dot, needle and range dot use 3, 2 and 5 times this
     * value.
     */
    private final static float STROKE_THICKNESS = 3f;

    private int radiusSize;
    private int color;
    /**
     * Needle angle in degrees, measured counter-clockwise from the positive x axis, so 0 points
     * right and 90 points up.
     */
    private float mDegree;
    private float mRange;
    private float mTotalRange;
    /**
     * These three points and mRadius are recomputed at the start of each onDraw and hold values
     * only once a draw pass has run.
     */
    private Point mCenterPoint;
    private Point mEndPoint;
    private Point mRangePoint;
    private int mRadius;
    private int defaultSize;

    protected Context mContext;

    public TowerTopView(Context context) {
        this(context, null);
    }

    public TowerTopView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TowerTopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        int defaultVal = mContext.getResources().getDimensionPixelSize(R.dimen.dimen_48);
        int defaultColor = mContext.getResources().getColor(R.color.red);
        // Desired edge length, used only when the parent sets no size limit.
        defaultSize = mContext.getResources().getDimensionPixelSize(R.dimen.dimen_56);

        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.TowerTopView);
        radiusSize = a.getDimensionPixelSize(R.styleable.TowerTopView_ttv_radius_size, defaultVal);
        color = a.getColor(R.styleable.TowerTopView_ttv_color, defaultColor);
        mTotalRange = a.getFloat(R.styleable.TowerTopView_ttv_total_range, TOTAL_RANGE);
        mRange = a.getFloat(R.styleable.TowerTopView_ttv_range, 0);
        mDegree = a.getFloat(R.styleable.TowerTopView_ttv_degree, 0);

        a.recycle();
    }

    /**
     * 获取控件的宽高
     *
     * @param defaultSize 默认大小
     * @param measureSpec 测量规格
     * @return int
     */
    private int getMySize(int defaultSize, int measureSpec) {
        // AT_MOST and EXACTLY both take the parent's size, so the default applies only to
        // UNSPECIFIED; a wrap_content view in a 300 px wide parent measures 300 wide, not the
        // default.
        int mySize = defaultSize;

        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);

        switch (mode) {
            case MeasureSpec.UNSPECIFIED: {// 如果没有指定大小，就设置为默认大小
                mySize = defaultSize;
                break;
            }
            case MeasureSpec.AT_MOST: { // 如果测量模式是最大取值为size 我们将大小取最⼤值,你也可以取其他值
                mySize = size;
                break;
            }
            case MeasureSpec.EXACTLY: {// 如果是固定的大小，那就不要去改变它
                mySize = size;
                break;
            }
        }

        return mySize;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMySize(defaultSize, widthMeasureSpec);
        int height = getMySize(defaultSize, heightMeasureSpec);

        // Keeps the smaller size for both sides, so 300 by 200 becomes 200 by 200 and the ring
        // fits with the center on both axes.
        if (width > height) {
            width = height;
        } else {
            height = width;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Radius and center must be set before getEndPoint runs, and the end point before
        // getRangePoint, since each reads the fields set before it.
        mRadius = getRadius(radiusSize);
        mCenterPoint = getCenterPoint();

        Paint centerPaint = new Paint();
        centerPaint.setAntiAlias(true); // 开启抗锯齿
        centerPaint.setColor(color);
        centerPaint.setStyle(Paint.Style.STROKE);
        centerPaint.setStrokeWidth(STROKE_THICKNESS * 3);

        // Drawn as a dot whose size is the 9 px stroke width.
        canvas.drawPoint(mCenterPoint.x, mCenterPoint.y, centerPaint);

        Paint ringPaint = new Paint();
        ringPaint.setAntiAlias(true); // 开启抗锯齿
        ringPaint.setColor(color);
        ringPaint.setStrokeWidth(STROKE_THICKNESS);
        ringPaint.setStyle(Paint.Style.STROKE);

        canvas.drawCircle(mCenterPoint.x, mCenterPoint.y, mRadius, ringPaint);

        Paint linePaint = new Paint();
        linePaint.setAntiAlias(true); // 开启抗锯齿
        linePaint.setColor(color);
        linePaint.setStrokeWidth(STROKE_THICKNESS * 2);

        mEndPoint = getEndPoint();

        canvas.drawLine(mCenterPoint.x, mCenterPoint.y, mEndPoint.x, mEndPoint.y, linePaint);

        Paint rangePaint = new Paint();
        rangePaint.setAntiAlias(true); // 开启抗锯齿
        rangePaint.setColor(color);
        rangePaint.setStrokeWidth(STROKE_THICKNESS * 5);

        mRangePoint = getRangePoint();

        canvas.drawPoint(mRangePoint.x, mRangePoint.y, rangePaint);
    }

    private Point getRangePoint() {
        // 按 range 占总范围的比例，在中心点到端点的连线上取点
        float percent = mRange / mTotalRange;
        // Interpolates between center and end: range 15 of 70 gives 0.214, so an end offset of
        // (41, 24) puts the dot at offset (8, 5) after truncation; a range above the total puts
        // the dot beyond the ring.
        int x = (int) ((mEndPoint.x - mCenterPoint.x) * percent + mCenterPoint.x);
        int y = (int) ((mEndPoint.y - mCenterPoint.y) * percent + mCenterPoint.y);

        return new Point(x, y);
    }

    private Point getEndPoint() {
        //在 canvas 中，x 轴是从左往右增长的，y 轴是从上往下增长的，所以 y 坐标用减法。
        double angle = 2 * mDegree * Math.PI / 360;
        double cosA = Math.cos(angle);
        double sinA = Math.sin(angle);

        int x = (int) (mCenterPoint.x + mRadius * cosA);
        int y = (int) (mCenterPoint.y - mRadius * sinA);

        return new Point(x, y);
    }

    /**
     * 获取中心点坐标
     *
     * @return Point
     */
    private Point getCenterPoint() {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int xOffset = width / 2;
        int yOffset = height / 2;

        return new Point(xOffset, yOffset);
    }

    private void drawLine(float degree, float range) {
        // The remainder keeps the sign, so 390 becomes 30 and -30 stays -30; both give the
        // expected direction because cos and sin repeat every full turn.
        mDegree = degree % 360;
        mRange = range;

        // A redraw is enough here because angle and range do not affect the measured size.
        invalidate();
    }

    /**
     * 对外设置数据：角度和范围
     */
    public void setData(float degree, float range) {
        drawLine(degree, range);
    }

    private int getRadius(int sizeRadius) {
        // Caps the configured radius at half the smaller measured side: at 112 by 112, a requested
        // 60 becomes 56, while 48 is kept.
        int width = getMeasuredWidth() / 2;
        int height = getMeasuredHeight() / 2;

        if (width > height) {
            width = height;
        }

        if (width <= sizeRadius) {
            sizeRadius = width;
        }

        return sizeRadius;
    }
}

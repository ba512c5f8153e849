// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), which no registry serves (JitPack only):
// the base of the charts with axes: it fits the data's range into the content area, draws the x
// axis (below or above) and the y axes' labels and grid lines, and maps values to pixels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet>> extends Chart<T> {

    protected XAxis mXAxis = new XAxis();
    protected YAxis mAxisLeft = new YAxis();
    protected YAxis mAxisRight = new YAxis();
    protected boolean mScaleEnabled = true;
    protected boolean mPinchZoomEnabled;
    protected boolean mDrawGridBackground;
    /** The ranges shown, in data units. */
    protected float mXMin, mXMax, mYMin, mYMax;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /** Charts here are not zoomed; the setting is kept. */
    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /** Bars run along the vertical axis. */
    protected boolean isHorizontal() {
        return false;
    }

    /** Room added on both sides of the x range (half a bar). */
    protected float xSpace() {
        return 0f;
    }

    /** Where bars start from. */
    protected float baseline() {
        return Math.max(mYMin, Math.min(0f, mYMax));
    }

    protected void calcRanges() {
        mXMin = mData.getXMin() - xSpace();
        mXMax = mData.getXMax() + xSpace();
        if (mXMax - mXMin <= 0f) {
            mXMin -= 0.5f;
            mXMax += 0.5f;
        }
        float yMin = mData.getYMin(), yMax = mData.getYMax();
        // Only the left axis's minimum is read, and both y axes share this one range;
        // MPAndroidChart works out each YAxis's range from that axis's own settings.
        if (mAxisLeft.getAxisMinimum() != null) yMin = mAxisLeft.getAxisMinimum();
        else if (this instanceof BarChart) yMin = Math.min(0f, yMin);
        if (yMax <= yMin) yMax = yMin + 1f;
        // Headroom is 15% of the range (data from 0 to 100 gives a top of 115), where
        // MPAndroidChart's YAxis defaults to 10% spacing at top and bottom.
        float space = (yMax - yMin) * 0.15f;
        mYMax = yMax + space;
        mYMin = mAxisLeft.getAxisMinimum() != null || (this instanceof BarChart && yMin == 0f) ? yMin : yMin - space;
    }

    protected float textSize() {
        return dp(mXAxis.getTextSize());
    }

    @Override
    protected void calculateOffsets(float legendTop, float legendBottom) {
        calcRanges();
        mTextPaint.setTextSize(textSize());
        float pad = dp(8), labelHeight = textSize() + dp(6);
        float left = pad, right = pad, top = pad + legendTop + textSize(), bottom = pad + legendBottom;
        if (isHorizontal()) {
            if (mXAxis.isEnabled()) {
                float widest = 0;
                for (float x : xLabels()) widest = Math.max(widest, mTextPaint.measureText(mXAxis.getFormattedLabel(x)));
                left += widest + dp(4);
            }
            right += mTextPaint.measureText(String.valueOf((long) Math.abs(mYMax))) + dp(16);
        } else {
            if (mXAxis.isEnabled() && mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) bottom += labelHeight;
            if (mXAxis.isEnabled() && mXAxis.getPosition() == XAxis.XAxisPosition.TOP) top += labelHeight;
            if (mAxisLeft.isEnabled()) left += widestYLabel() + dp(4);
            if (mAxisRight.isEnabled()) right += widestYLabel() + dp(4);
        }
        mViewPortHandler.restrainViewPort(left, top, getWidth() - right, getHeight() - bottom);
    }

    private float widestYLabel() {
        float widest = 0;
        for (float y : yLabels()) widest = Math.max(widest, mTextPaint.measureText(mAxisLeft.getFormattedLabel(y)));
        return widest;
    }

    /** Pixel of an x value along its axis. */
    protected float xPixel(float x) {
        RectF c = mViewPortHandler.getContentRect();
        float f = (x - mXMin) / (mXMax - mXMin);
        return isHorizontal() ? c.top + f * c.height() : c.left + f * c.width();
    }

    /** Pixel of a y value along its axis. */
    protected float yPixel(float y) {
        RectF c = mViewPortHandler.getContentRect();
        float f = (y - mYMin) / (mYMax - mYMin);
        return isHorizontal() ? c.left + f * c.width() : c.bottom - f * c.height();
    }

    /** y as the animation shows it now. */
    protected float animatedY(float y) {
        float base = baseline();
        return base + (y - base) * mPhaseY;
    }

    protected List<Float> xLabels() {
        return steps(mXAxis.getGranularity(), mXAxis.getLabelCount(), mXMin, mXMax);
    }

    protected List<Float> yLabels() {
        // The right axis also takes its label positions, granularity and label count from the left
        // axis here, unlike MPAndroidChart, where each axis computes its own.
        return steps(mAxisLeft.getGranularity(), mAxisLeft.getLabelCount(), mYMin, mYMax);
    }

    private static List<Float> steps(float granularity, int count, float min, float max) {
        List<Float> out = new ArrayList<>();
        float range = max - min;
        if (range <= 0f) {
            out.add(min);
            return out;
        }
        double step = range / count;
        double magnitude = Math.pow(10, Math.floor(Math.log10(step)));
        double residual = step / magnitude;
        step = (residual > 5 ? 10 : residual > 2 ? 5 : residual > 1 ? 2 : 1) * magnitude;
        if (granularity > 0 && step < granularity) step = granularity;
        for (double v = Math.ceil(min / step) * step; v <= max + step * 1e-4; v += step) out.add((float) v);
        return out;
    }

    @Override
    protected void drawData(Canvas canvas) {
        RectF c = mViewPortHandler.getContentRect();
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(c, mPaint);
        }
        drawAxes(canvas, c);
        canvas.save();
        canvas.clipRect(c.left, c.top - textSize() - dp(4), c.right + dp(60), c.bottom);
        drawValues(canvas);
        canvas.restore();
    }

    private void drawAxes(Canvas canvas, RectF c) {
        float size = textSize();
        mTextPaint.setTextSize(size);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1));
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) continue;
            boolean left = axis == mAxisLeft;
            mTextPaint.setColor(axis.getTextColor());
            mTextPaint.setTextAlign(isHorizontal() ? Paint.Align.CENTER : left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            for (float y : yLabels()) {
                float p = yPixel(y);
                // Grid lines come from the left axis only; MPAndroidChart draws them for each
                // enabled axis whose grid lines are on.
                if (axis.isDrawGridLinesEnabled() && left) {
                    mPaint.setColor(axis.getGridColor());
                    if (isHorizontal()) canvas.drawLine(p, c.top, p, c.bottom, mPaint);
                    else canvas.drawLine(c.left, p, c.right, p, mPaint);
                }
                String label = axis.getFormattedLabel(y);
                if (isHorizontal()) canvas.drawText(label, p, left ? c.top - dp(3) : c.bottom + size, mTextPaint);
                else canvas.drawText(label, left ? c.left - dp(4) : c.right + dp(4), p + size / 3, mTextPaint);
            }
        }
        if (!mXAxis.isEnabled()) return;
        mTextPaint.setColor(mXAxis.getTextColor());
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        mTextPaint.setTextAlign(isHorizontal() ? Paint.Align.RIGHT : Paint.Align.CENTER);
        for (float x : xLabels()) {
            float p = xPixel(x);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setColor(mXAxis.getGridColor());
                if (isHorizontal()) canvas.drawLine(c.left, p, c.right, p, mPaint);
                else canvas.drawLine(p, c.top, p, c.bottom, mPaint);
            }
            String label = mXAxis.getFormattedLabel(x);
            if (isHorizontal()) canvas.drawText(label, c.left - dp(4), p + size / 3, mTextPaint);
            else canvas.drawText(label, p, top ? c.top - dp(4) : c.bottom + size + dp(3), mTextPaint);
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(mXAxis.getAxisLineColor());
            if (isHorizontal()) canvas.drawLine(c.left, c.top, c.left, c.bottom, mPaint);
            else if (top) canvas.drawLine(c.left, c.top, c.right, c.top, mPaint);
            else canvas.drawLine(c.left, c.bottom, c.right, c.bottom, mPaint);
        }
    }

    /** Draws the data sets and their values. */
    protected abstract void drawValues(Canvas canvas);
}

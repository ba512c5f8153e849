// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), which no registry serves (JitPack only):
// a bar chart: one bar per entry from zero to its value, coloured by the data set, with the
// value's text above it. A tap on a bar selects it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;

public class BarChart extends BarLineChartBase<BarData> {

    protected boolean mDrawBarShadow;
    protected boolean mDrawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    @Override
    protected float xSpace() {
        return mData.getBarWidth() / 2f;
    }

    /** The bar of an entry, in pixels. */
    private RectF barRect(BarEntry e, float y) {
        float half = mData.getBarWidth() / 2f;
        float x0 = xPixel(e.getX() - half), x1 = xPixel(e.getX() + half);
        float v0 = yPixel(baseline()), v1 = yPixel(y);
        return isHorizontal()
                ? new RectF(Math.min(v0, v1), x0, Math.max(v0, v1), x1)
                : new RectF(x0, Math.min(v0, v1), x1, Math.max(v0, v1));
    }

    @Override
    protected void drawValues(Canvas canvas) {
        RectF c = mViewPortHandler.getContentRect();
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            BarDataSet set = mData.getDataSetByIndex(i);
            boolean values = drawsValues(set);
            mTextPaint.setTextSize(dp(set.getValueTextSize()));
            mTextPaint.setColor(set.getValueTextColor());
            mTextPaint.setTextAlign(isHorizontal() ? Paint.Align.LEFT : Paint.Align.CENTER);
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                RectF bar = barRect(e, animatedY(e.getY()));
                if (mDrawBarShadow) {
                    mPaint.setColor(Color.rgb(235, 235, 235));
                    canvas.drawRect(isHorizontal() ? new RectF(c.left, bar.top, c.right, bar.bottom) : new RectF(bar.left, c.top, bar.right, c.bottom), mPaint);
                }
                mPaint.setColor(set.getColor(j));
                canvas.drawRect(bar, mPaint);
                if (mHighlight != null && mHighlight.getDataSetIndex() == i && mHighlight.getDataIndex() == j) {
                    mPaint.setColor(0x40000000);
                    canvas.drawRect(bar, mPaint);
                }
                if (!values) continue;
                String text = formatValue(set, e, i);
                float gap = dp(4), size = mTextPaint.getTextSize();
                if (isHorizontal()) {
                    float x = mDrawValueAboveBar ? bar.right + gap : bar.right - gap - mTextPaint.measureText(text);
                    canvas.drawText(text, x, bar.centerY() + size / 3, mTextPaint);
                } else {
                    // A negative bar's value is placed like a positive one's, by its top edge at
                    // the zero line, whereas MPAndroidChart puts a negative value past the bar's
                    // lower end.
                    float y = mDrawValueAboveBar ? bar.top - gap : bar.top + gap + size;
                    canvas.drawText(text, bar.centerX(), y, mTextPaint);
                }
            }
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            BarDataSet set = mData.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                RectF bar = barRect(e, e.getY());
                // Only a tap inside a bar's x span, at any height, selects it, and a tap between
                // bars selects nothing; MPAndroidChart's highlighter picks the closest entry
                // instead.
                boolean hit = isHorizontal() ? y >= bar.top && y <= bar.bottom : x >= bar.left && x <= bar.right;
                if (hit) return new Highlight(e.getX(), e.getY(), i, j);
            }
        }
        return null;
    }
}

// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), which no registry serves (JitPack only):
// a pie chart: one slice per entry, sized by its share of the total and coloured by the data set,
// around a hole of the given size. A tap on a slice selects it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

public class PieChart extends Chart<PieData> {

    private float mHoleRadiusPercent = 50f;
    private boolean mDrawEntryLabels = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The hole's radius, in percent of the pie's. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    /** Whether slices show their labels (the entries here carry none, so none are drawn). */
    public void setDrawEntryLabels(boolean enabled) {
        // The flag is only stored here. MPAndroidChart draws each entry's label on its slice while
        // the flag is on.
        mDrawEntryLabels = enabled;
    }

    @Override
    protected void calculateOffsets(float legendTop, float legendBottom) {
        float pad = dp(4);
        mViewPortHandler.restrainViewPort(pad, pad + legendTop, getWidth() - pad, getHeight() - pad - legendBottom);
    }

    private float total(PieDataSet set) {
        float total = 0;
        for (int j = 0; j < set.getEntryCount(); j++) total += Math.abs(set.getEntryForIndex(j).getValue());
        return total;
    }

    @Override
    protected void drawData(Canvas canvas) {
        RectF c = mViewPortHandler.getContentRect();
        float radius = Math.min(c.width(), c.height()) / 2f;
        RectF oval = new RectF(c.centerX() - radius, c.centerY() - radius, c.centerX() + radius, c.centerY() + radius);
        PieDataSet set = mData.getDataSetByIndex(0);
        float total = total(set);
        if (total <= 0) return;
        mPaint.setStyle(Paint.Style.FILL);
        float angle = 270f;
        for (int j = 0; j < set.getEntryCount(); j++) {
            float sweep = Math.abs(set.getEntryForIndex(j).getValue()) / total * 360f * mPhaseY;
            mPaint.setColor(set.getColor(j));
            canvas.drawArc(oval, angle, sweep, true, mPaint);
            if (mHighlight != null && mHighlight.getDataIndex() == j) {
                // The selected slice is darkened by a translucent overlay. MPAndroidChart instead
                // draws it pushed outward by the data set's selection shift.
                mPaint.setColor(0x40000000);
                canvas.drawArc(oval, angle, sweep, true, mPaint);
            }
            angle += sweep;
        }
        float hole = radius * mHoleRadiusPercent / 100f;
        if (hole > 0) {
            // Only the hole is drawn. MPAndroidChart by default also draws a half-transparent ring
            // around the hole, reaching out to 55 percent of the radius.
            mPaint.setColor(0xFFFFFFFF);
            canvas.drawCircle(c.centerX(), c.centerY(), hole, mPaint);
        }
        if (!drawsValues(set)) return;
        mTextPaint.setTextSize(dp(set.getValueTextSize()));
        mTextPaint.setColor(set.getValueTextColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float textRadius = hole > 0 ? (radius + hole) / 2f : radius * 0.65f;
        angle = 270f;
        for (int j = 0; j < set.getEntryCount(); j++) {
            PieEntry e = set.getEntryForIndex(j);
            float sweep = Math.abs(e.getValue()) / total * 360f * mPhaseY;
            double mid = Math.toRadians(angle + sweep / 2f);
            canvas.drawText(formatValue(set, e, 0), c.centerX() + (float) Math.cos(mid) * textRadius, c.centerY() + (float) Math.sin(mid) * textRadius, mTextPaint);
            angle += sweep;
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        RectF c = mViewPortHandler.getContentRect();
        float radius = Math.min(c.width(), c.height()) / 2f;
        float dx = x - c.centerX(), dy = y - c.centerY();
        float distance = (float) Math.hypot(dx, dy);
        if (distance > radius || distance < radius * mHoleRadiusPercent / 100f) return null;
        float touch = (float) ((Math.toDegrees(Math.atan2(dy, dx)) - 270f + 720f) % 360f);
        PieDataSet set = mData.getDataSetByIndex(0);
        float total = total(set), angle = 0f;
        for (int j = 0; j < set.getEntryCount(); j++) {
            angle += Math.abs(set.getEntryForIndex(j).getValue()) / total * 360f;
            if (touch <= angle) return new Highlight(j, set.getEntryForIndex(j).getValue(), 0, j);
        }
        return null;
    }
}

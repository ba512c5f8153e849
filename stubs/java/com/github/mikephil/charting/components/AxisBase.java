// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), which no registry serves (JitPack only):
// an axis: its line, grid lines, labels (how many, at what spacing, formatted how) and minimum.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public abstract class AxisBase extends ComponentBase {

    protected boolean mDrawAxisLine = true;
    protected boolean mDrawGridLines = true;
    protected int mAxisLineColor = Color.GRAY;
    protected int mGridColor = Color.parseColor("#DDDDDD");
    protected float mGranularity;
    protected int mLabelCount = 6;
    protected IAxisValueFormatter mValueFormatter;
    protected Float mAxisMinimum;

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public int getGridColor() {
        return mGridColor;
    }

    /** The smallest step between two labels. */
    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public float getGranularity() {
        return mGranularity;
    }

    public void setLabelCount(int count) {
        mLabelCount = Math.max(2, Math.min(25, count));
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public IAxisValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    public Float getAxisMinimum() {
        return mAxisMinimum;
    }

    /** The label of value: the formatter's, or the value itself (the formatter failing gives none). */
    public String getFormattedLabel(float value) {
        if (mValueFormatter == null) return new DecimalFormat("###,###,##0.#").format(value);
        try {
            String label = mValueFormatter.getFormattedValue(value, this);
            return label == null ? "" : label;
        } catch (RuntimeException e) {
            return "";
        }
    }
}

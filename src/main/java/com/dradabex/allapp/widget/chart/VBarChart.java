/*
 * Bar chart with one coloured bar per category. The constructor fixes the look once: no
 * description, legend, zoom, grid background or right axis, the Y axis starting at zero, and X
 * labels at the bottom one unit apart. setData pairs a list of axis labels with the bar entries,
 * cycles JOB_COLORS over the bars and draws each bar's value. It can be called again to replace
 * the data.
 */
package com.dradabex.allapp.widget.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * Vertical bar chart of counts per category (e.g. workers per age band): the categories label
 * the X axis and each bar shows its count. Tapping a bar reaches the listener set with
 * setOnChartValueSelectedListener.
 */
public class VBarChart extends BarChart {

    private static final float DEFAULT_BAR_WIDTH = 0.6f;

    public VBarChart(Context context) {
        this(context, null);
    }

    public VBarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getDescription().setEnabled(false);
        getLegend().setEnabled(false);
        setScaleEnabled(false);
        setDrawGridBackground(false);
        getAxisRight().setEnabled(false);
        getAxisLeft().setAxisMinimum(0);
        XAxis xAxis = getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // A granularity of 1 keeps the X labels on whole numbers, so labels fall only on bar
        // indices and never between bars.
        xAxis.setGranularity(1f);
    }

    public void setData(List<String> xValues, List<BarEntry> yValues) {
        XAxis xAxis = getXAxis();
        xAxis.setValueFormatter(new StrXAxisValueFormatter(xValues));
        // xValues must not be null here, and its size sets how many X labels are drawn.
        xAxis.setLabelCount(xValues.size());
        BarDataSet dataSet = new BarDataSet(yValues, "");
        dataSet.setColors(ChartTheme.JOB_COLORS);
        dataSet.setDrawValues(true);
        dataSet.setValueFormatter(new UnitValueFormatter(null));
        BarData barData = new BarData(dataSet);
        // A bar width of 0.6 in each one-unit slot leaves a gap of 0.4 between neighbouring bars.
        barData.setBarWidth(DEFAULT_BAR_WIDTH);
        setData(barData);
        // notifyDataSetChanged makes the chart work out its axis ranges again from the new data
        // before invalidate redraws it.
        notifyDataSetChanged();
        invalidate();
    }
}

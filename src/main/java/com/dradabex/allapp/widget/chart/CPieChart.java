package com.dradabex.allapp.widget.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Ring that shows one count as a share of a total, in one colour over a grey rest. It is not
 * touchable: the widget around it takes the clicks.
 */
public class CPieChart extends PieChart {

    private int mColor = ChartTheme.JOB_COLORS[0];

    public CPieChart(Context context) {
        this(context, null);
    }

    public CPieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CPieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getDescription().setEnabled(false);
        getLegend().setEnabled(false);
        setDrawEntryLabels(false);
        setHoleRadius(70f);
        setTouchEnabled(false);
    }

    public void setColor(int color) {
        mColor = color;
    }

    /**
     * Shows count out of total; a total of 0 shows an empty ring.
     */
    public void setData(float count, float total) {
        List<PieEntry> entries = new ArrayList<>();
        float rest = total > count ? total - count : 0;
        if (total <= 0) {
            entries.add(new PieEntry(1f, ""));
        } else {
            entries.add(new PieEntry(count, ""));
            entries.add(new PieEntry(rest, ""));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(total <= 0 ? new int[]{ChartTheme.PIE_REST_COLOR} : new int[]{mColor, ChartTheme.PIE_REST_COLOR});
        dataSet.setDrawValues(false);
        setData(new PieData(dataSet));
        invalidate();
    }
}

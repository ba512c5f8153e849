package com.dradabex.allapp.widget.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * X labels of a time chart: entry i is labelled with the month and day of time i of the list
 * (milliseconds), "MM-dd"; an index outside the list gets no label.
 */
public class MonthAndDayXAxisValueFormatter implements IAxisValueFormatter {

    private final List<Long> mTimes;
    private final SimpleDateFormat mFormat = new SimpleDateFormat("MM-dd", Locale.CHINA);

    public MonthAndDayXAxisValueFormatter(List<Long> times) {
        mTimes = times;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int index = (int) value;
        if (mTimes == null || index < 0 || index >= mTimes.size() || mTimes.get(index) == null) {
            return "";
        }
        return mFormat.format(new Date(mTimes.get(index)));
    }
}

/*
 * Formats a bar's value as a whole number with thousands grouping, followed by a fixed unit
 * suffix.
 */
package com.dradabex.allapp.widget.chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

/**
 * <pre>
 *     desc   : 值的格式化
 * </pre>
 */
public class UnitValueFormatter implements IValueFormatter {

    private static final String TAG = "UnitValueFormatter";
    private String mUnitStr;
    /**
     * No decimals and groups of three, with the default locale's separator: 1234567.6 becomes
     * 1,234,568 before the unit is appended.
     */
    private DecimalFormat mFormat = new DecimalFormat("###,###,##0");

    public UnitValueFormatter(String unit) {
        mUnitStr = unit;
        // A missing unit becomes empty, so nothing is appended.
        if (mUnitStr == null) {
            mUnitStr = "";
        }
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {

        return mFormat.format(value) + mUnitStr;
    }
}

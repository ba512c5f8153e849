/*
 * Maps an X-axis position to a caller-supplied string, using the truncated position as a list
 * index.
 */
package com.dradabex.allapp.widget.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

public class StrXAxisValueFormatter implements IAxisValueFormatter {

    private List<String> mStrings;

    public StrXAxisValueFormatter(List<String> strings) {
        mStrings = strings;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        if (mStrings != null && mStrings.size() > 0) {
            // Truncates toward zero, so 2.0 and 2.7 both read the third string. A null or empty
            // list yields an empty label.
            return mStrings.get((int) value);
        }
        return "";
    }
}

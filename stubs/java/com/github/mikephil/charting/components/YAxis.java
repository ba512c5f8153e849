// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), which no registry serves (JitPack only):
// an axis of the entries' y values, on the chart's left or right.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public YAxis() {
        mLabelCount = 5;
    }
}

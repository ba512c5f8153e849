package com.dradabex.allapp.widget.chart;

import android.graphics.Color;

/**
 * Colours of the report charts.
 */
public class ChartTheme {

    /**
     * Bars of the job and age charts, one colour per category in turn.
     */
    public static final int[] JOB_COLORS = {
            Color.rgb(30, 111, 217), Color.rgb(245, 166, 35), Color.rgb(76, 175, 80),
            Color.rgb(233, 30, 99), Color.rgb(0, 172, 193), Color.rgb(156, 39, 176),
            Color.rgb(255, 87, 34), Color.rgb(121, 85, 72)
    };

    /**
     * The part of a ratio pie that is not counted.
     */
    public static final int PIE_REST_COLOR = Color.rgb(224, 224, 224);
}

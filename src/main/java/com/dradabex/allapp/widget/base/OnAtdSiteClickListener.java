package com.dradabex.allapp.widget.base;

import com.dradabex.allapp.ui.atdsitework.AtdSiteDataType;
import com.dradabex.allapp.widget.chart.CPieChart;

/**
 * Told which pie of an attendance/on-site report was tapped.
 */
public interface OnAtdSiteClickListener {
    void atdSiteClicked(AtdSiteDataType atdSiteDataType, CPieChart pieChart);
}

package com.dradabex.allapp.ui.device.domain;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * One line of a device chart: the point times (x labels, by index) and the points, with the line's
 * label.
 */
public class DeviceSingleLineReportBean {

    private String lineLabel;
    private List<Long> xVals;
    private List<Entry> yVals;

    public String getLineLabel() {
        return lineLabel;
    }

    public void setLineLabel(String lineLabel) {
        this.lineLabel = lineLabel;
    }

    public List<Long> getxVals() {
        return xVals;
    }

    public void setxVals(List<Long> xVals) {
        this.xVals = xVals;
    }

    public List<Entry> getyVals() {
        return yVals;
    }

    public void setyVals(List<Entry> yVals) {
        this.yVals = yVals;
    }
}

/*
 * Holds the data for a two-line device chart. There is one shared list of point times and a list
 * of entries per line. Entries in yVals1 belong to lineLabel1 and entries in yVals2 belong to
 * lineLabel2.
 */
package com.dradabex.allapp.ui.device.domain;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * Two lines of a device chart over the same point times (x labels, by index), with their labels.
 */
public class DeviceDoubleLineReportBean {

    private String lineLabel1;
    private String lineLabel2;
    /**
     * The setters store the lists as given and do not check that the three lists have matching
     * lengths.
     */
    private List<Long> xVals;
    private List<Entry> yVals1;
    private List<Entry> yVals2;

    public String getLineLabel1() {
        return lineLabel1;
    }

    public void setLineLabel1(String lineLabel1) {
        this.lineLabel1 = lineLabel1;
    }

    public String getLineLabel2() {
        return lineLabel2;
    }

    public void setLineLabel2(String lineLabel2) {
        this.lineLabel2 = lineLabel2;
    }

    public List<Long> getxVals() {
        return xVals;
    }

    public void setxVals(List<Long> xVals) {
        this.xVals = xVals;
    }

    public List<Entry> getyVals1() {
        return yVals1;
    }

    public void setyVals1(List<Entry> yVals1) {
        this.yVals1 = yVals1;
    }

    public List<Entry> getyVals2() {
        return yVals2;
    }

    public void setyVals2(List<Entry> yVals2) {
        this.yVals2 = yVals2;
    }
}

/*
 * Holds one elevator reading as read from JSON, with no setters.
 */
package com.dradabex.ymlibrary.data.model.report.elevator;

/**
 * An elevator's latest values.
 */
public class ElevatorSiteReportBean {
    private long time;
    /**
     * Readings are boxed Numbers, so a missing value stays null rather than reading as zero; time
     * is a primitive and is 0 when absent.
     */
    private Number weight;
    private Number height;
    private Number speed;
    private Number floor;
    private Number fall;

    public long getTime() {
        return time;
    }

    public Number getWeight() {
        return weight;
    }

    public Number getHeight() {
        return height;
    }

    public Number getSpeed() {
        return speed;
    }

    public Number getFloor() {
        return floor;
    }

    public Number getFall() {
        return fall;
    }
}

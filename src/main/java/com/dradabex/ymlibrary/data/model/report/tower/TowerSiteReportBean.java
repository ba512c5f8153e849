/*
 * Holds one crane reading as read from JSON; every getter returns the stored value unchanged.
 */
package com.dradabex.ymlibrary.data.model.report.tower;

/**
 * A crane's latest values.
 */
public class TowerSiteReportBean {
    private long time;
    /**
     * Each reading is a boxed Number and is left null when the reply omits it, so callers must
     * check it before unboxing; time is a primitive and defaults to 0.
     */
    private Number weight;
    private Number height;
    private Number range;
    private Number angle;
    private Number lijupercent;
    private Number fall;
    private Number windspeed;

    public long getTime() {
        return time;
    }

    public Number getWeight() {
        return weight;
    }

    public Number getHeight() {
        return height;
    }

    public Number getRange() {
        return range;
    }

    public Number getAngle() {
        return angle;
    }

    public Number getLijupercent() {
        return lijupercent;
    }

    public Number getFall() {
        return fall;
    }

    public Number getWindspeed() {
        return windspeed;
    }
}

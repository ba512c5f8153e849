/*
 * One crane sample at a point in time as parsed by Gson, holding numeric readings and a reason
 * text; read-only after parsing.
 */
package com.dradabex.ymlibrary.data.model.device;

/**
 * One crane measurement taken at a time.
 */
public class TowerTimeMeasurementsBean {
    private long time;
    /**
     * Readings are boxed Numbers, so each one is null when its key is absent rather than 0.
     */
    private Number height;
    private Number weight;
    private Number lijupercent;
    private Number fall;
    private Number windspeed;
    private String reason;

    public long getTime() {
        return time;
    }

    public Number getHeight() {
        return height;
    }

    public Number getWeight() {
        return weight;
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

    public String getReason() {
        return reason;
    }
}

package com.dradabex.ymlibrary.data.model.report;

/**
 * One day of a worker's attendance; unusual is 1 when the day has an irregular record.
 */
public class UserAtdReport {
    private long day;
    private int unusual;

    public long getDay() {
        return day;
    }

    public int getUnusual() {
        return unusual;
    }
}

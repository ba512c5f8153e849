package com.dradabex.ymlibrary.data.model.report.value;

/**
 * A count out of a total, e.g. workers attending today out of all workers.
 */
public class CountTotalBean {
    private int count;
    private int total;

    public int getCount() {
        return count;
    }

    public int getTotal() {
        return total;
    }
}

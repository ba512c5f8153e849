package com.dradabex.ymlibrary.data.model.pay;

/**
 * Total pay of a worker: payable and paid.
 */
public class PayBean {
    private Number payable;
    private Number paid;

    public Number getPayable() {
        return payable;
    }

    public Number getPaid() {
        return paid;
    }
}

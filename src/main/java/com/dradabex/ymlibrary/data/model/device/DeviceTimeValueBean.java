package com.dradabex.ymlibrary.data.model.device;

/**
 * One value of a measure at a time (milliseconds); sorts by time.
 */
public class DeviceTimeValueBean implements Comparable<DeviceTimeValueBean> {
    private long time;
    private Number val;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public Number getVal() {
        return val;
    }

    public void setVal(Number val) {
        this.val = val;
    }

    @Override
    public int compareTo(DeviceTimeValueBean o) {
        return Long.compare(time, o.time);
    }
}

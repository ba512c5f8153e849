package com.dradabex.ymlibrary.data.model.environment;

/**
 * One sample of an environment measure at a time, with its description.
 */
public class ValTimeDes {
    private long time;
    private float val;
    private String des;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public float getVal() {
        return val;
    }

    public void setVal(float val) {
        this.val = val;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}

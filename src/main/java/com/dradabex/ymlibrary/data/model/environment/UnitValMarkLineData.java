/*
 * A mutable chart payload for one environment measure: its unit, current value, an alarm line,
 * display texts and the list of time-stamped samples. It can be filled by Gson or built in code
 * through its setters.
 */
package com.dradabex.ymlibrary.data.model.environment;

import java.util.List;

/**
 * An environment measure's samples with its unit, current value, alarm line and text.
 */
public class UnitValMarkLineData {
    private String unit;
    private float val;
    /**
     * Boxed, so a measure with no alarm line can hold null, unlike the primitive val, which
     * defaults to 0.
     */
    private Number markLine;
    private String text;
    private String des;
    private List<ValTimeDes> data;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public float getVal() {
        return val;
    }

    public void setVal(float val) {
        this.val = val;
    }

    public Number getMarkLine() {
        return markLine;
    }

    public void setMarkLine(Number markLine) {
        this.markLine = markLine;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public List<ValTimeDes> getData() {
        return data;
    }

    public void setData(List<ValTimeDes> data) {
        this.data = data;
    }
}

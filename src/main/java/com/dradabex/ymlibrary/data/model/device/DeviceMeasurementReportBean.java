/*
 * Holds one measure's unit and its list of time-value points, and offers setters as well as
 * getters, so the bean can be built or changed in code as well as filled by Gson.
 */
package com.dradabex.ymlibrary.data.model.device;

import java.util.List;

/**
 * A measure's values over time, with their unit.
 */
public class DeviceMeasurementReportBean {
    private String unit;
    /**
     * data is null, not an empty list, when the key is absent, so callers must check it before
     * iterating.
     */
    private List<DeviceTimeValueBean> data;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public List<DeviceTimeValueBean> getData() {
        return data;
    }

    public void setData(List<DeviceTimeValueBean> data) {
        this.data = data;
    }
}

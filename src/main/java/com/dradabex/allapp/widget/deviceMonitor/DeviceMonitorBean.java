/*
 * Holds one device reading: icon, title, value and unit. They are set only in the constructor and
 * read back through the getters, because there are no setters.
 */
package com.dradabex.allapp.widget.deviceMonitor;

import android.graphics.drawable.Drawable;

/**
 * One reading of a monitored device for the DeviceMonitorWiget grid: icon, name, value, unit.
 */
public class DeviceMonitorBean {

    private Drawable mDrawable;
    private String mTitle;
    /**
     * The value is kept as a String, so the caller's own formatting and unit choice reach the
     * display unchanged.
     */
    private String mCount;
    private String mUnit;

    public DeviceMonitorBean(Drawable drawable, String title, String count, String unit) {
        mDrawable = drawable;
        mTitle = title;
        mCount = count;
        mUnit = unit;
    }

    public Drawable getmDrawable() {
        return mDrawable;
    }

    public String getmTitle() {
        return mTitle;
    }

    public String getmCount() {
        return mCount;
    }

    public String getmUnit() {
        return mUnit;
    }
}

package com.dradabex.ymlibrary.data.model.report.tower;

import com.dradabex.ymlibrary.data.model.device.DeviceMeasurementReportBean;

/**
 * Hourly crane values of one measure (weight or height).
 */
public class TowerHourReportBean extends DeviceMeasurementReportBean {
}

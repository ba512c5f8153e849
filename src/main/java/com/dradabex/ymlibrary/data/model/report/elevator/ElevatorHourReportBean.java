package com.dradabex.ymlibrary.data.model.report.elevator;

import com.dradabex.ymlibrary.data.model.device.DeviceMeasurementReportBean;

/**
 * Hourly elevator values of one measure.
 */
public class ElevatorHourReportBean extends DeviceMeasurementReportBean {
}

package com.dradabex.ymlibrary.data.model.report.elevator;

import com.dradabex.ymlibrary.data.model.device.DeviceMeasurementReportBean;

/**
 * Hours an elevator was online.
 */
public class ElevatorAliveReportBean extends DeviceMeasurementReportBean {
}

package com.dradabex.ymlibrary.data.model.report.tower;

import com.dradabex.ymlibrary.data.model.device.DeviceMeasurementReportBean;

/**
 * Hours a crane was online.
 */
public class TowerAliveReportBean extends DeviceMeasurementReportBean {
}

package com.dradabex.ymlibrary.data.model.report.elevator;

/**
 * An elevator's latest values.
 */
public class ElevatorSiteReportBean {
}

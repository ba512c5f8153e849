package com.dradabex.ymlibrary.data.model.report.tower;

/**
 * A crane's latest values.
 */
public class TowerSiteReportBean {
}

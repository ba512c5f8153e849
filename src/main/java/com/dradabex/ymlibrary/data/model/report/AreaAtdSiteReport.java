package com.dradabex.ymlibrary.data.model.report;

/**
 * Attendance and site counts of one project area.
 */
public class AreaAtdSiteReport extends IdNameAtdSiteReport {
}

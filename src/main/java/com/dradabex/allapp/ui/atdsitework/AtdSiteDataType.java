package com.dradabex.allapp.ui.atdsitework;

/**
 * Which of the two counters of the current-attendance chart was tapped: the people who clocked in
 * today, or the people on site right now.
 */
public enum AtdSiteDataType {
    ATD_SITE_DATA_TYPE_NOW_ATD,
    ATD_SITE_DATA_TYPE_NOW_SITE
}

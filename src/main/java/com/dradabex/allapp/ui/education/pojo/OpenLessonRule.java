package com.dradabex.allapp.ui.education.pojo;

/**
 * The rules of picking lessons for a worker on a bill.
 */
public class OpenLessonRule {
    /**
     * A worker gets at most this many post (gw) lessons on one bill.
     */
    public static final int MAX_GW_COUNT = 2;
}

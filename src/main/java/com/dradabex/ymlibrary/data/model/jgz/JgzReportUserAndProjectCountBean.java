package com.dradabex.ymlibrary.data.model.jgz;

/**
 * A station with its counts of projects and workers; the list taps read it as a JgzBean.
 */
public class JgzReportUserAndProjectCountBean extends JgzBean {
    private int userCount;
    private int projectCount;

    public int getUserCount() {
        return userCount;
    }

    public int getProjectCount() {
        return projectCount;
    }
}

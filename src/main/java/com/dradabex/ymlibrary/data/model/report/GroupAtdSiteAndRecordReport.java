package com.dradabex.ymlibrary.data.model.report;

/**
 * A group's attendance and people on site today, out of its members.
 */
public class GroupAtdSiteAndRecordReport {
    private int userCount;
    private int currentUserCount;
    private int totalUser;

    public int getUserCount() {
        return userCount;
    }

    public int getCurrentUserCount() {
        return currentUserCount;
    }

    public int getTotalUser() {
        return totalUser;
    }
}

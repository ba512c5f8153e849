package com.dradabex.ymlibrary.data.model.report;

/**
 * Today's attendance (userCount) and people on site (currentUserCount) out of totalUser.
 */
public class AtdAndSiteReport {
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

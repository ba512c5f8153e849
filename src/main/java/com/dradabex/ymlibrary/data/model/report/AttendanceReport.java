package com.dradabex.ymlibrary.data.model.report;

/**
 * Attendance of one day: the number of people who attended (userCount) out of totalUserCount.
 */
public class AttendanceReport {
    private long day;
    private int userCount;
    private int totalUserCount;

    public long getDay() {
        return day;
    }

    public void setDay(long day) {
        this.day = day;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public int getTotalUserCount() {
        return totalUserCount;
    }

    public void setTotalUserCount(int totalUserCount) {
        this.totalUserCount = totalUserCount;
    }
}

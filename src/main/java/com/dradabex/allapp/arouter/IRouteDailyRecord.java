/*
 * Declares one path constant, written out in full with no shared prefix.
 */
package com.dradabex.allapp.arouter;

public interface IRouteDailyRecord {

    //每日记录统计
    String MEMBER_DAILY_RECORD_STATISTICS = "/dailyRecord/member/statistics";

}

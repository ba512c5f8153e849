/*
 * Declares one path constant; interface fields are implicitly public, static and final.
 */
package com.dradabex.allapp.arouter;

public interface IRouteAtd {

    //考勤统计
    String MEMBER_ATD_STATISTICS = "/atd/member/statistics";

}

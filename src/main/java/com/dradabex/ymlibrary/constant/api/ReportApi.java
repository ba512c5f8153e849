/*
 * Holds report request paths as interface constants, mostly built by joining a segment onto one of
 * the BASE_* prefixes for enterprise, project, group, user, attendance and daily-record reports.
 * Because each piece is a constant, every joined path is itself a compile-time constant. Gender
 * and age-band paths repeat across the enterprise, group, project and user levels.
 */
package com.dradabex.ymlibrary.constant.api;

public interface ReportApi {
    /**
     * Each BASE_* prefix ends in '/', so the joined segment must not start with one:
     * PROJECT_USER_COUNT becomes "/apiV2/projectReport/user/count".
     */
    String BASE_ENTERPRISE_REPORT = "/apiV2/enterpriseReport/";
    /**
     * Sits under /apiV2/jgzReport/, which has no base constant here.
     */
    String KEY_POST_PROJECT_REPORT = "/apiV2/jgzReport/projectAtdTodayReport";
    /**
     * Written out in full, but equal to BASE_ATTENDANCE_REPORT + "list".
     */
    String KEY_POST_PROJECT_ATD_REPORT = "/apiV2/attendanceReport/list";

    String BASE_PROJECT_REPORT = "/apiV2/projectReport/";
    String BASE_GROUP_REPORT = "/apiV2/groupReport/";
    String BASE_USER_REPORT = "/apiV2/userReport/";

    String PROJECT_USER_COUNT = BASE_PROJECT_REPORT + "user/count";

    String BASE_ATTENDANCE_REPORT = "/apiV2/attendanceReport/";

    String BASE_PROJECT_DAILY_RECORD = "/apiV2/projectDailyRecord/";
    String PROJECT_DAILY_RECORD_REPORT = BASE_PROJECT_DAILY_RECORD + "list";

    String BASE_GROUP_DAIL_RECORD = "/apiV2/groupDailyRecord/";
    String GROUP_DAILY_RECORD_REPORT = BASE_GROUP_DAIL_RECORD + "list";

    String BASE_GROUP_DAILY_WORK_REPORT = "/apiV2/groupDailyWorkTime/";
    String GROUP_DAILY_WORK_REPORT = BASE_GROUP_DAILY_WORK_REPORT + "list";

    /**
     * GEO_* paths add a "geo/" segment under the project base, e.g.
     * "/apiV2/projectReport/geo/jobs".
     */
    String GEO_USER_ATD_RECORD_REPORT = BASE_PROJECT_REPORT + "geo/dailyRecord";
    String GEO_JOB_REPORT = BASE_PROJECT_REPORT + "geo/jobs";

    // 按项目区域汇总项目考勤
    String PROJECT_AREA_ATD_SITE_REPORT = BASE_ATTENDANCE_REPORT + "project/area/atdReport";

    String GEO_PROJECT_ATD_REPORT = BASE_PROJECT_REPORT + "geo/proAttedRepot";
    String GEO_PROJECT_GROUP_PAY_PROFILE_REPORT = BASE_PROJECT_REPORT + "geo/groupPayReport";

    String GEO_USER_ATD_REPORT = BASE_PROJECT_REPORT + "geo/userAttedRepot";

    // 班组项目考勤
    String PROJECT_GROUP_ATD_SITE_REPORT = BASE_ATTENDANCE_REPORT + "project/group/userCount";

    // 用户个人考勤
    String USER_ATD_REPORT = BASE_ATTENDANCE_REPORT + "project/user/dailyAttendance";

    /**
     * Three info paths under the attendance base, one each for enterprise, project and group.
     */
    String ENTERPRISE_NOW_ATTENDANCE_AND_CURRENT_REPORT = BASE_ATTENDANCE_REPORT + "enterprise/info";
    String PROJECT_NOW_ATTENDANCE_AND_CURRENT_REPORT = BASE_ATTENDANCE_REPORT + "project/info";
    String GROUP_NOW_ATTENDANCE_AND_CURRENT_REPORT = BASE_ATTENDANCE_REPORT + "group/info";

    // 企业项目进度比例统计
    String ENTERPRISE_PROJECT_PROGRESS_REPORT = BASE_ENTERPRISE_REPORT + "projectProgress";

    // 按企业汇总-性别统计
    String ENTERPRISE_GENDER_REPORT = BASE_ENTERPRISE_REPORT + "gender";

    /**
     * Age-band split by sex at enterprise level; the same femaleAges and maleAges segments recur
     * for groups and projects.
     */
    String ENTERPRISE_GENDER_FEMALE_AGE_REPORT = BASE_ENTERPRISE_REPORT + "femaleAges";

    String ENTERPRISE_GENDER_MALE_AGE_REPORT = BASE_ENTERPRISE_REPORT + "maleAges";

    // 班组考勤
    String GROUP_ATTENDANCE_REPORT = BASE_ATTENDANCE_REPORT + "group/userCount";

    // 按班组汇总-性别统计
    String GROUP_GENDER_REPORT = BASE_GROUP_REPORT + "gender";

    String GROUP_GENDER_FEMALE_AGE_REPORT = BASE_GROUP_REPORT + "femaleAges";

    /**
     * The user-level paths further down use singular maleAge and femaleAge segments under "geo/"
     * instead of these plural forms.
     */
    String GROUP_GENDER_MALE_AGE_REPORT = BASE_GROUP_REPORT + "maleAges";

    // 按班组汇总-工种统计
    String GROUP_JOB_REPORT = BASE_GROUP_REPORT + "job";

    // 项目考勤
    String PROJECT_ATTENDANCE_REPORT = BASE_ATTENDANCE_REPORT + "project/userCount";

    // 按项目汇总-性别统计
    String PROJECT_GENDER_REPORT = BASE_PROJECT_REPORT + "gender";

    // 按项目汇总-性别按年龄段统计(女)
    String PROJECT_GENDER_FEMALE_AGE_REPORT = BASE_PROJECT_REPORT + "femaleAges";

    // 按项目汇总-性别按年龄段统计(男)
    String PROJECT_GENDER_MALE_AGE_REPORT = BASE_PROJECT_REPORT + "maleAges";

    // 按项目汇总-工种统计
    String PROJECT_JOB_REPORT = BASE_PROJECT_REPORT + "job";

    // 项目进度比例统计
    String PROJECT_PROJECT_PROGRESS_REPORT = BASE_PROJECT_REPORT + "projectProgress";

    // 按用户统计-性别统计
    String GEO_USER_GENDER_REPORT = BASE_USER_REPORT + "geo/gender";

    // 按用户统计-性别分布（男）
    String GEO_USER_GENDER_MALE_AGE_REPORT = BASE_USER_REPORT + "geo/maleAge";

    // 按用户统计-性别分布（女）
    String GEO_USER_GENDER_FEMALE_AGE_REPORT = BASE_USER_REPORT + "geo/femaleAge";
}

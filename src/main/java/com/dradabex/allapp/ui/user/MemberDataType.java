package com.dradabex.allapp.ui.user;

/**
 * Which members a member list or statistics screen shows; it travels in intents under
 * "memberDataType" and picks the request in the presenters.
 */
public enum MemberDataType {
    MEMBER_DATA_TYPE_GEO_USER,                  // 区域人员
    MEMBER_DATA_TYPE_GEO_WORKER_USER,           // 区域工人
    MEMBER_DATA_TYPE_GEO_ATD_USER,              // 区域考勤人员
    MEMBER_DATA_TYPE_PROJECT_USER,              // 项目人员
    MEMBER_DATA_TYPE_PROJECT_SUPERVISOR,        // 项目管理人员
    MEMBER_DATA_TYPE_PROJECT_ACTIVE_USER,       // 项目在场人员
    MEMBER_DATA_TYPE_PROJECT_ATD_USER,          // 项目某日考勤人员
    MEMBER_DATA_TYPE_PROJECT_NOW_ATD_USER,      // 项目今日考勤人员
    MEMBER_DATA_TYPE_PROJECT_NOW_SITE_USER,     // 项目当前在场人员
    MEMBER_DATA_TYPE_PROJECT_RECORD_USER,       // 项目记工人员
    MEMBER_DATA_TYPE_GROUP_USER,                // 班组人员
    MEMBER_DATA_TYPE_GROUP_ACTIVE_USER,         // 班组在场人员
    MEMBER_DATA_TYPE_GROUP_ATD_USER,            // 班组某日考勤人员
    MEMBER_DATA_TYPE_GROUP_NOW_ATD_USER,        // 班组今日考勤人员
    MEMBER_DATA_TYPE_GROUP_NOW_SITE_USER,       // 班组当前在场人员
    MEMBER_DATA_TYPE_GROUP_RECORD_USER,         // 班组记工人员
    MEMBER_DATA_TYPE_REAL_INFO_USER,            // 实名信息
    MEMBER_DATA_TYPE_USER_ID,                   // 按用户id
    MEMBER_DATA_TYPE_USER_IDNUMBER              // 按身份证号
}

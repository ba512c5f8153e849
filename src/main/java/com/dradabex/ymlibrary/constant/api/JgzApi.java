/*
 * Paths of the JGZ endpoints: station and project lists, report figures and lists under jgzReport,
 * gov behavior records under jgzGovBehavior, and member management and member records.
 */
package com.dradabex.ymlibrary.constant.api;

/**
 * 监管站: each path is used as written.
 */
public interface JgzApi {
    /**
     * These three keep the APIV2_ prefix in their names. The rest drop it, though every path
     * starts with /apiV2.
     */
    String APIV2_JGZ_LIST_MYJGZ = "/apiV2/jgz/list/MyJGZ";
    String APIV2_JGZ_LISTPROJECT = "/apiV2/jgz/listProject";
    String APIV2_JGZREPORT_PROJECT_LIST = "/apiV2/jgzReport/project/list";
    String JGZ_LIST = "/apiV2/jgz/list";
    String JGZ_MEMBER_LIST = "/apiV2/jgz/listMember";
    /**
     * From here to JGZ_ATD_USER_LIST, every path is under jgzReport: counts, gender, pay and
     * attendance reports, and the lists behind them.
     */
    String JGZ_REPORT_USER_AND_PROJECT_COUNT_LIST = "/apiV2/jgzReport/userAndProjectCount/list";
    String JGZ_REPORT_USER_GENDER = "/apiV2/jgzReport/user/gender";
    String JGZ_REPORT_GROUP_PAY = "/apiV2/jgzReport/groupPayReport";
    String JGZ_REPORT_ATD_PROJECT = "/apiV2/jgzReport/proAtdReport";
    String JGZ_REPORT_ATD_USER = "/apiV2/jgzReport/userAtdReport";
    String JGZ_REPORT_KAI_HU_COUNT = "/apiV2/jgzReport/kaiHuCount";
    String JGZ_GROUP_PAY_PROJECT_LIST = "/apiV2/jgzReport/groupPayProjectList";
    String JGZ_ATD_PROJECT_LIST = "/apiV2/jgzReport/atdProjectList";
    String JGZ_USER_LIST = "/apiV2/jgzReport/userList";
    String JGZ_ATD_USER_LIST = "/apiV2/jgzReport/atdUserList";
    /**
     * Create, update and delete of gov behavior records scoped under jgzGovBehavior. The unscoped
     * versions are in BehaviorApi.
     */
    String JGZ_GOV_BEHAVIOR_LIST = "/apiV2/jgzGovBehavior/list";
    String JGZ_GOV_BEHAVIOR_CREATE = "/apiV2/jgzGovBehavior/create";
    String JGZ_GOV_BEHAVIOR_UPDATE = "/apiV2/jgzGovBehavior/update";
    String JGZ_GOV_BEHAVIOR_DELETE = "/apiV2/jgzGovBehavior/delete";
    /**
     * Member get, password reset and removal sit under jgz, while member history is under
     * jgzMemberRecord.
     */
    String JGZ_MEMBER_GET = "/apiV2/jgz/getMember";
    String JGZ_MEMBER_RESET_PASSWORD = "/apiV2/jgz/resetMemberPassword";
    String JGZ_MEMBER_REMOVE = "/apiV2/jgz/removeMember";
    String JGZ_MEMBER_RECORD_LIST = "/apiV2/jgzMemberRecord/list";
    String JGZ_MEMBER_RECORD_GET = "/apiV2/jgzMemberRecord/getById";
}

/*
 * Builds every migrant school path by joining a suffix onto the single MIGRANT_SCHOOL prefix, so
 * changing that prefix moves all of them at once. The member, detail and activity pages form
 * nested segment trees. For example, MIGRANT_SCHOOL_ACTIVITY_MEMBER_LIST resolves to
 * "/migrantSchool/detail/activity/member/list".
 */
package com.dradabex.allapp.arouter;

public interface IRouteMigrantSchool {

    String MIGRANT_SCHOOL= "/migrantSchool";
    String MIGRANT_SCHOOL_LIST = MIGRANT_SCHOOL+"/list";
    String MIGRANT_SCHOOL_SEARCH = MIGRANT_SCHOOL+"/search";
    String MIGRANT_SCHOOL_DETAIL = MIGRANT_SCHOOL+"/detail";
    String MIGRANT_SCHOOL_MEMBER = MIGRANT_SCHOOL+"/member";

    String MIGRANT_SCHOOL_MEMBER_DETAIL = MIGRANT_SCHOOL+"/member/detail";
    String MIGRANT_SCHOOL_MEMBER_SEARCH = MIGRANT_SCHOOL+"/member/search";

    String MIGRANT_SCHOOL_DETAIL_INFO = MIGRANT_SCHOOL+"/detail/info";
    /**
     * The activity paths sit under the detail segment, not directly under the prefix, even though
     * their constant names leave out DETAIL.
     */
    String MIGRANT_SCHOOL_ACTIVITY = MIGRANT_SCHOOL+"/detail/activity";
    String MIGRANT_SCHOOL_ACTIVITY_LIST = MIGRANT_SCHOOL+"/detail/activity/list";
    String MIGRANT_SCHOOL_ACTIVITY_SEARCH = MIGRANT_SCHOOL+"/detail/activity/search";
    String MIGRANT_SCHOOL_ACTIVITY_DETAIL = MIGRANT_SCHOOL+"/detail/activity/detail";
    String MIGRANT_SCHOOL_ACTIVITY_MEMBER = MIGRANT_SCHOOL+"/detail/activity/member";
    String MIGRANT_SCHOOL_ACTIVITY_MEMBER_LIST = MIGRANT_SCHOOL+"/detail/activity/member/list";
    String MIGRANT_SCHOOL_ACTIVITY_MEMBER_SEARCH = MIGRANT_SCHOOL+"/detail/activity/member/search";
    String MIGRANT_SCHOOL_DETAIL_TEACHER_LIST = MIGRANT_SCHOOL+"/detailteacher/list";
    String MIGRANT_SCHOOL_DETAIL_STUDENT_LIST = MIGRANT_SCHOOL+"/detail/student/list";
    /**
     * Here the sub segment comes before detail, unlike the other detail paths, giving
     * "/migrantSchool/sub/detail".
     */
    String MIGRANT_SCHOOL_DETAIL_SUB = MIGRANT_SCHOOL+"/sub/detail";

}

/*
 * Paths of migrant school endpoints: schools, their users, activities and activity members, each
 * with list and lookup by id.
 */
package com.dradabex.ymlibrary.constant.api;

/**
 * 农民工学校: each path is used as written.
 */
public interface MigrantSchoolApi {
    /**
     * The four list paths come first, then the getById paths. Activity members have a list path
     * but no getById.
     */
    String MIGRANT_SCHOOL_LIST = "/apiV2/migrantSchool/list";
    String MIGRANT_SCHOOL_USER_LIST = "/apiV2/migrantSchoolUser/list";
    String MIGRANT_SCHOOL_ACTIVITY_LIST = "/apiV2/migrantSchoolActivity/list";
    String MIGRANT_SCHOOL_ACTIVITY_MEMBER_LIST = "/apiV2/migrantSchoolActivityMember/list";
    String MIGRANT_SCHOOL_GET_BY_ID = "/apiV2/migrantSchool/getById";
    String MIGRANT_SCHOOL_USER_GET_BY_ID = "/apiV2/migrantSchoolUser/getById";
    String MIGRANT_SCHOOL_ACTIVITY_GET_BY_ID = "/apiV2/migrantSchoolActivity/getById";
}

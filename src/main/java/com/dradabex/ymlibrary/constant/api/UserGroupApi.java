package com.dradabex.ymlibrary.constant.api;

/**
 * 人员所在班组: each path is used as written.
 */
public interface UserGroupApi {
    String USER_GROUP_LIST_BY_USER = "/apiV2/userGroup/listByUser";
}

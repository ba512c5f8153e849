/*
 * Paths of the user requests. They cover reading the logged-in user and real-name profiles,
 * creating users, and looking a user up by ID number. They also cover entering, confirming,
 * updating and leaving a project, and entering or leaving a group.
 */
package com.dradabex.ymlibrary.constant.api;

/**
 * 用户: each path is used as written.
 */
public interface UserApi {
    String USER_GET_INFO = "/apiV2/user/getInfo";
    String USER_REAL_NAME_PROFILE = "/apiV2/user/{action}";
    String USER_CREATE_UPDATE_REAL_NAME_PROFILE = "/apiV2/user/createUpdateRealNameProfile";
    String USER_CREATE = "/apiV2/user/create";
    String USER_GET_BY_ID_NUMBER = "/apiV2/user/getByIdNumber";
    String USER_PROJECT_ENTER = "/apiV2/userProject/enter";
    String USER_PROJECT_CONFIRM_ENTER = "/apiV2/userProject/confirmEnter";
    String USER_PROJECT_UPDATE_ENTER = "/apiV2/userProject/updateEnter";
    String USER_PROJECT_GET_BY_ID = "/apiV2/userProject/getById";
    String USER_PROJECT_GET_BY_ID_NUMBER = "/apiV2/userProject/getByIdNumber";
    String USER_PROJECT_GET_INFO = "/apiV2/userProject/getInfo";
    String USER_PROJECT_LIST = "/apiV2/userProject/list";
    String USER_PROJECT_LIST_HISTORY = "/apiV2/userProject/listHistory";
    String USER_GROUP_ENTER = "/apiV2/userGroup/enter";
    String USER_GROUP_REMOVE = "/apiV2/userGroup/remove";
    String USER_GROUP_GET_BY_ID = "/apiV2/userGroup/getById";
    String USER_GROUP_LIST = "/apiV2/userGroup/list";
    String USER_LIST_REAL_NAME_PROFILE = "/apiV2/user/listRealNameProfile";
    String USER_PROJECT_LEAVE = "/apiV2/userProject/leave";
}

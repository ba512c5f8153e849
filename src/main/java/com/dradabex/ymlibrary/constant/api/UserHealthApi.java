package com.dradabex.ymlibrary.constant.api;

/**
 * 健康: each path is used as written.
 */
public interface UserHealthApi {
    String USER_HEALTH_LAST_BY_ID_NUMBER = "/apiV2/userHealth/getLastByIdNumber";
}

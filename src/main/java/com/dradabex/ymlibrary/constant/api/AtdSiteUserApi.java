package com.dradabex.ymlibrary.constant.api;

/**
 * 项目考勤或在场人员: each path is used as written.
 */
public interface AtdSiteUserApi {
    String USER_PROJECT_ATD_OR_SITE_USERS = "/apiV2/userProject/{type}";
}

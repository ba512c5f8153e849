package com.dradabex.ymlibrary.constant.api;

/**
 * 设置: each path is used as written.
 */
public interface SettingApi {
    String PROJECT_SETTING = "/apiV2/setting/project";
}

package com.dradabex.ymlibrary.constant.api;

/**
 * 政府端设置: each path is used as written.
 */
public interface GovSettingApi {
    String GOV_SETTING_GET_BY_GEO_PATH = "/apiV2/govSetting/getByGeoPath";
}

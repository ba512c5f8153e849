package com.dradabex.ymlibrary.constant.api;

/**
 * 辖区人员: each path is used as written.
 */
public interface UserGeoApi {
    String USER_GEO_LIST = "/apiV2/userGeo/list";
    String USER_GEO_ATD_LIST = "/apiV2/userGeo/atdList";
}

package com.dradabex.ymlibrary.constant.api;

/**
 * 区域: each path is used as written.
 */
public interface GeoApi {
    String GEO_GET_ALL = "/apiV2/geo/getAll";
    String GEO_GET_PATH = "/apiV2/geo/getGeoPath";
    String GEO_PERMISSION = "/apiV2/geo/getPermission";
    String GEO_SIT_MAP = "/apiV2/geo/getSitMap";
}

package com.dradabex.ymlibrary.constant.api;

/**
 * 临建: each path is used as written.
 */
public interface TemporaryApi {
    String TEMPORARY_LIST = "/apiV2/temporary/list";
    String TEMPORARY_GET_BY_ID = "/apiV2/temporary/getById";
    String TEMPORARY_CREATE = "/apiV2/temporary/create";
    String TEMPORARY_UPDATE = "/apiV2/temporary/update";
}

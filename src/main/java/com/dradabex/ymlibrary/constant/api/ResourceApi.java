package com.dradabex.ymlibrary.constant.api;

/**
 * 资源: each path is used as written.
 */
public interface ResourceApi {
    String APIV2_RESOURCE_GETBYTYPE = "/apiV2/resource/getByType";
}

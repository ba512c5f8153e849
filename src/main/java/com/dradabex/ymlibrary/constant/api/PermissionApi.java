package com.dradabex.ymlibrary.constant.api;

/**
 * 权限: each path is used as written.
 */
public interface PermissionApi {
    String PERMISSION_QUERY = "/apiV2/permission/query";
}

/*
 * Paths of group endpoints: lookup, listing all or the user's own groups, creation, and adding or
 * removing agents and managers.
 */
package com.dradabex.ymlibrary.constant.api;

/**
 * 班组: each path is used as written.
 */
public interface GroupApi {
    String GROUP_GET_BY_ID = "/apiV2/group/getById";
    String GROUP_GET_BY_ID_PATH = "/apiV2/group/getByIdPath";
    String GROUP_LIST = "/apiV2/group/list";
    String GROUP_LIST_MY = "/apiV2/group/listMy";
    String GROUP_CREATE = "/apiV2/group/create";
    String GROUP_CREATE_AGENT = "/apiV2/group/createAgent";
    String GROUP_DELETE_AGENT = "/apiV2/group/deleteAgent";
    String GROUP_CREATE_MANAGER = "/apiV2/group/createManager";
}

/*
 * Paths of behavior endpoints: generic list, detail and submit, plus fixed government-behavior and
 * blacklist paths.
 */
package com.dradabex.ymlibrary.constant.api;

/**
 * 行为: each path is used as written.
 */
public interface BehaviorApi {
    /**
     * These three share one template. The {type} segment picks the kind of behavior, unlike the
     * fixed govBehavior paths below.
     */
    String BEHAVIOR_LIST = "/apiV2/{type}/list";
    String BEHAVIOR_GET_BY_ID = "/apiV2/{type}/getById";
    String BEHAVIOR_SUBMIT = "/apiV2/{type}/submit";
    String GOV_BEHAVIOR_LIST_GEO = "/apiV2/govBehavior/listGeo";
    String GOV_BEHAVIOR_GET_BY_ID = "/apiV2/govBehavior/getById";
    String GOV_BEHAVIOR_CREATE = "/apiV2/govBehavior/create";
    String GOV_BEHAVIOR_UPDATE = "/apiV2/govBehavior/update";
    String GOV_BEHAVIOR_DELETE = "/apiV2/govBehavior/delete";
    String BLACKLIST_ENT_LIST = "/apiV2/blacklistEnt/list";
    String BLACKLIST_ENT_GET_BY_ID = "/apiV2/blacklistEnt/getById";
}

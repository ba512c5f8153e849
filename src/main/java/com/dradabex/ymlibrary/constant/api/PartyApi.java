package com.dradabex.ymlibrary.constant.api;

/**
 * 党建: each path is used as written.
 */
public interface PartyApi {
    String PARTY_NEWS_LIST = "/apiV2/partyNews/list";
    String PARTY_DYNAMIC_LIST = "/apiV2/partyDynamic/list";
    String PARTY_ORGANIZATION_LIST = "/apiV2/partyOrganization/list";
    String PARTY_ORGANIZATION_COUNT = "/apiV2/partyOrganization/count";
}

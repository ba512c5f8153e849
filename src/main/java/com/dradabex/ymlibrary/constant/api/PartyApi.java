/*
 * Paths of party endpoints: news, dynamics, organizations and persons. Each has a list and a
 * getById path, and organizations also have a count.
 */
package com.dradabex.ymlibrary.constant.api;

/**
 * 党建: each path is used as written.
 */
public interface PartyApi {
    /**
     * Paths are grouped by kind here, in a different order from the getById block below.
     */
    String PARTY_NEWS_LIST = "/apiV2/partyNews/list";
    String PARTY_DYNAMIC_LIST = "/apiV2/partyDynamic/list";
    String PARTY_ORGANIZATION_LIST = "/apiV2/partyOrganization/list";
    String PARTY_ORGANIZATION_COUNT = "/apiV2/partyOrganization/count";
    String PARTY_NEWS_GET_BY_ID = "/apiV2/partyNews/getById";
    String PARTY_DYNAMIC_GET_BY_ID = "/apiV2/partyDynamic/getById";
    String PARTY_ORGANIZATION_GET_BY_ID = "/apiV2/partyOrganization/getById";
    String PARTY_PERSON_LIST = "/apiV2/partyPerson/list";
    String PARTY_PERSON_GET_BY_ID = "/apiV2/partyPerson/getById";
}

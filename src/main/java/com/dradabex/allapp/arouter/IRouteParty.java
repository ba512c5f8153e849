/*
 * Builds party paths in layers. The section prefixes (organization, person, news) extend
 * BASE_PARTY, and the list, search and detail leaves extend those prefixes, so editing a middle
 * constant shifts every path built on it. Each constant must be declared after the ones it reads.
 */
package com.dradabex.allapp.arouter;

public interface IRouteParty {

    String BASE_PARTY = "/party";

    String PARTY_MAIN = BASE_PARTY + "/main";
    String PARTY_ORGANIZATION = BASE_PARTY+"/organization";
    String PARTY_PERSON = BASE_PARTY+"/person";
    String PARTY_NEWS = BASE_PARTY+"/news";
    /**
     * Resolves to "/party/organization/dynamic"; each of its three leaves below adds one more
     * segment.
     */
    String PARTY_ORGANIZATION_DYNAMIC = PARTY_ORGANIZATION+"/dynamic";

    String PARTY_ORGANIZATION_DETAIL = PARTY_ORGANIZATION+"/detail";
    String PARTY_ORGANIZATION_SEARCH = PARTY_ORGANIZATION+"/search";
    String PARTY_PERSON_DETAIL = PARTY_PERSON+"/detail";
    String PARTY_PERSON_SEARCH = PARTY_PERSON+"/search";
    String PARTY_PERSON_LIST = PARTY_PERSON+"/list";
    String PARTY_ORGANIZATION_DYNAMIC_DETAIL = PARTY_ORGANIZATION_DYNAMIC +"/detail";
    String PARTY_ORGANIZATION_DYNAMIC_SEARCH = PARTY_ORGANIZATION_DYNAMIC +"/search";
    String PARTY_ORGANIZATION_DYNAMIC_LIST = PARTY_ORGANIZATION_DYNAMIC +"/list";
    String PARTY_NEWS_LIST = PARTY_NEWS +"/list";
    String PARTY_NEWS_SEARCH = PARTY_NEWS +"/search";
    String PARTY_NEWS_DETAIL = PARTY_NEWS +"/detail";

}

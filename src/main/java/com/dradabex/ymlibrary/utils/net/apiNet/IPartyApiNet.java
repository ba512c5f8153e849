/*
 * Reads party-building data: news, dynamics, organizations and people, each with a list call and a
 * get-by-id call, plus an organization count. All nine methods are GET requests whose query maps
 * become URL parameters. Each answer comes wrapped in RetrofitResult, which callers unwrap before
 * they use the list or bean.
 */
package com.dradabex.ymlibrary.utils.net.apiNet;

import com.dradabex.ymlibrary.constant.api.PartyApi;
import com.dradabex.ymlibrary.data.model.party.PartyDynamicBean;
import com.dradabex.ymlibrary.data.model.party.PartyNewsBean;
import com.dradabex.ymlibrary.data.model.party.PartyOrganizationBean;
import com.dradabex.ymlibrary.data.model.party.PartyPersonBean;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 党建
 */
public interface IPartyApiNet {
    /**
     * Paging and filter keys go in the map. The List arrives already deserialized into
     * PartyNewsBean items.
     */
    @GET(PartyApi.PARTY_NEWS_LIST)
    Observable<RetrofitResult<List<PartyNewsBean>>> listPartyNews(@QueryMap Map<String, Object> params);

    @GET(PartyApi.PARTY_DYNAMIC_LIST)
    Observable<RetrofitResult<List<PartyDynamicBean>>> listPartyDynamic(@QueryMap Map<String, Object> params);

    @GET(PartyApi.PARTY_ORGANIZATION_LIST)
    Observable<RetrofitResult<List<PartyOrganizationBean>>> listPartyOrganization(@QueryMap Map<String, Object> params);

    /**
     * Unlike its neighbours, this call takes only String values and returns an Integer count
     * instead of a bean.
     */
    @GET(PartyApi.PARTY_ORGANIZATION_COUNT)
    Observable<RetrofitResult<Integer>> partyCount(@QueryMap Map<String, String> params);

    /**
     * The id is sent as a query parameter from the map, the same as in the other get-by-id calls
     * here.
     */
    @GET(PartyApi.PARTY_NEWS_GET_BY_ID)
    Observable<RetrofitResult<PartyNewsBean>> getPartyNews(@QueryMap Map<String, Object> params);

    @GET(PartyApi.PARTY_DYNAMIC_GET_BY_ID)
    Observable<RetrofitResult<PartyDynamicBean>> getPartyDynamic(@QueryMap Map<String, Object> params);

    @GET(PartyApi.PARTY_ORGANIZATION_GET_BY_ID)
    Observable<RetrofitResult<PartyOrganizationBean>> getPartyOrganization(@QueryMap Map<String, Object> params);

    @GET(PartyApi.PARTY_PERSON_LIST)
    Observable<RetrofitResult<List<PartyPersonBean>>> listPartyPerson(@QueryMap Map<String, Object> params);

    @GET(PartyApi.PARTY_PERSON_GET_BY_ID)
    Observable<RetrofitResult<PartyPersonBean>> getPartyPerson(@QueryMap Map<String, Object> params);
}

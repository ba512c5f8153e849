package com.dradabex.ymlibrary.utils.net.apiNet;

import com.dradabex.ymlibrary.constant.api.PartyApi;
import com.dradabex.ymlibrary.data.model.party.PartyDynamicBean;
import com.dradabex.ymlibrary.data.model.party.PartyNewsBean;
import com.dradabex.ymlibrary.data.model.party.PartyOrganizationBean;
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
    @GET(PartyApi.PARTY_NEWS_LIST)
    Observable<RetrofitResult<List<PartyNewsBean>>> listPartyNews(@QueryMap Map<String, Object> params);

    @GET(PartyApi.PARTY_DYNAMIC_LIST)
    Observable<RetrofitResult<List<PartyDynamicBean>>> listPartyDynamic(@QueryMap Map<String, Object> params);

    @GET(PartyApi.PARTY_ORGANIZATION_LIST)
    Observable<RetrofitResult<List<PartyOrganizationBean>>> listPartyOrganization(@QueryMap Map<String, Object> params);

    @GET(PartyApi.PARTY_ORGANIZATION_COUNT)
    Observable<RetrofitResult<Integer>> partyCount(@QueryMap Map<String, String> params);
}

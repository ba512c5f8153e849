/*
 * Retrofit service for labour contracts. Each method maps one ContractApi path and returns an
 * RxJava Observable of RetrofitResult<Contract>, so the request is sent only when that Observable
 * is subscribed.
 */
package com.dradabex.ymlibrary.contract;

import com.dradabex.ymlibrary.constant.api.ContractApi;
import com.dradabex.ymlibrary.contract.Contract;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 劳动合同
 */
public interface ContractApiNet {
    /**
     * The GET methods put each map entry into the query string, while the POST methods send the
     * whole map as the request body through the configured converter.
     */
    @GET(ContractApi.CONTRACT_GET_BY_ID)
    Observable<RetrofitResult<Contract>> getById(@QueryMap Map<String, Object> params);

    @GET(ContractApi.CONTRACT_GET_BY_ID_NUMBER_AND_PROJECT_CODE)
    Observable<RetrofitResult<Contract>> getByIdNumberAndProjectCode(@QueryMap Map<String, Object> params);

    @POST(ContractApi.CONTRACT_CREATE)
    Observable<RetrofitResult<Contract>> create(@Body Map<String, Object> params);

    @POST(ContractApi.CONTRACT_UPDATE)
    Observable<RetrofitResult<Contract>> update(@Body Map<String, Object> params);
}

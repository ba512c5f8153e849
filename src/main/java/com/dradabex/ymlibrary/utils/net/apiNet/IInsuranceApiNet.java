/*
 * Lists the insurance records for a region using query filters.
 */
package com.dradabex.ymlibrary.utils.net.apiNet;

import com.dradabex.ymlibrary.constant.api.InsuranceApi;
import com.dradabex.ymlibrary.data.model.insurance.InsuranceBean;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 保险
 */
public interface IInsuranceApiNet {
    /**
     * Each result entry is an InsuranceBean.
     */
    @GET(InsuranceApi.INSURANCE_GEO_LIST)
    Observable<RetrofitResult<List<InsuranceBean>>> getGeoInsurance(@QueryMap Map<String, Object> params);
}

/*
 * Declares the Retrofit calls for bank documents: create one, list them by project, and get one by
 * id. Each result is a RetrofitResult holding BankAccountDoc, and the request is sent on
 * subscription.
 */
package com.dradabex.ymlibrary.utils.net.apiNet;

import com.dradabex.ymlibrary.constant.api.BankAccountDocApi;
import com.dradabex.ymlibrary.data.bankaccountdoc.BankAccountDoc;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * 银行单据
 */
public interface IBankAccountDocApiNet {
    /**
     * The api argument replaces the {api} segment of the create path, so one method can post to
     * different endpoints. The map is sent as the body.
     */
    @POST(BankAccountDocApi.BANK_ACCOUNT_DOC_CREATE)
    Observable<RetrofitResult<BankAccountDoc>> createBankAccountDoc(@Path("api") String api, @Body Map<String, Object> params);

    /**
     * A project's documents ("project"), paged.
     */
    @GET(BankAccountDocApi.BANK_ACCOUNT_DOC_LIST)
    Observable<RetrofitResult<List<BankAccountDoc>>> listBankAccountDoc(@QueryMap Map<String, Object> params);

    /**
     * The id to look up goes in the query map. The result is the single document.
     */
    @GET(BankAccountDocApi.BANK_ACCOUNT_DOC_GET_BY_ID)
    Observable<RetrofitResult<BankAccountDoc>> getBankAccountDoc(@QueryMap Map<String, Object> params);
}

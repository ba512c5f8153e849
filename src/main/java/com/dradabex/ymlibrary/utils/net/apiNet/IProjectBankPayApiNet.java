/*
 * Reads a project's salary bank account and its incoming bank account, lists bank pay records, and
 * creates one. The three reads return BankAccountBean data inside RetrofitResult. The create call
 * answers with EmptyRetrofitResult, which has no payload type parameter.
 */
package com.dradabex.ymlibrary.utils.net.apiNet;

import com.dradabex.ymlibrary.constant.api.ProjectBankPayApi;
import com.dradabex.ymlibrary.data.model.bank.BankAccountBean;
import com.dradabex.ymlibrary.utils.net.retrofit.EmptyRetrofitResult;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 项目工资专户
 */
public interface IProjectBankPayApiNet {
    /**
     * Each query map entry becomes a URL parameter. A null key or value makes Retrofit throw
     * before anything is sent.
     */
    @GET(ProjectBankPayApi.PROJECT_SALARY_BANK)
    Observable<RetrofitResult<BankAccountBean>> getProjectSalaryBank(@QueryMap Map<String, Object> params);

    @GET(ProjectBankPayApi.PROJECT_SALARY_IN_BANK)
    Observable<RetrofitResult<BankAccountBean>> getProjectSalaryInBank(@QueryMap Map<String, Object> params);

    @GET(ProjectBankPayApi.PROJECT_BANK_PAY_LIST)
    Observable<RetrofitResult<List<BankAccountBean>>> projectBankPayList(@QueryMap Map<String, Object> params);

    /**
     * Posts the map as the request body. Unlike the reads, no bean comes back.
     */
    @POST(ProjectBankPayApi.PROJECT_BANK_PAY_CREATE)
    Observable<EmptyRetrofitResult> projectBankPayCreate(@Body Map<String, Object> params);
}

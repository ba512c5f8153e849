/*
 * Covers team pay batches and the per-person pay lines beneath them. A batch can be listed, read,
 * created, deleted, recounted, submitted and committed for salary, and a phone code can be resent.
 * Each line can be listed, read, totalled, created, updated and have its pay updated. GET and
 * DELETE calls put their map on the URL as query parameters, while POST and PUT calls serialize it
 * as the request body. Every reply is wrapped in RetrofitResult.
 */
package com.dradabex.ymlibrary.utils.net.apiNet;

import com.dradabex.ymlibrary.constant.api.PayApi;
import com.dradabex.ymlibrary.data.model.bank.BankSalaryVerificationCodeBean;
import com.dradabex.ymlibrary.data.model.pay.GroupPayBean;
import com.dradabex.ymlibrary.data.model.pay.PayBean;
import com.dradabex.ymlibrary.data.model.pay.UserPayBean;
import com.dradabex.ymlibrary.data.model.salary.GroupSalaryBean;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

/**
 * 班组发放与个人工资
 */
public interface IPayApiNet {
    @GET(PayApi.GROUP_PAY_LIST)
    Observable<RetrofitResult<List<GroupPayBean>>> getGroupPayList(@QueryMap Map<String, Object> params);

    @GET(PayApi.GROUP_PAY_GET_BY_ID)
    Observable<RetrofitResult<GroupPayBean>> getGroupPayInfo(@QueryMap Map<String, Object> params);

    @POST(PayApi.GROUP_PAY_CREATE)
    Observable<RetrofitResult<GroupPayBean>> createGroupPay(@Body Map<String, Object> params);

    /**
     * This DELETE carries no body. The id travels as a query parameter, and the reply is a plain
     * String.
     */
    @DELETE(PayApi.GROUP_PAY_DELETE)
    Observable<RetrofitResult<String>> deleteGroupPay(@QueryMap Map<String, Object> params);

    /**
     * The body map is String-typed, so any numeric field must be sent as text.
     */
    @PUT(PayApi.GROUP_PAY_RECOUNT)
    Observable<RetrofitResult<GroupPayBean>> recountGroupPay(@Body Map<String, String> params);

    /**
     * Both submit and commit answer with the resulting GroupSalaryBean, not with the pay batch.
     */
    @POST(PayApi.GROUP_PAY_SUBMIT_SALARY)
    Observable<RetrofitResult<GroupSalaryBean>> groupPaySubmitSalary(@Body Map<String, Object> params);

    @POST(PayApi.GROUP_PAY_COMMIT_SALARY)
    Observable<RetrofitResult<GroupSalaryBean>> groupPayCommitSalary(@Body Map<String, Object> params);

    /**
     * Answers with a BankSalaryVerificationCodeBean rather than a salary or pay bean.
     */
    @POST(PayApi.GROUP_PAY_RESEND_PHONE_MSG)
    Observable<RetrofitResult<BankSalaryVerificationCodeBean>> groupPayResendPhoneMSG(@Body Map<String, Object> params);

    @GET(PayApi.USER_PAY_LIST)
    Observable<RetrofitResult<List<UserPayBean>>> getUserPayList(@QueryMap Map<String, Object> params);

    /**
     * This is the only user-pay call whose query values must all be Strings.
     */
    @GET(PayApi.USER_PAY_GET_BY_ID)
    Observable<RetrofitResult<UserPayBean>> getUserPayInfo(@QueryMap Map<String, String> params);

    /**
     * Returns one aggregate PayBean instead of a list of pay lines.
     */
    @GET(PayApi.USER_PAY_TOTAL)
    Observable<RetrofitResult<PayBean>> getUserPayTotal(@QueryMap Map<String, Object> params);

    @POST(PayApi.USER_PAY_CREATE)
    Observable<RetrofitResult<UserPayBean>> createUserPay(@Body Map<String, Object> params);

    @PUT(PayApi.USER_PAY_UPDATE)
    Observable<RetrofitResult<UserPayBean>> updateUserPay(@Body Map<String, Object> params);

    @DELETE(PayApi.USER_PAY_DELETE)
    Observable<RetrofitResult<String>> deleteUserPay(@QueryMap Map<String, Object> params);

    @PUT(PayApi.USER_PAY_PAY_UPDATE)
    Observable<RetrofitResult<UserPayBean>> userPayPayUpdate(@Body Map<String, Object> params);
}

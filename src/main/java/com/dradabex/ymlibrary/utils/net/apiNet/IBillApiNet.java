/*
 * Declares the Retrofit calls for group bills: get, list, create through POST, update through PUT,
 * and delete through DELETE. Each returns a RetrofitResult through an Observable that sends the
 * request on subscription.
 */
package com.dradabex.ymlibrary.utils.net.apiNet;

import com.dradabex.ymlibrary.constant.api.BillApi;
import com.dradabex.ymlibrary.data.model.pay.bill.BillBean;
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
 * 班组账单
 */
public interface IBillApiNet {
    /**
     * Takes a map of strings only, unlike the other calls here, which accept Object values.
     */
    @GET(BillApi.BILL_GET_BY_ID)
    Observable<RetrofitResult<BillBean>> getBillInfo(@QueryMap Map<String, String> params);

    @GET(BillApi.BILL_LIST)
    Observable<RetrofitResult<List<BillBean>>> listBill(@QueryMap Map<String, Object> params);

    @POST(BillApi.BILL_CREATE)
    Observable<RetrofitResult<BillBean>> createBill(@Body Map<String, Object> params);

    @PUT(BillApi.BILL_UPDATE)
    Observable<RetrofitResult<BillBean>> updateBill(@Body Map<String, Object> params);

    /**
     * The payload is a String rather than the deleted bill.
     */
    @DELETE(BillApi.BILL_DELETE)
    Observable<RetrofitResult<String>> deleteBill(@QueryMap Map<String, Object> params);
}

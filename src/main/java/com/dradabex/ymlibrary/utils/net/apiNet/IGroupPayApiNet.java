/*
 * Declares two Retrofit calls for a salary run that is still being paid out. One asks whether a
 * user's pay may still be edited. The other marks the run as paid and returns the updated
 * GroupSalaryBean.
 */
package com.dradabex.ymlibrary.utils.net.apiNet;

import com.dradabex.ymlibrary.constant.api.GroupPayApi;
import com.dradabex.ymlibrary.data.model.salary.GroupSalaryBean;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

/**
 * 工资单（发放中）
 */
public interface IGroupPayApiNet {
    /**
     * Returns a Boolean in the result, so callers should check for a missing value before unboxing
     * it.
     */
    @GET(GroupPayApi.GROUP_PAY_CAN_EDIT_USER_PAY)
    Observable<RetrofitResult<Boolean>> canEditUserPay(@QueryMap Map<String, Object> params);

    @PUT(GroupPayApi.GROUP_PAY_PAYED_DONE)
    Observable<RetrofitResult<GroupSalaryBean>> payedDone(@Body Map<String, Object> params);
}

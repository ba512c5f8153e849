/*
 * Works on team salary sheets. Calls read a sheet, list its approvals and approval flow, and ask
 * whether the caller may approve, pay or edit user pay. Others approve a sheet, delete it, mark it
 * manual or paid, mark every user pay of a batch as paid, and read advanced-money and
 * deliver-dispense records. Queries use GET, and state changes use PUT or DELETE. Calls with
 * nothing to return reply with EmptyRetrofitResult.
 */
package com.dradabex.ymlibrary.utils.net.apiNet;

import com.dradabex.ymlibrary.constant.api.SalaryApi;
import com.dradabex.ymlibrary.data.model.salary.GroupSalaryApproveBean;
import com.dradabex.ymlibrary.data.model.salary.GroupSalaryApproveFlowBean;
import com.dradabex.ymlibrary.data.model.salary.GroupSalaryBean;
import com.dradabex.ymlibrary.data.model.salary.NeedApproveBean;
import com.dradabex.ymlibrary.data.model.salary.SalaryAdvancedMoneyBean;
import com.dradabex.ymlibrary.data.model.salary.SalaryProjectDeliverDispenseMoneyBean;
import com.dradabex.ymlibrary.utils.net.retrofit.EmptyRetrofitResult;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

/**
 * 工资单
 */
public interface ISalaryApiNet {
    /**
     * Reads one sheet, with all query values as Strings.
     */
    @GET(SalaryApi.GROUP_SALARY_GET_BY_ID)
    Observable<RetrofitResult<GroupSalaryBean>> groupSalaryInfo(@QueryMap Map<String, String> params);

    @GET(SalaryApi.GROUP_SALARY_LIST_APPROVE)
    Observable<RetrofitResult<List<GroupSalaryApproveBean>>> listGroupSalaryApprove(@QueryMap Map<String, String> params);

    @GET(SalaryApi.GROUP_SALARY_LIST_APPROVE_FLOW)
    Observable<RetrofitResult<List<GroupSalaryApproveFlowBean>>> listGroupSalaryApproveFlow(@QueryMap Map<String, Object> params);

    /**
     * The permission checks differ in reply type: NeedApproveBean here, Boolean for paying and
     * Number for editing user pay.
     */
    @GET(SalaryApi.GROUP_SALARY_CAN_APPROVE)
    Observable<RetrofitResult<NeedApproveBean>> canApproveGroupSalary(@QueryMap Map<String, String> params);

    /**
     * The approval body is String-only, so any numeric field is sent as text. The updated
     * GroupSalaryBean comes back.
     */
    @PUT(SalaryApi.GROUP_SALARY_APPROVE)
    Observable<RetrofitResult<GroupSalaryBean>> approveGroupSalary(@Body Map<String, String> params);

    @GET(SalaryApi.GROUP_SALARY_CAN_PAY)
    Observable<RetrofitResult<Boolean>> canPayGroupSalary(@QueryMap Map<String, Object> params);

    /**
     * Number leaves the caller to choose intValue or another conversion.
     */
    @GET(SalaryApi.GROUP_SALARY_CAN_EDIT_USER_PAY)
    Observable<RetrofitResult<Number>> canEditUserPay(@QueryMap Map<String, String> params);

    /**
     * The DELETE puts the id in the query, and the reply carries no payload.
     */
    @DELETE(SalaryApi.GROUP_SALARY_DELETE)
    Observable<EmptyRetrofitResult> groupPayDetele(@QueryMap Map<String, String> params);

    /**
     * The body is Object-typed, unlike the String-only approve and payed-done bodies, so numbers
     * can be sent as numbers.
     */
    @PUT(SalaryApi.GROUP_SALARY_MANUAL)
    Observable<RetrofitResult<GroupSalaryBean>> groupPayManual(@Body Map<String, Object> params);

    @PUT(SalaryApi.GROUP_SALARY_PAYED_DONE)
    Observable<EmptyRetrofitResult> groupPayPayedDone(@Body Map<String, String> params);

    /**
     * Marks all user pay lines of one pay batch as paid in a single PUT, keyed by the batch id in
     * the body.
     */
    @PUT(SalaryApi.USER_PAY_ALL_PAID_BY_GROUP_PAY_ID)
    Observable<EmptyRetrofitResult> userPayAllPaidByGroupPayId(@Body Map<String, String> params);

    /**
     * Lists advanced-money records using the filters in the query map.
     */
    @GET(SalaryApi.SALARY_ADVANCED_MONEY_LIST)
    Observable<RetrofitResult<List<SalaryAdvancedMoneyBean>>> listSalaryAdvancedMoney(@QueryMap Map<String, Object> params);

    @GET(SalaryApi.SALARY_DELIVER_DISPENSE_MONEY_LIST)
    Observable<RetrofitResult<List<SalaryProjectDeliverDispenseMoneyBean>>> listSalaryDeliverDispenseMoneyProject(@QueryMap Map<String, Object> params);

    @GET(SalaryApi.SALARY_ADVANCED_MONEY_GET_BY_ID)
    Observable<RetrofitResult<SalaryAdvancedMoneyBean>> getSalaryAdvancedMoney(@QueryMap Map<String, Object> params);
}

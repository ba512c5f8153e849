/*
 * Declares the Retrofit calls for supervision stations: stations, members, member records and
 * government behavior records, plus report figures by region. Most calls return a RetrofitResult
 * through an Observable that sends its request when subscribed. The first three calls return bare
 * JsonElement, so callers unwrap status and data themselves.
 */
package com.dradabex.ymlibrary.utils.net.apiNet;

import com.dradabex.ymlibrary.constant.api.JgzApi;
import com.dradabex.ymlibrary.data.model.behavior.BehaviorInfo;
import com.dradabex.ymlibrary.data.model.jgz.JgzBean;
import com.dradabex.ymlibrary.data.model.jgz.JgzMemberBean;
import com.dradabex.ymlibrary.data.model.jgz.JgzMemberRecordBean;
import com.dradabex.ymlibrary.data.model.jgz.JgzReportUserAndProjectCountBean;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.data.model.report.value.CountTotalBean;
import com.dradabex.ymlibrary.data.model.report.value.IntIdValueBean;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;
import com.dradabex.ymlibrary.utils.net.retrofit.EmptyRetrofitResult;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;
import com.google.gson.JsonElement;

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
 * 监管站
 */
public interface IJGZApiNet {
    /**
     * Unlike most calls here, the response is not wrapped in RetrofitResult. Callers must read the
     * envelope fields from the raw JSON.
     */
    @GET(JgzApi.APIV2_JGZ_LIST_MYJGZ)
    Observable<JsonElement> apiV2_jgz_list_MyJGZ(@QueryMap Map<String, Object> params);

    /**
     * Also raw JSON. It lists projects with query filters.
     */
    @GET(JgzApi.APIV2_JGZ_LISTPROJECT)
    Observable<JsonElement> apiV2_jgz_listProject(@QueryMap Map<String, Object> params);

    /**
     * Also raw JSON. It lists projects for the station report.
     */
    @GET(JgzApi.APIV2_JGZREPORT_PROJECT_LIST)
    Observable<JsonElement> apiV2_jgzReport_project_list(@QueryMap Map<String, Object> params);

    /**
     * Takes string-only query values and returns typed JgzBean entries.
     */
    @GET(JgzApi.JGZ_LIST)
    Observable<RetrofitResult<List<JgzBean>>> listJgz(@QueryMap Map<String, String> params);

    @GET(JgzApi.JGZ_MEMBER_LIST)
    Observable<RetrofitResult<List<JgzMemberBean>>> listJgzMember(@QueryMap Map<String, Object> params);

    /**
     * Each entry pairs user and project counts, as JgzReportUserAndProjectCountBean.
     */
    @GET(JgzApi.JGZ_REPORT_USER_AND_PROJECT_COUNT_LIST)
    Observable<RetrofitResult<List<JgzReportUserAndProjectCountBean>>> jgzReportUserAndProjectCountList(@QueryMap Map<String, Object> params);

    /**
     * Gender report for a region. Each IntIdValueBean pairs an integer id with a value.
     */
    @GET(JgzApi.JGZ_REPORT_USER_GENDER)
    Observable<RetrofitResult<List<IntIdValueBean>>> getGeoUserGenderReport(@QueryMap Map<String, String> params);

    /**
     * The group-pay, project-attendance, user-attendance and account-opening reports each return
     * one CountTotalBean from string query values.
     */
    @GET(JgzApi.JGZ_REPORT_GROUP_PAY)
    Observable<RetrofitResult<CountTotalBean>> getGroupPayReport(@QueryMap Map<String, String> params);

    @GET(JgzApi.JGZ_REPORT_ATD_PROJECT)
    Observable<RetrofitResult<CountTotalBean>> getAtdProjectReport(@QueryMap Map<String, String> params);

    @GET(JgzApi.JGZ_REPORT_ATD_USER)
    Observable<RetrofitResult<CountTotalBean>> getAtdUserReport(@QueryMap Map<String, String> params);

    @GET(JgzApi.JGZ_REPORT_KAI_HU_COUNT)
    Observable<RetrofitResult<CountTotalBean>> getJGZKaiHuCount(@QueryMap Map<String, String> params);

    /**
     * Lists the projects behind the group-pay report as ProjectInfo entries.
     */
    @GET(JgzApi.JGZ_GROUP_PAY_PROJECT_LIST)
    Observable<RetrofitResult<List<ProjectInfo>>> getGroupPayProjectList(@QueryMap Map<String, Object> params);

    @GET(JgzApi.JGZ_ATD_PROJECT_LIST)
    Observable<RetrofitResult<List<ProjectInfo>>> getAtdProjectList(@QueryMap Map<String, Object> params);

    /**
     * Lists users as UserIdAndOtherId. getAtdUserList lists the users behind the attendance
     * report.
     */
    @GET(JgzApi.JGZ_USER_LIST)
    Observable<RetrofitResult<List<UserIdAndOtherId>>> getUserList(@QueryMap Map<String, Object> params);

    @GET(JgzApi.JGZ_ATD_USER_LIST)
    Observable<RetrofitResult<List<UserIdAndOtherId>>> getAtdUserList(@QueryMap Map<String, Object> params);

    /**
     * Government behavior calls through station endpoints, parallel to those in IBehaviorApiNet.
     * Callers pick the interface that matches the endpoint they need.
     */
    @GET(JgzApi.JGZ_GOV_BEHAVIOR_LIST)
    Observable<RetrofitResult<List<BehaviorInfo>>> listGovGeoBehavior(@QueryMap Map<String, Object> params);

    @POST(JgzApi.JGZ_GOV_BEHAVIOR_CREATE)
    Observable<RetrofitResult<BehaviorInfo>> createGovBehavior(@Body Map<String, Object> params);

    @PUT(JgzApi.JGZ_GOV_BEHAVIOR_UPDATE)
    Observable<RetrofitResult<BehaviorInfo>> updateGovBehavior(@Body Map<String, Object> params);

    /**
     * Deletes a record named in query parameters. The result carries only the status.
     */
    @DELETE(JgzApi.JGZ_GOV_BEHAVIOR_DELETE)
    Observable<EmptyRetrofitResult> deleteGovBehavior(@QueryMap Map<String, Object> params);

    /**
     * Fetches one member using string query values.
     */
    @GET(JgzApi.JGZ_MEMBER_GET)
    Observable<RetrofitResult<JgzMemberBean>> getJgzMember(@QueryMap Map<String, String> params);

    /**
     * Resets the login password of the member's user ("id") to the default.
     */
    @PUT(JgzApi.JGZ_MEMBER_RESET_PASSWORD)
    Observable<RetrofitResult<JsonElement>> resetJgzMemberPassword(@Body Map<String, String> params);

    /**
     * Removes a member ("id") from a station ("jgzId").
     */
    @PUT(JgzApi.JGZ_MEMBER_REMOVE)
    Observable<RetrofitResult<JsonElement>> removeJgzMember(@Body Map<String, String> params);

    /**
     * A member's enforcement records by "idNumber" between "startDay" and "endDay".
     */
    @GET(JgzApi.JGZ_MEMBER_RECORD_LIST)
    Observable<RetrofitResult<List<JgzMemberRecordBean>>> listJgzMemberRecord(@QueryMap Map<String, Object> params);

    /**
     * Fetches one enforcement record, identified through the query map.
     */
    @GET(JgzApi.JGZ_MEMBER_RECORD_GET)
    Observable<RetrofitResult<JgzMemberRecordBean>> getJgzMemberRecord(@QueryMap Map<String, Object> params);
}

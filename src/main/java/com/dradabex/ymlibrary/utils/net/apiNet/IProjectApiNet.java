/*
 * Project endpoints cover several tasks. A project can be looked up by id or code, and projects
 * can be listed in several ways, including geographic lists for attendance and team pay. Other
 * calls test membership, list the caller's projects and working projects, update a project, read
 * its areas and a PTU assessment, and handle the BaoBei filing. Reads are GET with query maps, and
 * writes are PUT or POST with map bodies. Where the reply shape is loose, the call returns a Gson
 * JsonElement and leaves the caller to read fields by name.
 */
package com.dradabex.ymlibrary.utils.net.apiNet;

import com.dradabex.ymlibrary.constant.api.ProjectApi;
import com.dradabex.ymlibrary.data.model.project.ProjectAreaInfo;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.data.model.relation.UserProjectRelation;
import com.dradabex.ymlibrary.data.model.user.PTUAssessBean;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;
import com.google.gson.JsonElement;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

/**
 * 项目
 */
public interface IProjectApiNet {
    @GET(ProjectApi.PROJECT_GET_BY_ID)
    Observable<RetrofitResult<ProjectInfo>> getProjectInfo(@QueryMap Map<String, Object> params);

    /**
     * Looks the project up by its code rather than its id, and the query values must be Strings.
     */
    @GET(ProjectApi.PROJECT_GET_BY_CODE)
    Observable<RetrofitResult<ProjectInfo>> getProjectInfoByCode(@QueryMap Map<String, String> params);

    @GET(ProjectApi.PROJECT_LIST)
    Observable<RetrofitResult<List<ProjectInfo>>> getProjectList(@QueryMap Map<String, Object> params);

    /**
     * Same reply type as getProjectList, but from the geographic attendance endpoint.
     */
    @GET(ProjectApi.PROJECT_GEO_ATD_LIST)
    Observable<RetrofitResult<List<ProjectInfo>>> getGeoAtdProjectList(@QueryMap Map<String, Object> params);

    @GET(ProjectApi.PROJECT_GEO_GROUP_PAY_LIST)
    Observable<RetrofitResult<List<ProjectInfo>>> getGeoGroupPayProjectList(@QueryMap Map<String, Object> params);

    /**
     * The membership answer comes back as an Integer, not a Boolean.
     */
    @GET(ProjectApi.PROJECT_IS_MY_PROJECT)
    Observable<RetrofitResult<Integer>> isMyProject(@QueryMap Map<String, String> params);

    @GET(ProjectApi.PROJECT_LIST_MY_PROJECT)
    Observable<RetrofitResult<List<UserProjectRelation>>> listMyProject(@QueryMap Map<String, Object> params);

    /**
     * Items are raw JsonElement values that the caller parses one by one. A change in the server's
     * item shape shows up there, not in this interface.
     */
    @GET(ProjectApi.PROJECT_LIST_WORKING)
    Observable<RetrofitResult<List<JsonElement>>> listWorkingProject(@QueryMap Map<String, Object> params);

    /**
     * The whole map is sent as the body, and keys left out of the map are not sent at all.
     */
    @PUT(ProjectApi.PROJECT_UPDATE)
    Observable<RetrofitResult<ProjectInfo>> updateProjectInfo(@Body Map<String, Object> params);

    @GET(ProjectApi.PROJECT_AREA_GET_BY_ID)
    Observable<RetrofitResult<ProjectAreaInfo>> getAreaInfo(@QueryMap Map<String, String> params);

    @GET(ProjectApi.PROJECT_AREA_LIST)
    Observable<RetrofitResult<List<ProjectAreaInfo>>> listProjectArea(@QueryMap Map<String, Object> params);

    /**
     * Looks up the assessment by the UTP id passed in the map.
     */
    @GET(ProjectApi.PTU_ASSESS_BY_UTP_ID)
    Observable<RetrofitResult<PTUAssessBean>> ptuAssessByUTPId(@QueryMap Map<String, Object> params);

    /**
     * A project's filing with the safety station ("projectId"), as a JSON object.
     */
    @GET(ProjectApi.PROJECT_BAOBEI_GET)
    Observable<RetrofitResult<JsonElement>> getProjectBaoBei(@QueryMap Map<String, Object> params);

    /**
     * Posts the filing as a map body and returns a JsonElement, the same reply type as the read
     * and approve calls.
     */
    @POST(ProjectApi.PROJECT_BAOBEI_SUBMIT)
    Observable<RetrofitResult<JsonElement>> submitProjectBaoBei(@Body Map<String, Object> params);

    /**
     * The station's decision on a filing: "projectId", "approved" (1 or 0), "approvedDes".
     */
    @PUT(ProjectApi.PROJECT_BAOBEI_APPROVE)
    Observable<RetrofitResult<JsonElement>> approveProjectBaoBei(@Body Map<String, Object> params);
}

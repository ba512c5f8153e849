/*
 * Declares read-only GET calls for migrant-worker schools, their users, their activities and
 * activity members. Each call returns a cold RxJava Observable, and Retrofit sends the request
 * only when it is subscribed. List endpoints return a List inside RetrofitResult, and get-by-id
 * endpoints return a single bean. Every call takes its filters as a query map.
 */
package com.dradabex.ymlibrary.utils.net.apiNet;

import com.dradabex.ymlibrary.constant.api.MigrantSchoolApi;
import com.dradabex.ymlibrary.data.model.school.MigrantSchoolActivityBean;
import com.dradabex.ymlibrary.data.model.school.MigrantSchoolActivityMemberBean;
import com.dradabex.ymlibrary.data.model.school.MigrantSchoolBean;
import com.dradabex.ymlibrary.data.model.school.MigrantSchoolUserBean;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 农民工学校
 */
public interface IMigrantSchoolApiNet {
    /**
     * Each map entry becomes one query parameter. Retrofit throws IllegalArgumentException on a
     * null key or value, so callers must leave out empty filters rather than put null.
     */
    @GET(MigrantSchoolApi.MIGRANT_SCHOOL_LIST)
    Observable<RetrofitResult<List<MigrantSchoolBean>>> listMigrantSchool(@QueryMap Map<String, Object> params);

    @GET(MigrantSchoolApi.MIGRANT_SCHOOL_USER_LIST)
    Observable<RetrofitResult<List<MigrantSchoolUserBean>>> listMigrantSchoolUser(@QueryMap Map<String, Object> params);

    @GET(MigrantSchoolApi.MIGRANT_SCHOOL_ACTIVITY_LIST)
    Observable<RetrofitResult<List<MigrantSchoolActivityBean>>> listMigrantSchoolActivity(@QueryMap Map<String, Object> params);

    @GET(MigrantSchoolApi.MIGRANT_SCHOOL_ACTIVITY_MEMBER_LIST)
    Observable<RetrofitResult<List<MigrantSchoolActivityMemberBean>>> listMigrantSchoolActivityMember(@QueryMap Map<String, Object> params);

    @GET(MigrantSchoolApi.MIGRANT_SCHOOL_GET_BY_ID)
    Observable<RetrofitResult<MigrantSchoolBean>> getMigrantSchool(@QueryMap Map<String, Object> params);

    @GET(MigrantSchoolApi.MIGRANT_SCHOOL_USER_GET_BY_ID)
    Observable<RetrofitResult<MigrantSchoolUserBean>> getMigrantSchoolUser(@QueryMap Map<String, Object> params);

    @GET(MigrantSchoolApi.MIGRANT_SCHOOL_ACTIVITY_GET_BY_ID)
    Observable<RetrofitResult<MigrantSchoolActivityBean>> getMigrantSchoolActivity(@QueryMap Map<String, Object> params);
}
